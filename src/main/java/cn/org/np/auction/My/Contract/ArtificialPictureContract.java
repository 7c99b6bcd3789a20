/*
 * Declares the view and presenter contract for four requests, each of which takes the IsShowing
 * and IsShowErrorView flags: GetSystemData, GetTuData, GetArtificialData and getAuthInfo. Their
 * results come back through GetSystemSuccess, GetTuSuccess, GetArtificialSuccess and
 * GetAuthInfoSuccess. The View also declares an onError that takes a String.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * View and Presenter are nested, so they are implicitly public and static and are named
 * ArtificialPictureContract.View and ArtificialPictureContract.Presenter.
 */
public interface ArtificialPictureContract {

    /**
     * The result types differ. GetTuSuccess receives a list with one ImageFileBean each,
     * GetArtificialSuccess receives a raw ResponseBody, and the others receive typed beans.
     */
    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Takes a String value, so an implementation can receive text along with the failure
         * signal. What that text holds is up to the presenter implementation.
         */
        void onError(String value);

//------------------------------------------------------------------------------------------------------------------------------上传图片阿里云签名返回
        void GetSystemSuccess(AutomatinopictureBean dataBean);

//-----------------------------------------------------------------------------------------------------------------------------上传图片
        void GetTuSuccess(List<ImageFileBean> dataBean);

//----------------------------------------------------------------------------------------------------------------------------人工录入返回
        void GetArtificialSuccess(ResponseBody value);

        /**
         * Receives the result of getAuthInfo, which takes nothing beyond the two flags.
         * EnterpriseCertificationContract declares the same getAuthInfo and GetAuthInfoSuccess
         * pair with the same types.
         */
        void GetAuthInfoSuccess(AuthDataInfo dataBean);

    }

    /**
     * GetTuData takes a Map<String, RequestBody> holding one body per key, while GetSystemData and
     * GetArtificialData take a single RequestBody.
     */
    abstract class Presenter extends BasePresenter<View> {

//------------------------------------------------------------------------------------------------------------------------------上传图片阿里云签名
        public abstract void GetSystemData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);

//-----------------------------------------------------------------------------------------------------------------------------上传图片
        public abstract void GetTuData(Map<String, RequestBody> params, boolean IsShowing, boolean IsShowErrorView);

//----------------------------------------------------------------------------------------------------------------------------人工录入
        public abstract void GetArtificialData(RequestBody requestBody, boolean IsShowing, boolean IsShowErrorView);

//        --------------------------------------------------------------------------------------------------------------------------获取个人认证详细信息
        public abstract void getAuthInfo(boolean IsShowing, boolean IsShowErrorView);
    }

}
