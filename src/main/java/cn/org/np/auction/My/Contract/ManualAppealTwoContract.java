/*
 * Declares an image upload, answered with a list of ImageFileBean, and two RequestBody
 * submissions, answered with raw ResponseBody objects. Failures arrive through onError(String).
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImageFileBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ManualAppealTwoContract {

    interface View extends BaseView {
        void onError(String string);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * Okhttp lets a ResponseBody be read only once, so the view should read it a single time.
         */
        void GetUpEmailTjSuccess(ResponseBody object);

        void GetUpCallTjSuccess(ResponseBody object);

        void GetTuSuccess(List<ImageFileBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Has the same shape as GetTuData in InformationContract: a map of RequestBody values in,
         * and a list of ImageFileBean out.
         */
        public abstract void GetTuData(Map<String, RequestBody> map, boolean isLoadingView, boolean isRefresh);
        public abstract void GetUpEmailTjData(RequestBody body,boolean isLoadingView,boolean isRefresh);
        public abstract void GetUpCallTjData(RequestBody body,boolean isLoadingView,boolean isRefresh);

    }
}
