/*
 * Declares the view and presenter contract for three requests, two loads and one submit, each of
 * which takes the IsShowing and IsShowErrorView flags. Every callback receives its result wrapped
 * in BaseObjectBean, whose type argument gives the payload: an InvoiceDeBean, a
 * List<InvoiceTitle>, or Object. The request getAutoInvoiceTitle starts with a lowercase g, while
 * its callback GetAutoInvoiceTitleSuccess does not.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.InvoiceDeBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * View and Presenter are nested, so they are implicitly public and static and are named
 * ApplyHpContract.View and ApplyHpContract.Presenter.
 */
public interface ApplyHpContract {

    /**
     * GetSqHpSuccess types its payload as BaseObjectBean<Object>, so the view cannot use any
     * specific field of that payload without a cast.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        //------------------------------------------------------------------------------------------------------------------获取明细信息
        void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> bean);

        //--------------------------------------------------------------------------------------------------------------------获取抬头
        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> bean);

        //-------------------------------------------------------------------------------------------------------------------申请发票
        void GetSqHpSuccess(BaseObjectBean<Object> bean);

    }

    /**
     * The two loading calls take a Map<String, Object>, while the submit call GetSqHpData takes a
     * RequestBody body.
     */
    abstract class Presenter extends BasePresenter<View> {
        //------------------------------------------------------------------------------------------------------------------获取明细信息
        public abstract void GetInvoiceDeData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        //--------------------------------------------------------------------------------------------------------------------获取抬头
        public abstract void getAutoInvoiceTitle(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        //-------------------------------------------------------------------------------------------------------------------申请发票
        public abstract void GetSqHpData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);
    }


}
