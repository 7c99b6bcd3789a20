/*
 * Reads the saved invoice title, saves a title and looks up title suggestions, each through
 * InvoiceMsgGlModel with the stored context, the two flags and the view's lifecycle binding.
 * Results are cast and passed to the matching view callback. Failures are toasted with
 * handleException's message and nothing more. Callbacks do nothing when getView() returns null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Bean.InvoiceTitle;
import cn.org.np.auction.My.Contract.InvoiceMsgGlContract;
import cn.org.np.auction.My.Model.InvoiceMsgGlModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 发票抬头管理：查询、保存默认抬头，抬头联想
 */
public class InvoiceMsgGlPresenter extends InvoiceMsgGlContract.Presenter {
    /**
     * One model instance serves all three requests.
     */
    private InvoiceMsgGlModel model = new InvoiceMsgGlModel();
    private Context context;

    public InvoiceMsgGlPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetFpMsgCxData(boolean isShowLoading, boolean isRefresh) {
        // Takes no parameters besides the two flags; the result is cast to
        // BaseObjectBean<InvoiceMsgGlBean>.
        model.getFpMsgCxData(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetFpMsgCxSuccess((BaseObjectBean<InvoiceMsgGlBean>) o);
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
    public void GetSaveMsgData(RequestBody body, boolean isShowLoading, boolean isRefresh) {
        // The save result is only a BaseObjectBean<Object>.
        model.getSaveMsgData(context, body, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSaveMsgSuccess((BaseObjectBean<Object>) o);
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
    public void getAutoInvoiceTitle(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // Suggestions come back as BaseObjectBean<List<InvoiceTitle>>; because of erasure, this
        // cast checks only the wrapper type.
        model.getAutoInvoiceTitle(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAutoInvoiceTitleSuccess((BaseObjectBean<List<InvoiceTitle>>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failed lookup is toasted like the other two requests.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
