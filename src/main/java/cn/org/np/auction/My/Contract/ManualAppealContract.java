/*
 * Declares three map-based requests for a manual appeal screen. One answers with an ImgRandomBean
 * and two answer with raw okhttp3 ResponseBody objects. The View also has an argument-free
 * onError.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import java.util.Map;

import okhttp3.ResponseBody;

public interface ManualAppealContract {

    interface View extends BaseView {
        /**
         * Takes no argument, so no failure message reaches the view.
         */
        void onError();
        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        void GetCheckCodeSuccess(ImgRandomBean imgRandomBean);

        /**
         * Both mail callbacks receive a ResponseBody, and only the method name shows which request answered.
         */
        void GetMailCodeSuccess(ResponseBody object);

        void GetJgMailCodeSuccess(ResponseBody object);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetCheckCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        /**
         * Both mail requests take an Object-valued map, the same shape as GetCheckCodeData, so a
         * mixed-up map still compiles.
         */
        public abstract void GetMailCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

        public abstract void GetJgMailCodeData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

    }
}
