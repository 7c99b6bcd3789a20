/*
 * Declares the View and Presenter pair for four requests. Each abstract Presenter method starts
 * one request, and the View has one success callback named after it, such as getFpXeData and
 * GetFpXeSuccess. The Presenter is typed on this View through BasePresenter. bindLifecycle
 * supplies an RxJava ObservableTransformer that implementations can compose into each request
 * stream. No error callback is declared.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Bean.FpXeBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface OrderFpContract {

    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> result);

        void GetFpXeSuccess(FpXeBean result);

        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> result);

        void GetSoftWareFpSuccess(BaseErrorBean result);
    }

    public abstract class Presenter extends BasePresenter<View> {
        /**
         * Besides the two flags, only this request and getSoftWareFpData take caller data.
         */
        public abstract void getAutoInvoiceTitle(Map<String, Object> map, boolean isShow, boolean isFlush);

        public abstract void getFpXeData(boolean isShow, boolean isFlush);

        public abstract void GetFpMsgCxData(boolean isShow, boolean isFlush);

        /**
         * Unlike the other three requests, this one takes a prepared RequestBody body rather than a map or
         * flags alone.
         */
        public abstract void getSoftWareFpData(RequestBody bodyj, boolean isShow, boolean isFlush);
    }
}
