package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Contract for enterprise certification: image upload, submit, and auth info lookup.
 */
public interface EnterpriseCertificationContract {

    /**
     * onError carries a String message, GetRzSuccess a raw ResponseBody the view must parse, and
     * GetTuSuccess one ImageFileBean per uploaded item.
     */
    interface View extends BaseView {

        /**
         * Carries the error text to show.
         */
        void onError(String value);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 解析返回数据
         */
        void GetRzSuccess(ResponseBody value);

        /**
         * 获取阿里云签名（上传图片）
         *
         * @param dataBean
         */
        void GetTuSuccess(List<ImageFileBean> dataBean);

        /**
         * Same signature as in ArtificialPictureContract.
         */
        void GetAuthInfoSuccess(AuthDataInfo dataBean);
    }

    /**
     * Uploads take a Map<String, RequestBody>, the submit takes a single RequestBody, and getAuthInfo takes only the
     * flags.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取阿里云签名（上传图片）
        public abstract void GetTuData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Its result arrives as a raw ResponseBody in GetRzSuccess.
         */
        public abstract void GetRzData(RequestBody jsonObject, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes no parameters, only the two display flags.
         */
        public abstract void getAuthInfo(boolean IsShowing, boolean IsShowErrorView);
    }

}
