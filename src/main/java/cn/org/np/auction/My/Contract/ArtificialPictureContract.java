package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.q;

import java.util.List;
import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

/**
 * Contract for the manual entry screen, covering signing, image upload, manual entry and auth info
 * lookup.
 */
public interface ArtificialPictureContract {

    /**
     * The result types differ. GetTuSuccess receives a list with one ImageFileBean each,
     * GetArtificialSuccess receives a raw d0, and the others receive typed beans.
     */
    interface View extends BaseView {

        <T> q<T, T> bindLifecycle();

        /**
         * Unlike the no-argument onError in other contracts, this one carries a String, so the
         * view can show the text it is given.
         */
        void onError(String value);

//------------------------------------------------------------------------------------------------------------------------------上传图片阿里云签名返回
        void GetSystemSuccess(AutomatinopictureBean dataBean);

//-----------------------------------------------------------------------------------------------------------------------------上传图片
        void GetTuSuccess(List<ImageFileBean> dataBean);

//----------------------------------------------------------------------------------------------------------------------------人工录入返回
        void GetArtificialSuccess(d0 value);

        /**
         * Receives the AuthDataInfo requested by getAuthInfo. It has the same signature as in
         * EnterpriseCertificationContract.
         */
        void GetAuthInfoSuccess(AuthDataInfo dataBean);

    }

    /**
     * GetTuData takes a Map<String, b0> holding one body per key, while GetSystemData and
     * GetArtificialData take a single b0.
     */
    abstract class Presenter extends BasePresenter<View> {

//------------------------------------------------------------------------------------------------------------------------------上传图片阿里云签名
        public abstract void GetSystemData(b0 requestBody, boolean IsShowing, boolean IsShowErrorView);

//-----------------------------------------------------------------------------------------------------------------------------上传图片
        public abstract void GetTuData(Map<String, b0> params, boolean IsShowing, boolean IsShowErrorView);

//----------------------------------------------------------------------------------------------------------------------------人工录入
        public abstract void GetArtificialData(b0 requestBody, boolean IsShowing, boolean IsShowErrorView);

//        --------------------------------------------------------------------------------------------------------------------------获取个人认证详细信息
        public abstract void getAuthInfo(boolean IsShowing, boolean IsShowErrorView);
    }

}
