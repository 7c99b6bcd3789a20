package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.CallLoginBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface IphoneCodeContract {

    interface View extends BaseView {

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * Takes the plain BaseKyBean, like LoginContract.View.GetSmsCodeSuccess.
         */
        void GetSmsCodeSuccess(BaseKyBean iphoneCodeListBean);

        void GetLoginSuccess(CallLoginBean callLoginBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The code request takes a map and the login request takes a RequestBody, so the two bodies are not
         * interchangeable.
         */
        public abstract void GetSmsCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetCallLoginData(RequestBody body, boolean isShowLoading, boolean isrefresh);
    }
}
