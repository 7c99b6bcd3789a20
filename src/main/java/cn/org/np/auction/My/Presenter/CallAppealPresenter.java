/*
 * Handles the two network requests of the phone-number appeal, each sent through CallAppealModel
 * with the Context and the view's lifecycle binding. Success replies are cast and passed to
 * separate view methods. Both failures toast the converted message and call the same onError on
 * the view, so the screen cannot tell from that call which request failed.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.CallAppealContract;
import cn.org.np.auction.My.Model.CallAppealModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 人工申诉（手机号）：发送新手机号验证码、校验验证码
 */
public class CallAppealPresenter extends CallAppealContract.Presenter {
    private CallAppealModel model = new CallAppealModel();
    private Context context;

    public CallAppealPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetRzCodeData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        // A view must be attached when this starts, since getView() is dereferenced here without a
        // check.
        model.getRzCodeData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Cast to ImgRandomBean; the presenter reads none of its fields.
                    getView().GetRzCodeSuccess((ImgRandomBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // This is the same onError as the other request, with no argument naming which
                    // one failed.
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetCallCodeData(Map<String, Object> params, boolean isShowLoading, boolean isRefresh) {
        model.getCallCodeData(context, params, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The raw ResponseBody goes to the view; this presenter neither reads nor
                    // closes it.
                    getView().GetCallCodeSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }
}
