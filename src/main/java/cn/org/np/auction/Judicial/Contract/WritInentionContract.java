/*
 * Two separate requests, each with its own View callback, plus a View onError shared by both. The
 * Presenter methods have the same names as the View callbacks, so check the declaring type when
 * reading a call.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.ResultBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Intention letter to a service provider: SMS code and save.
 */
public interface WritInentionContract {
    interface View extends BaseView {
        void GetSmsCaptchaSuccess(ResultBean bean);

        /**
         * The save result is an untyped Object.
         */
        void getSaveInentionSuccess(Object o);

        void onError();

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetSmsCaptchaSuccess(Map<String, Object> params, boolean isShowProgress, boolean isShowError);

        public abstract void getSaveInentionSuccess(RequestBody body, boolean isShowProgress, boolean isShowError);
    }
}
