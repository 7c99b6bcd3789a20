/*
 * Runs organisation certification through EnterpriseCertificationModel, each request carrying the
 * Context and the view's lifecycle binding. GetTuData uploads a photo, GetRzData submits the
 * certification body and getAuthInfo loads the current AuthDataInfo. Results are cast and passed
 * to matching view methods. Upload and submit failures toast and call onError with a code. The
 * auth-info failure goes through showError instead and can send the user to login.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.AuthDataInfo;
import cn.org.np.auction.My.Contract.EnterpriseCertificationContract;
import cn.org.np.auction.My.Model.EnterpriseCertificationModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Organisation certification. Errors tell the screen which photos to drop: "gs" (submission)
 * resets all of them, "img" only the photo being uploaded.
 */
public class EnterpriseCertificationPresenter extends EnterpriseCertificationContract.Presenter {

    /**
     * One model serves all three requests.
     */
    private EnterpriseCertificationModel model = new EnterpriseCertificationModel();
    /**
     * Used by every model call and by showError to start LoginActivity.
     */
    private Context context;

    public EnterpriseCertificationPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetTuData(Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError) {
        // getView() is dereferenced here without a check, so a view must be attached when the
        // upload starts.
        model.getTuData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Raw List with an unchecked element type; the view reads it.
                            getView().GetTuSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The toast and the callback both sit inside the null check, so a
                            // failure with no view attached is silent.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError("img");
                        }
                    }
                });
    }

    @Override
    public void GetRzData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getRzData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The raw ResponseBody goes to the view; this presenter neither reads
                            // nor closes it.
                            getView().GetRzSuccess((ResponseBody) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError("gs");
                        }
                    }
                });
    }

    @Override
    public void getAuthInfo(boolean isShowProgress, boolean isShowError) {
        model.getAuthInfo(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetAuthInfoSuccess((AuthDataInfo) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // No onError code is sent here, so an auth-info failure resets no
                            // photos.
                            showError(e);
                        }
                    }
                });
    }

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        ToastUtil.showShortToast(ex.message);
        // Example: a 401 clears the login flag and opens LoginActivity, while other codes end at
        // the toast.
        if (ex.code == 401) {
            SpManager.setIsLogin(false);
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
