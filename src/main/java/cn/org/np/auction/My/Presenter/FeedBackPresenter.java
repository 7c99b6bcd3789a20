/*
 * Passes six requests from a view to FeedBackModel. Two take a single RequestBody and four take a
 * map of RequestBody parts, arranged as a plain set and a Pf set of the same three shapes. Each
 * method binds to the view's lifecycle and hands the model an anonymous ObserverResponseListener.
 * When the answer arrives, the listener checks that the view still exists before calling the
 * matching success method. The RequestBody methods report a BaseErrorBean and only toast on
 * failure; the map methods report a raw List and also call the view's onError.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Contract.FeedBackContract;
import cn.org.np.auction.My.Model.FeedBackModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FeedBackPresenter extends FeedBackContract.Presenter {
    /**
     * Handed to every model call; not used otherwise.
     */
    private Context context;
    /**
     * One model instance serves all six requests.
     */
    private FeedBackModel model = new FeedBackModel<>();
    public FeedBackPresenter(Context context) {
        this.context = context;
    }

    /**
     * Posts requestBody through getFeedBackData, with context first, and reports a BaseErrorBean.
     */
    @Override
    public void GetFeedBackData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getFeedBackData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetFeedBackSuccess((BaseErrorBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // No view.onError() call here, so this failure is signalled only by the toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * The model call takes context before params. Success returns an untyped List, so its elements
     * are whatever the model emits.
     */
    @Override
    public void GetFeedImgData(Map<String, RequestBody> params, boolean isReload, boolean isShowLoading) {
        // Upload parts arrive as a map of RequestBody values and go to the model unchecked.
        model.getFeedImgData(context, params, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                // A raw List cast: a non-List result throws ClassCastException, while wrong
                // element types go unnoticed until the view reads them.
                if (getView() != null)
                    getView().GetFeedImgSuccess((List) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    // The view is told of the failure after the toast is shown.
                    getView().onError();
                }
            }
        });
    }

    /**
     * The contract name GetFeedViddoData maps to the model's getFeedVideoData and the view's
     * GetFeedVideoSuccess, so trace it under both spellings.
     */
    @Override
    public void GetFeedViddoData(Map<String, RequestBody> params, boolean isReload, boolean isShowLoading) {
        model.getFeedVideoData(context, params, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetFeedVideoSuccess((List) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }

    /**
     * Pf twin of GetFeedBackData, with the same RequestBody payload and BaseErrorBean result, sent
     * through getPfFeedBackData.
     */
    @Override
    public void GetPfFeedBackData(RequestBody requestBody, boolean isReload, boolean isShowLoading) {
        model.getPfFeedBackData(context, requestBody, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetPfFeedBackSuccess((BaseErrorBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // As with GetFeedBackData, a failure gives only a toast and no view callback.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }

    /**
     * Pf twin of GetFeedImgData, reporting a raw List through GetPfFeedImgSuccess and calling
     * onError on failure.
     */
    @Override
    public void GetPfFeedImgData(Map<String, RequestBody> params, boolean isReload, boolean isShowLoading) {
        model.getPfFeedImgData(context, params, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetPfFeedImgSuccess((List) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }

    /**
     * Pf twin of GetFeedViddoData; like it, this forwards to a model method spelled Video and
     * reports a raw List.
     */
    @Override
    public void GetPfFeedViddoData(Map<String, RequestBody> params, boolean isReload, boolean isShowLoading) {
        model.getPfFeedVideoData(context, params, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetPfFeedVideoSuccess((List) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    getView().onError();
                }
            }
        });
    }
}
