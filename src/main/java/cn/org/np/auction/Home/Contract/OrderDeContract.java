package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Bean.SoftWareCxBean;
import cn.org.np.auction.Home.Bean.SoftwareDeBean;

import io.reactivex.q;

import java.util.Map;

import okhttp3.b0;

public interface OrderDeContract {

    interface View extends BaseView {
        void GetOrderDeSuccess(BaseObjectBean<SoftwareDeBean> response);

        /**
         * Takes a String, unlike the no-argument onError in ApplyContract's View.
         */
        void onError(String result);

        void GetZfCxSuccess(BaseObjectBean<SoftWareCxBean> result);

        void GetAppPaymentSuccess(FwfPaymentBean result);

        <T> q<T, T> bindLifecycle();
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The parameter is named map but typed b0, so it takes a body. GetZfCxData is the only
         * request here that takes a Map.
         */
        public abstract void GetOrderDeData(b0 map, boolean showLoading, boolean isRefresh);
        public abstract void GetZfCxData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
        public abstract void GetAppPaymentData(b0 requestBody, boolean showLoading, boolean isRefresh);
    }
}
