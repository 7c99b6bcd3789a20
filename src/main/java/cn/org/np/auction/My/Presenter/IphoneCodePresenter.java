/*
 * Requests an SMS code and logs in through IphoneCodeModel, giving the model the stored context,
 * two flags and the view's lifecycle binding. The two calls are independent here, and the
 * presenter keeps no state linking the code request to the login. Successes are cast and handed to
 * the view; failures of either call are only toasted. Callbacks do nothing when getView() returns
 * null.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.My.Bean.CallLoginBean;
import cn.org.np.auction.My.Contract.IphoneCodeContract;
import cn.org.np.auction.My.Model.IphoneCodeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * SMS-code login.
 */
public class IphoneCodePresenter extends IphoneCodeContract.Presenter {

    /**
     * Used by both calls.
     */
    private IphoneCodeModel model = new IphoneCodeModel();
    private Context context;

    public IphoneCodePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetSmsCodeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError) {
        // The params map goes to the model as given, and the reply is cast to BaseKyBean.
        model.getSmsCodeData(context, params, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetSmsCodeSuccess((BaseKyBean) result);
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
    public void GetCallLoginData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // The login body is passed unchanged and the reply is cast to CallLoginBean; the view
        // callback is GetLoginSuccess.
        model.getCallLoginData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        if (getView() != null) {
                            getView().GetLoginSuccess((CallLoginBean) result);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            // A login failure is only toasted; this presenter neither clears the
                            // login flag nor opens any screen.
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }
                });
    }
}
