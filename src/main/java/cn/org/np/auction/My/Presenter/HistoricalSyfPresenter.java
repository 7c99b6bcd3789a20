/*
 * Fetches a BaseObjectBean for a view through HistoricalSysModel.getKpFwfData. The request is
 * bound to the view's lifecycle, and the result is handed over only if the view is still attached
 * when it arrives. Errors produce only a short toast with the ExceptionHandle message.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Contract.HistoricalSyfContract;
import cn.org.np.auction.My.Model.HistoricalSysModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class HistoricalSyfPresenter extends HistoricalSyfContract.Presenter {
    private Context context;
    /**
     * Model behind the single request, kept for the presenter's life.
     */
    private HistoricalSysModel model = new HistoricalSysModel<>();

    public HistoricalSyfPresenter(Context context) {
        this.context = context;
    }

    /**
     * params of Object values go before context to the model, and the flags pass through unread.
     * The view must be attached at call time for bindLifecycle().
     */
    @Override
    public void GetKpFwfData(Map<String, Object> params, boolean isReload, boolean isShowLoading) {
        model.getKpFwfData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object object) {
                // The view is checked again here because the listener runs after the request ends.
                if (getView() != null)
                    getView().GetKpFwfSuccess((BaseObjectBean) object);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }
}
