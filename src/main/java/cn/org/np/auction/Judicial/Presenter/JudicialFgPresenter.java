/*
 * Feeds the judicial home screen from JudicialFgModel through five independent requests: lots and
 * court notices (each a BaseResponse for a params map), lot types and regions (raw Lists, no
 * parameters) and upgrade info (an UpgradeInfoBean). Every method follows the same path: it starts
 * the model call with the held Context, the two display flags and the view's bindLifecycle()
 * value, then casts the answer and hands it to one view callback. The presenter imposes no order
 * among the requests and keeps no state besides the model and the Context. Every failure becomes a
 * short toast, and none is reported to the view.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Judicial.Contract.JudicialFgContract;
import cn.org.np.auction.Judicial.Model.JudicialFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Judicial home: lots, court notices, types, regions and the upgrade notice.
 */
public class JudicialFgPresenter extends JudicialFgContract.Presenter {

    /**
     * One JudicialFgModel serves all five requests of this presenter.
     */
    private JudicialFgModel model = new JudicialFgModel();
    /**
     * Held for the presenter's lifetime and passed to every model call.
     */
    private Context context;

    public JudicialFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetJudicialData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // getView() must be non-null here, since bindLifecycle() is read before the request is
        // issued; only the callbacks below tolerate a detached view.
        model.getJudicialData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetJudicialSuccess((BaseResponse) result);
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
    public void GetCourtNoticeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getCourtNoticeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // Notices come back as a BaseResponse, the same wrapper type as the
                            // lot list, so the two are told apart only by which callback receives
                            // them.
                            getView().GetCourtNoticeSuccess((BaseResponse) result);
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
    public void GetWtTypeData(boolean isShowProgress, boolean isShowError) {
        // The model method is getWtTypeData but the view callback is GetTypeSuccess; the answer
        // arrives as a raw List.
        model.getWtTypeData(context, isShowProgress, isShowError, getView().bindLifecycle(),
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
    public void GetLocationData(boolean isShowProgress, boolean isShowError) {
        model.getLocationData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // This is a raw, unchecked List cast, so a result that is not a List
                            // throws ClassCastException here.
                            getView().GetLocationSuccess((List) result);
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
    public void GetUpInfoData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // params go to the model untouched, and the answer must be an UpgradeInfoBean or the cast
        // throws.
        model.getUpInfoData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUpInfoSuccess((UpgradeInfoBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // Unlike in JudicialUnderlyDePresenter, no error code is inspected
                            // here, so a 401 only produces a toast.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
