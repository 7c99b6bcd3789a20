/*
 * Declares five presenter requests for a screen and the View callbacks that share their names. The
 * results include certification info, a fee check, a push save, a mail count, and contact details.
 * Three presenter methods end in Success even though they start requests.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.UserCallOrMailBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface MyFgContract {

    interface View extends BaseView {
        void GetMyIndivcertinfoSuccess(IndivcertinfoBean indivcertinfoBean);

        void GetIsFwfSuccess(IsJnFwfBean isJnFwfBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

        /**
         * The payload is typed Object, so the view receives only the wrapper's own fields.
         */
        void GetPfPushSaveSuccess(BaseObjectBean<Object> objectBeanBaseObjectBean);

        /**
         * The result arrives as a bare String, not a bean, so any parsing is left to the view.
         */
        void GetInMailNumSuccess(String string);

        void GetUserCorMSuccess(UserCallOrMailBean userCallOrMailBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetMyIndivcertinfoData(boolean isLoadingView, boolean isRefresh);

        public abstract void GetIsJnFwfData(boolean isLoadingView, boolean isRefresh);

        public abstract void GetPfPushSaveSuccess(RequestBody body, boolean isLoadingView, boolean isRefresh);

        /**
         * Takes an Object-valued map, unlike the RequestBody push-save request above.
         */
        public abstract void GetInMailNumSuccess(Map<String, Object> body, boolean isLoadingView, boolean isRefresh);

        /**
         * Takes only the booleans and is answered with a UserCallOrMailBean.
         */
        public abstract void GetUserCorMSuccess(boolean isLoadingView, boolean isRefresh);

    }
}
