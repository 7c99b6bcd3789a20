/*
 * Declares a detail view's three callbacks, each wrapped in BaseObjectBean, and the presenter
 * requests that feed them. Two requests take an Object-valued map, and the mail request takes a
 * RequestBody.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.InvoiceDeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface InvoiceDeContract {

    interface View extends BaseView {
        void GetInvoiceDeSuccess(BaseObjectBean<InvoiceDeBean> invoiceDeBeanBaseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();
        /**
         * The payload type is nested inside SoftWareBean, so reshaping that outer bean can affect
         * this callback.
         */
        void GetInvoiceListSuccess(BaseObjectBean<SoftWareBean.InvoiceUrlListBean> invoiceUrlListBeanBaseObjectBean);

        /**
         * The payload is typed Object, so the mail request returns no typed data to the view.
         */
        void GetCfMailSuccess(BaseObjectBean<Object> objectBeanBaseObjectBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetInvoiceDeData(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);
        public abstract void GetInvoiceListData(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);
        /**
         * This is the only request here that takes a RequestBody instead of a parameter map.
         */
        public abstract void GetCfMailData(RequestBody site,boolean isLoadingView,boolean isRefresh);
    }

}
