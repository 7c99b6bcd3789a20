package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImageFileBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpCallAppealContract {
    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 上传图片
         *
         * @param data 上传的图片路劲
         */
        void GetTuSuccess(List<ImageFileBean> data);

        /**
         * 上传图片出错
         */
        void onError(String error);

        /**
         * Receives a ResponseBody rather than a bean, unlike GetTuSuccess.
         */
        void GetAppealTjSuccess(ResponseBody response);
    }

    public abstract class Presenter extends BasePresenter<UpCallAppealContract.View> {

        /**
         * Takes a map of RequestBody values keyed by string. The resulting list arrives in GetTuSuccess and
         * failures arrive in onError.
         */
        public abstract void GetTuData(Map<String, RequestBody> params, boolean isShow, boolean isFlush);

        /**
         * 提交数据
         *
         * @param body 数据体
         */
        public abstract void GetAppealTjData(RequestBody body, boolean isShow, boolean isFlush);
    }
}
