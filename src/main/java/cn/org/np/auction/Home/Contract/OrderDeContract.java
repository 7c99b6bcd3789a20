/*
 * Pairs a view with a presenter for an order detail screen with three requests: order detail, a
 * query whose result is a SoftWareCxBean, and a payment request returning a FwfPaymentBean. View
 * declares a callback per result, plus onError with a String and bindLifecycle. The first two
 * results come wrapped in BaseObjectBean.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.SoftWareCxBean;
import cn.org.np.auction.Home.Bean.SoftwareDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface OrderDeContract {

    interface View extends BaseView {
        void GetOrderDeSuccess(BaseObjectBean<SoftwareDeBean> response);

        /**
         * Receives a String, unlike ApplyContract's onError, which takes no argument.
         */
        void onError(String result);

        void GetZfCxSuccess(BaseObjectBean<SoftWareCxBean> result);

        void GetAppPaymentSuccess(FwfPaymentBean result);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The parameter is named map but typed RequestBody, so it takes a body. GetZfCxData is the only
         * request here that takes a Map.
         */
        public abstract void GetOrderDeData(RequestBody map, boolean showLoading, boolean isRefresh);
        public abstract void GetZfCxData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        /**
         * Shares the FwfPaymentBean result type with ApplyContract's payment request.
         */
        public abstract void GetAppPaymentData(RequestBody requestBody, boolean showLoading, boolean isRefresh);
    }
}
