/*
 * Contract for an application and payment flow. It draws its beans from the Home, Judicial and My
 * packages. Two Presenter requests take their input as a single String and the payment request
 * takes a RequestBody, and all three end with isCleanCache and isRefresh.
 */
package cn.org.np.auction.AssetsInvestment.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Judicial.Bean.JudicialApplyBean;
import cn.org.np.auction.My.Bean.BaseErrorBean;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

public interface AutonomyApplyContract {
    interface View extends BaseView {

        /**
         * The result type is BaseErrorBean, while the other two callbacks get a JudicialApplyBean
         * and an FwfPaymentBean.
         */
        void GetZzTsJmrPayData(BaseErrorBean baseObjectBean);

        void GetJudicialApplyData(JudicialApplyBean judicialApplyBean);

        void GetAppPaymentSuccess(FwfPaymentBean data);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes its params as one String, unlike GetAppPaymentData below, which takes a RequestBody.
         */
        public abstract void GetZzTsJmrPayData(String params, boolean isCleanCache, boolean isRefresh);

        /**
         * Like GetZzTsJmrPayData, this takes its params as one String, so the caller encodes them
         * before the call.
         */
        public abstract void GetJudicialApplyData(String params, boolean isCleanCache, boolean isRefresh);

        public abstract void GetAppPaymentData(RequestBody userLoginData, boolean isCleanCache, boolean isRefresh);
    }
}
