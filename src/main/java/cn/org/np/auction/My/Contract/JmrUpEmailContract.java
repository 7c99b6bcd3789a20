/*
 * Declares two map-based requests and their callbacks: one answers with an ImgRandomBean, and the
 * other answers with a raw okhttp3 ResponseBody the view must read itself.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import java.util.Map;

import okhttp3.ResponseBody;

public interface JmrUpEmailContract {

    interface View extends BaseView {
        /**
         * Takes no argument, so the view gets no message about why a request failed.
         */
        void onError();

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        void GetCheckCodeSuccess(ImgRandomBean imgRandomBean);

        /**
         * Receives a ResponseBody, not a bean type.
         */
        void GetCallCodeSuccess(ResponseBody object);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCheckCodeData(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);
        /**
         * The answer is a ResponseBody, which okhttp lets be read only once.
         */
        public abstract void GetCallCodeData(Map<String, Object> parmas,boolean isLoadingView,boolean isRefresh);

    }
}
