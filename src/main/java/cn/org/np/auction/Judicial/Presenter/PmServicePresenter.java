/*
 * Requests one page of service providers from PmServiceModel, forwarding the params map, both
 * flags and the view's lifecycle binding. The reply is cast to PmServiceBean and handed to the
 * view. An error is mapped by ExceptionHandle and shown as a short toast, and the view gets no
 * callback for it.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Contract.PmServiceContract;
import cn.org.np.auction.Judicial.Model.PmServiceModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * Auction service providers, a page at a time.
 */
public class PmServicePresenter extends PmServiceContract.Presenter {

    private PmServiceModel model = new PmServiceModel();
    private Context context;

    public PmServicePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPmServiceListData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // Dereferences getView() at once, so it must be called while the view is attached; the
        // listener's null checks cover a view that leaves before the reply.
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
}
