/*
 * Turns the view's insurance-related requests into model calls and sends each typed result back to
 * the attached view. Every public method hands the model the shared context, the showLoading and
 * isCache flags, the view's bindLifecycle() result and an anonymous listener. On success the
 * listener casts the result to the bean that request expects and passes it to the matching view
 * callback. On failure it shows the handled error message as a toast. For four of the five
 * requests a 401 code also opens LoginActivity and clears the stored login flag; GetFjData instead
 * reports the failure to the view with the "fj" tag.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.OpenInsuranceBean;
import cn.org.np.auction.My.Contract.OpenInsuranceContract;
import cn.org.np.auction.My.Model.OpenInsuranceModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/***
 * 开通保险 Presenter
 *
 */

public class OpenInsurancePresenter extends OpenInsuranceContract.Presenter {

    /**
     * A single model instance is created with the presenter, and all five requests on this
     * presenter go through it.
     */
    private OpenInsuranceModel model = new OpenInsuranceModel();
    /**
     * The context is passed to every model call and is also used to start LoginActivity when a
     * request comes back with code 401, so it must be able to start activities.
     */
    private Context context;

    public OpenInsurancePresenter(Context context) {

        this.context = context;

    }

    @Override
    public void GetOpenInsuranceData(boolean showLoading, boolean isCache) {

        // getView() is dereferenced here without a null check, so a view must be attached when
        // this is called. The flags and the view's bindLifecycle() value are passed to the model
        // unchanged.
        model.getOpenInsuranceData(context, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The callback can arrive after the view has gone. In that case the error is
                // dropped entirely, with no toast and no login redirect.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // The error is handled a second time to read its code. Only code 401 sends the
                    // user to LoginActivity and sets the login flag to false; any other code just
                    // shows the toast.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    // The model is expected to deliver an OpenInsuranceBean for this request; any
                    // other result type fails at this cast.
                    getView().GetOpenInsuranceSuccess((OpenInsuranceBean) result);
                }
            }
        });

    }

    @Override
    public void GetOpenTeData(RequestBody body, boolean showLoading, boolean isCache) {

        // The request body is forwarded as given. The callbacks follow the same toast and
        // 401-redirect pattern as GetOpenInsuranceData, but the success result is treated as a
        // BaseObjectBean.
        model.getOpenTeData(context, body, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetOpenTeSuccess((BaseObjectBean) result);
                }
            }
        });

    }

    @Override
    public void GetOpenBxData(RequestBody body, boolean showLoading, boolean isCache) {

        // GetOpenBxData has the same shape as GetOpenTeData: the body goes straight through, and
        // the view receives the result through GetOpenBxSuccess.
        model.getOpenBxData(context, body, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetOpenBxSuccess((BaseObjectBean) result);
                }
            }
        });

    }

    @Override
    public void GetAddEdData(boolean showLoading, boolean isCache) {

        // This request takes no body; the only inputs are the flags and the view's lifecycle
        // binding.
        model.getAddEdData(context, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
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
                    getView().GetAddEdSuccess((BaseObjectBean) result);
                }
            }
        });

    }

    @Override
    public void GetFjData(String authorization, Map<String, RequestBody> params, boolean showLoading, boolean isCache) {

        // The authorization string and the part map are forwarded untouched. Unlike the other
        // requests here, an error never triggers the login redirect, whatever its code.
        model.getFjData(context, authorization, params, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // After the toast the view is told which request failed through the "fj" tag,
                    // so it can undo any state it set up for this request.
                    getView().OnError("fj");
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetFjSuccess((BaseObjectBean) result);
                }
            }
        });
    }
}
