/*
 * Pairs two requests with their view callbacks. GetWkData fetches a WkOrderBean by id and is
 * declared with the same signature in the details contract. GetAppPaymentData posts a RequestBody
 * and returns a FwfPaymentBean to GetAppPaymentSuccess.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.WkOrderBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface WkOrderContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetWkData(String id,boolean isPrompt,boolean iscancel);
        public abstract void GetAppPaymentData(RequestBody map,boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetWkSuccess(WkOrderBean data);
        void GetAppPaymentSuccess(FwfPaymentBean data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
