/*
 * Loads, submits and syncs the user's preference settings by delegating each call to the model and
 * passing typed results to the view. All three methods share one flow: they pass the context, the
 * flags, the view's lifecycle binding and a listener. The listener shows a toast on error,
 * redirects to LoginActivity and clears the login flag on a 401 code, and casts successful results
 * to that request's type. Every callback is skipped once the view is gone.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.SyncMyPreferenceBean;
import cn.org.np.auction.My.Contract.PreferenceContract;
import cn.org.np.auction.My.Model.PreferenceModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;

import okhttp3.RequestBody;

/***
 * 偏好设置 Presenter
 *
 */

public class PreferencePresenter extends PreferenceContract.Presenter {


    /**
     * The model is created once per presenter and shared by the three requests.
     */
    private PreferenceModel model = new PreferenceModel();
    private Context context;

    public PreferencePresenter(Context context) {

        // The context serves both the model calls and the Intent that opens LoginActivity.
        this.context = context;

    }

    @Override
    public void GetPreferenceData(boolean showLoading, boolean isCache) {

        // The view must be attached at call time, since its bindLifecycle() value is read without
        // a null check.
        model.getPreferenceData(context,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Only code 401 triggers the redirect. The login flag is set to false after
                    // the activity start is requested.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    // The result is passed on as a raw List with no element type check, so the
                    // view decides what each element is.
                    getView().GetPreferenceSuccess((List) result);
                }
            }
        });

    }

    @Override
    public void GetSubmitMyPreferenceData(RequestBody params, boolean showLoading, boolean isCache) {

        // The params body goes to the model as given. A successful result must be an
        // AttentionBaseBean, or the cast in onNext fails.
        model.getSubmitMyPreferenceData(context,params, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetSubmitMyPreferenceSuccess((AttentionBaseBean) result);
                }
            }
        });

    }

    @Override
    public void GetSyncMyPreferenceData(boolean showLoading, boolean isCache) {

        // The sync request takes no body. Its result is cast to SyncMyPreferenceBean and given to
        // GetSyncMyPreferenceSuccess.
        model.getSyncMyPreferenceData(context,showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetSyncMyPreferenceSuccess((SyncMyPreferenceBean) result);
                }
            }
        });

    }
}
