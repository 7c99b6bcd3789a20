/*
 * Presenter for the apply flow: service fee payment, lot applications, order info, an extra
 * application and image upload. Each method calls one ApplyModel request with the view's lifecycle
 * transformer. It casts the untyped result to the bean the view method expects. Failures become
 * toasts, with two exceptions. Order info answers a 401 code with a login dialog. Image upload
 * also tells the view through onError so it can react to the failure.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.ApplyLotBean;
import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.Home.Contract.ApplyContract;
import cn.org.np.auction.Home.Model.ApplyModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ApplyPresenter extends ApplyContract.Presenter {
    /**
     * One model instance serves all requests from this presenter.
     */
    private ApplyModel model;
    /**
     * Used for model calls, for building the login dialog and for starting LoginActivity.
     */
    private Context context;


    public ApplyPresenter(Context context) {
        model = new ApplyModel();
        this.context = context;
    }
    @Override
    public void GetAppPaymentData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // bindLifecycle is taken from getView() at once, so a view must be attached when this is
        // called.
        model.getAppPaymentData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // The response comes later, so the view is checked again before it is used.
                if (getView() != null) {
                    getView().GetAppPaymentSuccess((FwfPaymentBean)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
    @Override
    public void getApplyFullAucLotData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Both the full and normal lot application calls send a RequestBody and get back an
        // ApplyLotBean.
        model.getApplyFullAucLotData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetApplyFullAucLotSuccess((ApplyLotBean)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }


    @Override
    public void GetApplyLotData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Same result type as getApplyFullAucLotData, but it calls the model's getApplyLotData.
        model.getApplyLotData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetApplyLotSuccess((ApplyLotBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetApplyOrderInfoData(String orderId, boolean isShowProgress, boolean isCancel) {
        // The order id string is passed to the model as is.
        model.getApplyOrderInfoData(context, orderId, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetApplyOrderInfoSuccess((ApplyOrderInfoBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // A handled code of 401 means a login is needed. Any other code falls through
                    // to a toast with the message.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The login screen opens first, then the stored login flag
                                        // is cleared. Both happen only when the dialog's negative
                                        // button is clicked.
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    } else {
                        // handleException runs a second time here to get the message.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }
        });
    }
    @Override
    public void GetBdSqData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getBdsqData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetBdSqSuccess((BaseObjectBean)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
    @Override
    public void uploadImgData(Map<String, RequestBody> requestBodies, boolean isShowProgress, boolean isCancel) {
        // Takes a map of multipart parts keyed by name. The presenter calls it uploadImgData, but
        // the model method is getTuData.
        model.getTuData(context, requestBodies, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to a raw List, so the element type is not checked here.
                    getView().GetImgSuccess((List)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Runs after the toast, so the view learns the upload failed and can reset its
                    // state.
                    getView().onError();
                }
            }
        });
    }





}
