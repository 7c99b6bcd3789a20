/*
 * Runs three independent requests for the settings screen through one SetModel: logout, an app
 * version lookup with caller-built query params, and push id deletion. Each reply is cast to its
 * bean and handed to the matching view callback. Logout and version failures only toast. A push
 * deletion failure calls GetError with no toast. Each request reads the view's lifecycle binding
 * when it is issued, so the view must be attached then.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.My.Bean.LogoutBean;
import cn.org.np.auction.My.Contract.SetContract;
import cn.org.np.auction.My.Model.SetModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Settings. Logout first deletes the push id; if that fails the screen is told through GetError
 * and logs out anyway.
 */
public class SetPresenter extends SetContract.Presenter {

    private SetModel model = new SetModel();
    private Context context;

    public SetPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetLogoutData(boolean isShowProgress, boolean isShowError) {
        // Success and failure both depend on the view still being attached; if it has gone,
        // neither the callback nor the toast happens.
        model.getLogoutData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetLogoutSuccess((LogoutBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetVersionData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // params is forwarded to the model as it is; the AppVersionBean reply reaches the view
        // untouched.
        model.getVersionData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetVersionSuccess((AppVersionBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    /**
     * Despite its name, this method issues the request; the view's method of the same name is the
     * one that receives the result.
     */
    @Override
    public void GetPfPushDelSuccess(boolean isShowProgress, boolean isShowError) {
        model.getPushDelData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPfPushDelSuccess((BaseObjectBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Unlike the other two requests, no toast is shown here: the error detail
                        // is dropped and the view only gets GetError.
                        if (getView() != null) {
                            getView().GetError();
                        }
                    }
                });
    }
}
