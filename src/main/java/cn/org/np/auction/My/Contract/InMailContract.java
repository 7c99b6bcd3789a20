package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MailBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Contract for the in-app mail list and its state query.
 */
public interface InMailContract {

    /**
     * The list arrives typed, while the state arrives as a raw ResponseBody.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The list is wrapped in BaseResponse and may be empty.
         */
        void GetINMailSuccess(BaseResponse<List<MailBean>> dataBean);

        /**
         * Receives a raw ResponseBody that the view must parse itself.
         */
        void GetINMailStateSuccess(ResponseBody value);

    }

    /**
     * The list request takes parameters, but the state request takes none.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Parameters are a Map<String, Object>.
         */
        public abstract void GetINMailData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes only the two display flags.
         */
        public abstract void GetINMailStateData(boolean IsShowing, boolean IsShowErrorView);
    }


}
