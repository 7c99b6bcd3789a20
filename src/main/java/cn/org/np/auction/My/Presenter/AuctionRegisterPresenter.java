/*
 * Drives the asset registration screen through one AuctionRegisterModel call per request, each
 * carrying the Context and the view's lifecycle binding. It loads location and type lists, fetches
 * an ImgRandomBean, sends the SMS code, uploads photos and submits the form. Successful results
 * are cast and passed to a matching view method. Every failure except the photo upload is toasted.
 * Only the SMS and upload failures also call back the view; the location, type, ImgRandomBean and
 * submit requests leave the screen with nothing but the toast.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Model.AuctionRegisterModel;
import cn.org.np.auction.My.Bean.AutomatinopictureBean;
import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.AuctionRegisterContract;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Asset auction / demand registration, through the Home AuctionRegisterModel. A failed upload or
 * SMS request is handed to the screen, which rolls back or refreshes the captcha.
 */
public class AuctionRegisterPresenter extends AuctionRegisterContract.Presenter {

    /**
     * One instance of the Home-package model handles all six requests, including the photo upload
     * through its getTuData.
     */
    private AuctionRegisterModel model = new AuctionRegisterModel();
    /**
     * Passed to every model call; this presenter uses it for nothing else.
     */
    private Context context;

    public AuctionRegisterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void sendCaptcha(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // getView() is called directly when the request starts, so the view must be attached. The
        // callbacks recheck it because they run when the response arrives.
        model.getSendCaptcha(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Cast to AutomatinopictureBean; a reply of another type throws
                            // ClassCastException here.
                            getView().sendCaptchaSuccess((AutomatinopictureBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // Called after the toast and only while a view is attached, so a send
                            // that fails after the screen is gone is ignored.
                            getView().onSendCaptchaError();
                        }
                    }
                });
    }

    @Override
    public void GetLocationData(boolean isShowProgress, boolean isShowError) {
        model.getLocationData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Raw List handed over unchecked; the view decides the element type.
                            getView().GetLocationSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // No view method is called, so the screen gets no signal beyond the
                            // toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getTypeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetTypeSuccess((List) result);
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
    public void uploadRegisterImgData(Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError) {
        model.getTuData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The upload reply is passed on as a raw List without checking its
                            // elements.
                            getView().GetImgSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // This is the only failure path in this presenter without a toast: the
                            // exception's message is dropped and the view alone handles the
                            // failure.
                            getView().onError();
                        }
                    }
                });
    }

    @Override
    public void commitData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.saveAssets(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The presenter does not look inside the AttentionBaseBean; any check
                            // on its content is left to CommitSuccess.
                            getView().CommitSuccess((AttentionBaseBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A failed submit only toasts, and the presenter leaves the form
                            // untouched.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetImgRandomData(boolean isShowProgress, boolean isShowError) {
        // GetImgRandomData maps to the model's getRegisterData, not to a method of the same name.
        model.getRegisterData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetImgRandomSuccess((ImgRandomBean) result);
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
}
