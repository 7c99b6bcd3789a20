package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.ImgRandomBean;

import io.reactivex.q;

import java.util.Map;

import okhttp3.b0;
import okhttp3.d0;

public interface UpEmailContract {

    public interface View extends BaseView {

        <T> q<T, T> bindLifecycle();

        /**
         * 验证码
         *
         * @param response
         */
        void GetCheckSuccess(ImgRandomBean response);

        void GetCallCodeSuccess(d0 response);

        /**
         * onError takes no argument, so failures of both requests look alike to the view.
         */
        void onError();
    }

    public abstract class Presenter extends BasePresenter<UpEmailContract.View> {

        /**
         * The parameter named map is a b0 body. GetCallCodeData is the one that takes an actual
         * Map.
         */
        public abstract void GetCheckCodeData(b0 map, boolean isShow, boolean isFlush);

        public abstract void GetCallCodeData(Map<String, Object> map, boolean isShow, boolean isFlush);
    }
}
