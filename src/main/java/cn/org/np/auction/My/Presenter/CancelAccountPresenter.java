/*
 * Runs the check before an account is cancelled and hands the CancelBean reply to the view.
 * GetCancelJyData is this presenter's only request, and its flags pass through to
 * CancelAccountModel unchanged.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.CancelBean;
import cn.org.np.auction.My.Contract.CancelAccountContract;
import cn.org.np.auction.My.Model.CancelAccountModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 注销账户前校验
 */
public class CancelAccountPresenter extends CancelAccountContract.Presenter {
    private CancelAccountModel model = new CancelAccountModel();
    private Context context;

    public CancelAccountPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCancelJyData(boolean isShowLoading, boolean isRefresh) {
        // getView() is used unchecked when the request starts, so call this only with a view
        // attached.
        model.getCancelJyData(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCancelJySuccess((CancelBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Failures toast only; the view gets no callback, so it is not told the check
                    // failed.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
