/*
 * Reads the default invoice title and submits an invoice request through InvoiceMsgModel, handing
 * each model call the stored context, the two flags and the view's lifecycle binding. Successes
 * are cast and given to the view, and failures are toasted with handleException's message.
 * Callbacks do nothing when getView() returns null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.InvoiceMsgGlBean;
import cn.org.np.auction.My.Contract.InvoiceMsgContract;
import cn.org.np.auction.My.Model.InvoiceMsgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * 保单开票：默认抬头、申请发票
 */
public class InvoiceMsgPresenter extends InvoiceMsgContract.Presenter {
    /**
     * One model instance serves both calls.
     */
    private InvoiceMsgModel model = new InvoiceMsgModel();
    private Context context;

    public InvoiceMsgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetFpMsgCxData(boolean isShowLoading, boolean isRefresh) {
        // Delivers the same BaseObjectBean<InvoiceMsgGlBean> type as the title query in
        // InvoiceMsgGlPresenter.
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
    public void GetSqFpData(RequestBody body, boolean isShowLoading, boolean isRefresh) {
        // The request body is built by the caller and passed unchanged; a success carries only a
        // BaseObjectBean<Object>.
        model.getSqFpData(context, body, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSqFpSuccess((BaseObjectBean<Object>) o);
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
