package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Shares callback names with UpCallContract, but here GetRzCodeSuccess receives ResponseBody instead of
 * ImgRandomBean. Handlers therefore cannot move between the two views unchanged.
 */
public interface UpCallTwoContract {
    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 获取验证码
         *
         * @param response
         */
        void GetRzCodeSuccess(ResponseBody response);

        /**
         * 获取验证码
         *
         * @param response
         */
        void GetCallCodeSuccess(ResponseBody response);

        void onError();
    }

    public abstract class Presenter extends BasePresenter<UpCallTwoContract.View> {

        public abstract void GetRzCodeData(RequestBody body, boolean isShow, boolean isFlush);

        public abstract void GetCallCodeData(Map<String, Object> params, boolean isShow, boolean isFlush);

    }
}
