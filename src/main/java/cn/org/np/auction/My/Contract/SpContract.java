/*
 * Declares two requests, each with its own View success callback. One delivers a PfLoginBean and
 * the other a PfLoginMainBean. bindLifecycle returns an RxJava ObservableTransformer that
 * implementations can compose into both streams.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.PfLoginMainBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.RequestBody;

/**
 * GetPfLoginData sends a RequestBody body and GetPfLoginMineData takes only the flags. Both report failure
 * through the same onError(String).
 */
public interface SpContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetPfLoginSuccess(PfLoginBean result);

        /**
         * The parameter type is spelled Main, while the request and callback names use Mine.
         */
        void GetPfLoginMineSuccess(PfLoginMainBean result);

        void onError(String str);
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPfLoginData(RequestBody body, boolean isShow, boolean isFlush);

        public abstract void GetPfLoginMineData(boolean isShow, boolean isFlush);
    }
}
