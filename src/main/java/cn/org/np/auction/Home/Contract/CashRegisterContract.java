/*
 * Pairs a view with a presenter for a payment screen: recording an agreement confirmation, a
 * pre-payment request, payment detail, and payment order status. The abstract Presenter sends each
 * request, and View declares a callback for each result, every one wrapped in BaseObjectBean. View
 * also declares bindLifecycle for an RxJava ObservableTransformer.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.PaymentDetailBean;
import cn.org.np.auction.Home.Bean.PaymentStatusBean;
import cn.org.np.auction.Home.Bean.PrePaymentBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface CashRegisterContract {

    interface View extends BaseView {
        /**
         * Takes a raw BaseObjectBean with no type argument, so any payload in it reaches the view
         * untyped.
         */
        void AddAppUserAgreementConfirmRecordSuccess(BaseObjectBean result);

        void GetPrePaymentSuccess(BaseObjectBean<PrePaymentBean> response);

        void GetPaymentDetailSuccess(BaseObjectBean<PaymentDetailBean> response);

        void GetPaymentOrderStatusSuccess(BaseObjectBean<PaymentStatusBean> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The body parameter is named appAuctionInfo, though it is a RequestBody like those of the
         * two requests after it.
         */
        public abstract void AddAppUserAgreementConfirmRecord(RequestBody appAuctionInfo, boolean showLoading, boolean isRefresh);

        public abstract void GetPrePaymentData(RequestBody orderInfo, boolean showLoading, boolean isRefresh);

        public abstract void GetPaymentDetailData(RequestBody paymentDetail, boolean showLoading, boolean isRefresh);

        /**
         * The only request here that takes a map instead of a RequestBody body. Its result arrives at
         * GetPaymentOrderStatusSuccess.
         */
        public abstract void GetPaymentOrderStatusData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
