/*
 * Uploads the photos for an appeal and submits the appeal by mail or by phone. Each method
 * forwards its arguments through ManualAppealTwoModel with the view's lifecycle binding and hands
 * the reply to a view callback. Failures are toasted and reported to the view's onError with a tag
 * naming the step. Both submit paths share one tag, so the view handles a failed mail submit and a
 * failed phone submit the same way.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Contract.ManualAppealTwoContract;
import cn.org.np.auction.My.Model.ManualAppealTwoModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Organisation appeal. Errors reach the screen with "img" for a failed photo upload, which
 * clears that photo, and "tj" for a failed appeal.
 */
public class ManulAppealTwoPresenter extends ManualAppealTwoContract.Presenter {

    private ManualAppealTwoModel model = new ManualAppealTwoModel();
    private Context context;

    public ManulAppealTwoPresenter(Context context) {
        this.context = context;
    }

    /**
     * params is a map of RequestBody values, sent unchanged. The reply is cast to a raw List, so
     * only the list type is checked here, and each element's type is left to the view to deal with
     * when it reads them.
     */
    @Override
    public void GetTuData(Map<String, RequestBody> params, boolean isShowProgress, boolean isShowError) {
        model.getTuData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetTuSuccess((List) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // The tag is passed after the toast, so the message is shown before
                            // the view reacts.
                            getView().onError("img");
                        }
                    }
                });
    }

    /**
     * Sends a prepared body for the mail path. The reply is the raw ResponseBody, which the view
     * has to read itself, and only once.
     */
    @Override
    public void GetUpEmailTjData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getUpEmailTjData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUpEmailTjSuccess((ResponseBody) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError("tj");
                        }
                    }
                });
    }

    /**
     * Phone counterpart of GetUpEmailTjData through getUpCallTjData, with the same ResponseBody
     * result and the same "tj" error tag.
     */
    @Override
    public void GetUpCallTjData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getUpCallTjData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUpCallTjSuccess((ResponseBody) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            getView().onError("tj");
                        }
                    }
                });
    }
}
