/*
 * Connects a view to a presenter with two requests: one takes only the booleans and returns an
 * InvoiceMsgGlBean, and one posts a RequestBody and returns an untyped BaseObjectBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;

import okhttp3.RequestBody;

public interface InvoiceMsgContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> invoiceMsgGlBeanBaseObjectBean);
        void GetSqFpSuccess(BaseObjectBean<Object> objectBeanBaseObjectBean);

    }

    abstract class Presenter extends BasePresenter<InvoiceMsgContract.View> {
        /**
         * GetFpMsgCxSuccess, with this same payload type, also appears in InvoiceMsgGlContract.
         */
        public abstract void GetFpMsgCxData(boolean isLoadingView,boolean isRefresh);

        public abstract void GetSqFpData(RequestBody parmas, boolean isLoadingView, boolean isRefresh);

    }
}
