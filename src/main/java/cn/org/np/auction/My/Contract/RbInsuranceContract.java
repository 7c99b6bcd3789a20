package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.q;

import java.util.Map;

import okhttp3.b0;

public interface RbInsuranceContract {

    public interface View extends BaseView {
        <T> q<T, T> bindLifecycle();

        void GetFjSuccess(BaseObjectBean<Object> result);

        /**
         * OnError takes a message string, unlike the no-argument onError in some sibling
         * contracts.
         */
        void OnError(String str);
    }

    public abstract class Presenter extends BasePresenter<RbInsuranceContract.View> {
        /**
         * Sends a String body together with a map of b0 values keyed by string.
         */
        public abstract void GetFjData(String body, Map<String, b0> map, boolean isShow, boolean isFlush);
    }
}
