/*
 * Serves the pf lot list screen by forwarding two requests to CaaPfListModel: GetLocationData
 * fetches regions, and GetUnderlyList fetches lots that match the caller's params map. Each
 * request starts with the held Context and the view's bindLifecycle() value, and its answer comes
 * back through an ObserverResponseListener. On success the result is cast and handed to the
 * matching view callback. On failure only a short toast is shown, so the view never hears of
 * errors, and the presenter stores no results between calls.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Contract.CaaPfListContract;
import cn.org.np.auction.Judicial.Model.CaaPfListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Auxiliary (pf) lot list and its regions.
 */
public class CaaPfListPresenter extends CaaPfListContract.Presenter {

    /**
     * Created with the presenter and reused for both requests.
     */
    private CaaPfListModel model = new CaaPfListModel();
    private Context context;

    public CaaPfListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetLocationData(boolean isShowProgress, boolean isShowError) {
        // getView() is called here when the request starts, so the view has to be attached first;
        // the null checks below only guard the later callbacks.
        model.getLocationData(context, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            // This is a raw List cast, so a result of any other type throws
                            // ClassCastException.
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
    public void GetUnderlyList(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        model.getUnderlyList(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetUnderlyListSuccess((BaseResponse) result);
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
