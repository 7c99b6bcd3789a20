package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Contract for the appeal call flow: fetch a key, then fetch the call code.
 */
public interface CallAppealContract {

    /**
     * GetCallCodeSuccess receives a raw ResponseBody that the view must parse itself.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Takes no argument, so no failure message reaches the view.
         */
        void onError();

        /**
         * 获取验证吗key
         *
         * @param dataBean
         */
        void GetRzCodeSuccess(ImgRandomBean dataBean);

        /**
         * 获取呼代码成功
         *
         * @param value
         */
        void GetCallCodeSuccess(ResponseBody value);

    }

    /**
     * Both requests take a Map<String, Object> plus the display flags.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * 获取验证吗key
         *
         * @param params
         * @param IsShowing
         * @param IsShowErrorView
         */
        public abstract void GetRzCodeData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Its result arrives through GetCallCodeSuccess as a raw ResponseBody.
         */
        public abstract void GetCallCodeData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

    }


}
