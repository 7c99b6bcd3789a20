/*
 * Pairs three presenter requests with three View callbacks. Each callback receives a
 * BaseObjectBean. A query takes no body, a save posts a RequestBody, and a title lookup sends an
 * Object-valued map and gets a list back.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface InvoiceMsgGlContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        void GetFpMsgCxSuccess(BaseObjectBean<InvoiceMsgGlBean> invoiceMsgGlBeanBaseObjectBean);

        void GetSaveMsgSuccess(BaseObjectBean<Object> objectBeanBaseObjectBean);

        /**
         * The payload is a list inside the wrapper, so the view should handle an empty list as
         * well as a filled one.
         */
        void GetAutoInvoiceTitleSuccess(BaseObjectBean<List<InvoiceTitle>> objectBeanBaseObjectBean);
    }

    abstract class Presenter extends BasePresenter<InvoiceMsgGlContract.View> {
        public abstract void GetFpMsgCxData(boolean isLoadingView,boolean isRefresh);

        public abstract void GetSaveMsgData(RequestBody parmas, boolean isLoadingView, boolean isRefresh);

        /**
         * Unlike its siblings, this method name starts lowercase. Its answer arrives as
         * GetAutoInvoiceTitleSuccess.
         */
        public abstract void getAutoInvoiceTitle(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);
    }

}
