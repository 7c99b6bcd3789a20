/*
 * Fetches one HistoricalBxBean for a view through HistoricalBxModel.getKpBxData. The request is
 * bound to the view's lifecycle, and the result is delivered only while the view is still
 * attached. A failure shows a short toast with the ExceptionHandle message and nothing else.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.HistoricalBxBean;
import cn.org.np.auction.My.Contract.HistoricalBxContract;
import cn.org.np.auction.My.Model.HistoricalBxModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class HistoricalBxPresenter extends HistoricalBxContract.Presenter {
    private Context context;
    /**
     * Model behind the single request.
     */
    private HistoricalBxModel model = new HistoricalBxModel<>();
    public HistoricalBxPresenter(Context context) {
        this.context = context;
    }

    /**
     * params holds Object values and comes before context in the model call. The two flags pass
     * through unread, and the view must be attached when this is called.
     */
    @Override
    public void GetKpBxData(Map<String, Object> params, boolean isReload, boolean isShowLoading) {
        model.getKpBxData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetKpBxSuccess((HistoricalBxBean) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // No view error callback follows this toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                }
            }
        });
    }
}
