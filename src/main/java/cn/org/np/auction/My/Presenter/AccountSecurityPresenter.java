/*
 * Sends two account-security reads through an AccountSecurityModel and passes each result to the
 * attached view, showing a toast on failure. The third contract method is not supported. Each
 * request binds to the view's lifecycle through bindLifecycle, and every callback checks that the
 * view is still attached before using it.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Contract.AccountSecurityContract;
import cn.org.np.auction.My.Model.AccountSecurityModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 账号与安全：账号是否可修改、个人安全信息
 */
public class AccountSecurityPresenter extends AccountSecurityContract.Presenter {
    private AccountSecurityModel model = new AccountSecurityModel();
    private Context context;

    public AccountSecurityPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetModifiable(boolean isShowLoading, boolean isRefresh) {
        // getView() is dereferenced here without a check, so the view must be attached when this
        // is called; only the callbacks tolerate a detached view. The result is passed on uncast.
        model.getModifiable(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetModifiable(o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failure is shown only as a short toast with the message from
                    // ExceptionHandle; the view gets no error callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetMyIndivcertinfoData(boolean isShowLoading, boolean isRefresh) {
        model.getIndivcertinfoData(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model's request yields an IndivcertinfoBean; any other
                    // object throws ClassCastException here.
                    getView().GetMyIndivcertinfoSuccess((IndivcertinfoBean) o);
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

    /**
     * 账号与安全页不上传图片；ApiService 中没有对应的签名接口，调用即报错
     */
    @Override
    public void GetUpDataData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        throw new UnsupportedOperationException("no upload signature endpoint in ApiService");
    }
}
