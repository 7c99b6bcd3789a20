/*
 * Sends two requests through UpCallAppealModel: a multipart request built from a map of named
 * RequestBody parts, which returns a List, and the appeal submission, which returns a raw
 * ResponseBody. Either failure shows a toast and then calls the view's onError with a tag, "img"
 * for the first request and "tj" for the second, so one view callback can tell which step failed.
 * The view must be attached when either request starts.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Contract.UpCallAppealContract;
import cn.org.np.auction.My.Model.UpCallAppealModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Personal appeal for a lost phone. A failure also tells the screen, which reloads the captcha.
 */
public class UpCallAppealPresenter extends UpCallAppealContract.Presenter {

    private UpCallAppealModel model = new UpCallAppealModel();
    private Context context;

    public UpCallAppealPresenter(Context context) {
        this.context = context;
    }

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
                            // This tag string is all that separates this failure from a submission
                            // failure, so the view's check must match it exactly.
                            getView().onError("img");
                        }
                    }
                });
    }

    @Override
    public void GetAppealTjData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        model.getAppealTjData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // The ResponseBody is passed on unread; reading and closing it are
                            // left to the view.
                            getView().GetAppealTjSuccess((ResponseBody) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                            // The toast comes first and the tagged callback second, so the view
                            // reacts after the message is already queued.
                            getView().onError("tj");
                        }
                    }
                });
    }
}
