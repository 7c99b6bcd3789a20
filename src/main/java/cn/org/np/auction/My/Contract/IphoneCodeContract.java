package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.CallLoginBean;

import java.util.Map;

import okhttp3.b0;

public interface IphoneCodeContract {

    interface View extends BaseView {

        <T> io.reactivex.q<T, T> bindLifecycle();

        /**
         * Takes the plain BaseKyBean, like LoginContract.View.GetSmsCodeSuccess.
         */
        void GetSmsCodeSuccess(BaseKyBean iphoneCodeListBean);

        void GetLoginSuccess(CallLoginBean callLoginBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The code request takes a map and the login request takes a b0, so the two bodies are not
         * interchangeable.
         */
        public abstract void GetSmsCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetCallLoginData(b0 body, boolean isShowLoading, boolean isrefresh);
    }
}
