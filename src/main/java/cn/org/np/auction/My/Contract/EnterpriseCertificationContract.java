package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.q;

import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Contract for enterprise certification: image upload, submit, and auth info lookup.
 */
public interface EnterpriseCertificationContract {

    /**
     * onError carries a String message, GetRzSuccess a raw d0 the view must parse, and
     * GetTuSuccess one ImageFileBean per uploaded item.
     */
    interface View extends BaseView {

        /**
         * Carries the error text to show.
         */
        void onError(String value);

        <T> q<T, T> bindLifecycle();

        /**
         * 解析返回数据
         */
        void GetRzSuccess(d0 value);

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
     * Uploads take a Map<String, b0>, the submit takes a single b0, and getAuthInfo takes only the
     * flags.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取阿里云签名（上传图片）
        public abstract void GetTuData(Map<String, b0> params, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Its result arrives as a raw d0 in GetRzSuccess.
         */
        public abstract void GetRzData(b0 jsonObject, boolean IsShowing, boolean IsShowErrorView);

        /**
         * Takes no parameters, only the two display flags.
         */
        public abstract void getAuthInfo(boolean IsShowing, boolean IsShowErrorView);
    }

}
