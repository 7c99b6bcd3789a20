/*
 * Declares logout, version lookup and push-removal requests, each with its own View success
 * callback, plus an argument-free GetError. Of these, only GetVersionData takes a parameter map.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.My.Bean.LogoutBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface SetContract {

    public interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetLogoutSuccess(LogoutBean bean);

        void GetVersionSuccess(AppVersionBean versionBean);

        void GetError();

        void GetPfPushDelSuccess(BaseObjectBean<Object> bean);
    }

    public abstract class Presenter extends BasePresenter<View> {

        public abstract void GetLogoutData(boolean isShow, boolean isFlush);

        public abstract void GetVersionData(Map<String, Object> map, boolean isShow, boolean isFlush);

        /**
         * Despite the Success name, this is the request and takes only the two flags. The View
         * method of the same name, which has different parameters, receives its BaseObjectBean
         * result.
         */
        public abstract void GetPfPushDelSuccess(boolean isShow, boolean isFlush);
    }
}
