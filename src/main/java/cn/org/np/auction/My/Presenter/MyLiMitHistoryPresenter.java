/*
 * Loads history records through MyLiMitHistoryModel's getMyHistoryData and hands the
 * MylimitHistoryBean reply to the view. A failure only shows a toast of the normalised message,
 * with no special handling of any error code.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.MylimitHistoryBean;
import cn.org.np.auction.My.Contract.MyLiMitHistoryContract;
import cn.org.np.auction.My.Model.MyLiMitHistoryModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 保险额度历史申请单
 */
public class MyLiMitHistoryPresenter extends MyLiMitHistoryContract.Presenter {
    private MyLiMitHistoryModel model = new MyLiMitHistoryModel();
    private Context context;

    public MyLiMitHistoryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyLimitData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // isShowLoading and isRefresh are passed to the model unchanged and in this order.
        // getView() must be non-null here, since bindLifecycle() is read before the callbacks' own
        // checks.
        model.getMyHistoryData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetMyLimitSuccess((MylimitHistoryBean) o);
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
