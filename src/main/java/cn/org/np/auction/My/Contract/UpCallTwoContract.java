package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.q;

import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Shares callback names with UpCallContract, but here GetRzCodeSuccess receives d0 instead of
 * ImgRandomBean. Handlers therefore cannot move between the two views unchanged.
 */
public interface UpCallTwoContract {
    public interface View extends BaseView {

        <T> q<T, T> bindLifecycle();

        /**
         * 获取验证码
         *
         * @param response
         */
        void GetRzCodeSuccess(d0 response);

        /**
         * 获取验证码
         *
         * @param response
         */
        void GetCallCodeSuccess(d0 response);

        void onError();
    }

    public abstract class Presenter extends BasePresenter<UpCallTwoContract.View> {

        public abstract void GetRzCodeData(b0 body, boolean isShow, boolean isFlush);

        public abstract void GetCallCodeData(Map<String, Object> params, boolean isShow, boolean isFlush);

    }
}
