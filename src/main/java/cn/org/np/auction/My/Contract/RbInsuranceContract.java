/*
 * Declares one request. GetFjData's result reaches GetFjSuccess as a BaseObjectBean with an
 * untyped Object payload, so the handler must cast or inspect it. OnError takes a String message,
 * and bindLifecycle supplies an RxJava transformer for the stream.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

public interface RbInsuranceContract {

    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetFjSuccess(BaseObjectBean<Object> result);

        void OnError(String str);
    }

    public abstract class Presenter extends BasePresenter<RbInsuranceContract.View> {
        /**
         * Sends a String body together with a map of RequestBody values keyed by string.
         */
        public abstract void GetFjData(String body, Map<String, RequestBody> map, boolean isShow, boolean isFlush);
    }
}
