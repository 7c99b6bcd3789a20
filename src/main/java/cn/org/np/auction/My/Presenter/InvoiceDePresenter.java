/*
 * Loads an invoice's details and its file list and resends the invoice mail, each through
 * InvoiceDeModel. Every method passes the stored context, its two flags and the view's lifecycle
 * binding, then casts the model's result to a BaseObjectBean of the type the view expects. Every
 * failure is converted by ExceptionHandle and toasted, and no code, 401 included, gets any other
 * handling. A callback does nothing when getView() returns null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.InvoiceDeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Contract.InvoiceDeContract;
import cn.org.np.auction.My.Model.InvoiceDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 软件使用费发票详情：详情、发票文件、重发邮件
 */
public class InvoiceDePresenter extends InvoiceDeContract.Presenter {
    /**
     * Shared by the three requests.
     */
    private InvoiceDeModel model = new InvoiceDeModel();
    private Context context;

    public InvoiceDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetInvoiceDeData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // The params map is passed unchanged; the cast checks only the BaseObjectBean wrapper,
        // since the InvoiceDeBean type argument is erased at runtime.
        model.getInvoiceDeData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetInvoiceDeSuccess((BaseObjectBean<InvoiceDeBean>) o);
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
    public void GetInvoiceListData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // The file list arrives wrapped as BaseObjectBean<SoftWareBean.InvoiceUrlListBean>, a type
        // nested in SoftWareBean.
        model.getInvoiceListData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetInvoiceListSuccess((BaseObjectBean<SoftWareBean.InvoiceUrlListBean>) o);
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
    public void GetCfMailData(RequestBody body, boolean isShowLoading, boolean isRefresh) {
        // Sends a caller-prepared RequestBody; a success carries only BaseObjectBean<Object>.
        model.getCfMailData(context, body, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCfMailSuccess((BaseObjectBean<Object>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failure is only toasted and the view gets no failure callback, so the
                    // screen cannot reset its state on an error.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
