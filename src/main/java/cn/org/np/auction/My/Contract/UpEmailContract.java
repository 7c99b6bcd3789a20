package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UpEmailContract {

    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * 验证码
         *
         * @param response
         */
        void GetCheckSuccess(ImgRandomBean response);

        void GetCallCodeSuccess(ResponseBody response);

        /**
         * onError takes no argument, so failures of both requests look alike to the view.
         */
        void onError();
    }

    public abstract class Presenter extends BasePresenter<UpEmailContract.View> {

        /**
         * The parameter named map is a RequestBody body. GetCallCodeData is the one that takes an actual
         * Map.
         */
        public abstract void GetCheckCodeData(RequestBody map, boolean isShow, boolean isFlush);

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isShow, boolean isFlush);
    }
}
