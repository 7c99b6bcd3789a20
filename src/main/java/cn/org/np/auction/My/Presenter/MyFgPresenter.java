/*
 * Feeds the My page with five independent requests through one MyFgModel: certification info, the
 * IsJnFwf status, an in-mail count returned as a String, the user's call-or-mail data, and a
 * RequestBody posted through getPushSaveData. Each request hands its cast reply to a view
 * callback. On failure the certification request goes through showError, while the other four only
 * toast the normalised message. Nothing is shared between calls except the model and the context,
 * which showError also uses to start LoginActivity.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.UserCallOrMailBean;
import cn.org.np.auction.My.Contract.MyFgContract;
import cn.org.np.auction.My.Model.MyFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * My page. A 401 on the certification info opens login.
 */
public class MyFgPresenter extends MyFgContract.Presenter {

    private MyFgModel model = new MyFgModel();
    private Context context;

    public MyFgPresenter(Context context) {
        this.context = context;
    }

    /**
     * Must be called with a view attached, because getView().bindLifecycle() is read before any
     * check. The reply must be an IndivcertinfoBean.
     */
    @Override
    public void GetMyIndivcertinfoData(boolean isShowProgress, boolean isShowError) {
        model.getMyIndivcertinfoData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            showError(e);
                        }
                    }
                });
    }

    /**
     * The view callback is named GetIsFwfSuccess, not GetIsJnFwfSuccess, and takes an IsJnFwfBean.
     * An error here only toasts, so a 401 does not send the user to login.
     */
    @Override
    public void GetIsJnFwfData(boolean isShowProgress, boolean isShowError) {
        model.getIsJnFwfData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetIsFwfSuccess((IsJnFwfBean) result);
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
     * Issues the request despite its Success suffix: body is posted through getPushSaveData, and
     * the BaseObjectBean reply goes to the view method of the same name.
     */
    @Override
    public void GetPfPushSaveSuccess(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getPushSaveData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPfPushSaveSuccess((BaseObjectBean) result);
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
     * Also a request despite its name. params are forwarded to getInMailNumData, and the reply is
     * cast to String, so a non-String reply throws ClassCastException in onNext.
     */
    @Override
    public void GetInMailNumSuccess(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getInMailNumData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetInMailNumSuccess((String) result);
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
     * Takes no arguments; the reply is cast to UserCallOrMailBean for the view method of the same
     * name.
     */
    @Override
    public void GetUserCorMSuccess(boolean isShowProgress, boolean isShowError) {
        model.getUserCorMData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUserCorMSuccess((UserCallOrMailBean) result);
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
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // The normalised error supplies both the toast text and the code tested below.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        // For example, code 401 sets the stored login flag to false and starts LoginActivity from
        // the constructor's context with a plain Intent. Any other code, such as 500, leaves login
        // state alone and only shows the toast.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
