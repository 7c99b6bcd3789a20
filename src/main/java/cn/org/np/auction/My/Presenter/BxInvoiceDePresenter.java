/*
 * Fetches one insurance invoice detail record. GetBxDeData hands the params to BxInvoiceDeModel
 * with the Context and the view's lifecycle binding, then passes the reply to the view as a
 * BaseObjectBean of BxInvoiceDeBean.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.BxInvoiceDeBean;
import cn.org.np.auction.My.Contract.BxInvoiceDeContract;
import cn.org.np.auction.My.Model.BxInvoiceDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 保单发票详情
 */
public class BxInvoiceDePresenter extends BxInvoiceDeContract.Presenter {
    private BxInvoiceDeModel model = new BxInvoiceDeModel();
    private Context context;

    public BxInvoiceDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetBxDeData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // The two flags go to the model unchanged. getView() is dereferenced without a check, so a
        // view must be attached when this runs.
        model.getBxDeData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // This is an unchecked generic cast: only the raw BaseObjectBean type is
                    // verified at run time, so a wrong payload type fails later, where the view
                    // reads it.
                    getView().GetBxDeSuccess((BaseObjectBean<BxInvoiceDeBean>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // Errors only toast, and only while a view is attached.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
