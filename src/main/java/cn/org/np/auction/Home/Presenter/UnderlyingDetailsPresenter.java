/*
 * Backs the lot detail screen with twelve requests to one UnderlyingDetailsModel. They cover the
 * lot detail and its refreshed form, the category list, bidding, the speech log, vehicle detail,
 * the Wk order, follow and unfollow, the publicity notice, the IsJnFwf check and the payment code.
 * Every method binds its model call to the view's lifecycle, casts the emitted object and passes
 * it to the view's matching success method. Failures split two ways. Bidding, GetWkData, both
 * attention calls, GetIsJnFwfData and AcquirePaymentCode go through onFail, which offers re-login
 * on a mapped 401. The other six show a toast. The view must be attached whenever a method is
 * called.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.BidLotBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeData;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Home.Contract.UnderlyingDetailsContract;
import cn.org.np.auction.Home.Model.UnderlyingDetailsModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 标的详情：详情与刷新、出价、发言、关注、尾款、服务费和付款码。需要登录的请求在登录过期时提示重新登录。
 */
public class UnderlyingDetailsPresenter extends UnderlyingDetailsContract.Presenter {
    /**
     * A single model instance is shared by all twelve requests.
     */
    private UnderlyingDetailsModel model;
    /**
     * Used for every model call and, in onFail, to build the login dialog and to start
     * LoginActivity.
     */
    private Context context;

    public UnderlyingDetailsPresenter(Context context) {
        model = new UnderlyingDetailsModel();
        this.context = context;
    }

    @Override
    public void GetUnderDeData(String id, boolean isShowProgress, boolean isCancel) {
        // Loads the detail by lot id as an UnderlyDeBean. GetUnderReDeData delivers the same type
        // to a separate view method, so the view can handle the two results apart.
        model.getUnderDeData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderDeSuccess((UnderlyDeBean) o);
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
    public void GetSortAllData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The map is forwarded untouched and the result is delivered as a raw List, so the model
        // must emit a List or onNext throws ClassCastException.
        model.getSortallData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSortAllSuccess((List) o);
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
    public void GetBidLotData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // Bid parameters arrive as a prebuilt RequestBody; this presenter neither inspects nor
        // checks their contents.
        model.getBidLotData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetBidLotSuccess((BidLotBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Routed through onFail, so a mapped 401 opens the re-login dialog instead of
                    // a toast.
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetSpeakLogData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getSpeaklogData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSpeaklogSuccess((BaseResponse) o);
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
    public void getViechleUnderlydeData(String id, boolean isShowProgress, boolean isCancel) {
        // Vehicle lots use their own detail request and bean, ViechleUnderlyDeData. The method
        // name starts in lowercase, unlike its neighbours, but it overrides the contract the same
        // way.
        model.getViechleUnderlydeData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetViechleUnderlydeSuccess((ViechleUnderlyDeData) o);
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
    public void GetWkData(String id, boolean isShowProgress, boolean isCancel) {
        // The result is cast to WkOrderBean; errors go through onFail, so an expired login prompts
        // re-login.
        model.getWkData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetWkSuccess((WkOrderBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetCancleAttentionData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // This request and GetSaveAttentionData share the response type AttentionBaseBean but
        // report to different view methods, so the view knows which action finished.
        model.getCancleAttentionData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCancleAttentionSuccess((AttentionBaseBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetSaveAttentionData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getSaveAttentionData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSaveAttentionSuccess((AttentionBaseBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetPublicityLotData(String id, boolean isShowProgress, boolean isCancel) {
        // The id selects the lot whose CjNoticeDeData is delivered; failures only show a toast.
        model.getPublicityLot(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPublicityLotSuccess((CjNoticeDeData) o);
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
    public void GetIsJnFwfData(boolean isShowProgress, boolean isCancel) {
        // Takes no id or body. The IsJnFwfBean answer goes to GetIsFwfSuccess, whose name differs
        // from this method's.
        model.getIsJnFwfData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetIsFwfSuccess((IsJnFwfBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void AcquirePaymentCode(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The view receives the whole BaseObjectBean wrapper, not an unwrapped field. A mapped 401
        // opens the re-login dialog.
        model.acquirePaymentCode(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().AcquirePaymentCodeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetUnderReDeData(String id, boolean isShowProgress, boolean isCancel) {
        // Same id-based shape and bean as GetUnderDeData, but it calls the model's separate
        // getUnderReDeData and reports to GetUnderReDeSuccess.
        model.getUnderReDeData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderReDeSuccess((UnderlyDeBean) o);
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

    //登录过期时提示重新登录，其他错误提示信息
    private void onFail(ResponeThrowable e) {
        // handleException maps the raw throwable. Only a mapped code of exactly 401 shows the
        // dialog; any other code becomes a toast of the mapped message.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The negative button opens LoginActivity first and then clears the
                            // stored login flag. Only the negative button is given a handler here.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
