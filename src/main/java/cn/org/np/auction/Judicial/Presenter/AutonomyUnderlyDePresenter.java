/*
 * Turns the detail screen's requests into model calls and turns the model's answers into view
 * callbacks. Each public method calls the matching AutonomyUnderlyDeModel method with the stored
 * context, its two flags, the view's bindLifecycle transformer and an anonymous listener. In that
 * listener, onNext casts the result to the bean the view expects and forwards it, and onError
 * shows a toast. Saving attention, cancelling attention, bidding and the Wk order send their
 * errors through showError instead. The presenter holds only the model and the context, so the
 * requests are independent and can run in any order.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Judicial.Bean.BidBean;
import cn.org.np.auction.Judicial.Bean.BidInfoBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Contract.AutonomyUnderlyDeContract;
import cn.org.np.auction.Judicial.Model.AutonomyUnderlyDeModel;
import cn.org.np.auction.Judicial.Model.JudicialCheckpayBean;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Self-run lot detail: relays each request to AutonomyUnderlyDeModel and hands the answer to the
 * screen. A 401 on attention, bid or final payment opens login.
 */
public class AutonomyUnderlyDePresenter extends AutonomyUnderlyDeContract.Presenter {

    /**
     * One model instance serves every request of this presenter. It is created together with the
     * presenter and is never reassigned.
     */
    private AutonomyUnderlyDeModel model = new AutonomyUnderlyDeModel();
    /**
     * This context is kept for the presenter's whole lifetime. It is passed to every model call
     * and is also used by showError, which runs only when an answer arrives, to start
     * LoginActivity.
     */
    private Context context;

    public AutonomyUnderlyDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialDeData(String id, boolean isShowProgress, boolean isShowError) {
        // getView() is dereferenced here when the request starts, so this method and every other
        // request method must be called while a view is attached. The callbacks check for null
        // again because the answer may arrive after the view is gone.
        model.getJudicialDeData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The cast assumes the model's call emits a JudicialUnderlyDeBean; an
                            // answer of any other type throws ClassCastException inside onNext.
                            getView().GetJudicialDeSuccess((JudicialUnderlyDeBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // The error goes through ExceptionHandle.handleException to get a
                            // displayable message. No code is checked here, so a 401 on this
                            // request only shows the toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetJudicialGoodsData(String id, boolean isShowProgress, boolean isShowError) {
        model.getJudicialGoodsData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialGoodsSuccess((JudicialGoodsBean) result);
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
    public void GetJudicialRecordsData(String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The params map is passed to the model together with the id, so whatever keys the caller
        // puts in it reach the model as given.
        model.getJudicialRecordsData(context, id, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Unlike the other handlers, this forwards the BaseResponse wrapper
                            // itself rather than a specific bean, so the view receives the
                            // wrapper.
                            getView().GetJudicialRecordsSuccess((BaseResponse) result);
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
    public void GetCheckpayData(String id, boolean isShowProgress, boolean isShowError) {
        model.getCheckpayData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetCheckpaySuccess((JudicialCheckpayBean) result);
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
    public void GetMyIndivcertinfoData(boolean isShowProgress, boolean isShowError) {
        // This sends no lot id, so the answer is the same whichever lot is shown.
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
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }

    @Override
    public void GetPmServiceListData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // This has no lot id either; only the caller's map decides which providers come back.
        model.getPmServiceListData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetPmServiceListSuccess((PmServiceBean) result);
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
    public void GetSaveAttentionData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getSaveAttentionData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSaveAttentionSuccess((AttentionBaseBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Attention errors use showError. An error with code 401 here shows
                            // the toast, then clears the login flag and opens LoginActivity.
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetCancleAttentionData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getCancleAttentionData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Saving and cancelling attention deliver the same bean type to
                            // different view callbacks, which lets the view tell which action
                            // finished.
                            getView().GetCancleAttentionSuccess((AttentionBaseBean) result);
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

    @Override
    public void GetBidInfoData(String id, boolean isShowProgress, boolean isShowError) {
        model.getBidInfoData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetBidInfoSuccess((BidInfoBean) result);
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
    public void GetBidData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getBidData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetBidSuccess((BidBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A failed bid also goes through showError. Any code other than 401,
                            // for example 500, only shows the message.
                            showError(e);
                        }
                    }
                });
    }

    @Override
    public void GetLookData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getLookData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The result is passed uncast as an Object, so this handler never
                            // throws on an unexpected type; the view decides what to read from it.
                            getView().GetLookSuccess(result);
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
    public void GetIsJnFwfData(boolean isShowProgress, boolean isShowError) {
        // Like GetMyIndivcertinfoData, this sends no lot id.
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

    @Override
    public void getViechleUnderlydeData(String id, boolean isShowProgress, boolean isShowError) {
        model.getViechleUnderlydeData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetViechleUnderlydeSuccess((ViechleUnderlyDeData) result);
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
    public void GetWkData(String id, boolean isShowProgress, boolean isShowError) {
        model.getWkData(context, id, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetWkSuccess((WkOrderBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Wk order errors share showError with the attention and bid requests,
                            // so a 401 here also leads to the login screen.
                            showError(e);
                        }
                    }
                });
    }

    /**
     * 提示错误信息；401 为登录已失效，清除登录状态并打开登录页
     */
    private void showError(ExceptionHandle.ResponeThrowable e) {
        // The message and code are read from the result of handleException, not from e directly.
        ExceptionHandle.ResponeThrowable ex = ExceptionHandle.handleException(e);
        // The toast is shown first for every code, so the user sees the reason even when the login
        // screen opens next.
        ToastUtil.showShortToast(ex.message);
        // Worked case: an ex.code of 401 clears the flag and starts LoginActivity, while an
        // ex.code of 403 or 500 stops after the toast.
        if (ex.code == 401) {
            // The login flag is cleared before login opens, so anything that reads SpManager's
            // flag afterwards sees the user as logged out.
            SpManager.setIsLogin(false);
            // This uses the presenter's stored context, the same one that was passed to the model.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
