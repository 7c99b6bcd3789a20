/*
 * Loads attention lots for a view through EntrustInterestFgModel and passes the raw BaseResponse
 * to the view. The view's lifecycle binding is read when the request starts, and the listener
 * checks the view again when the answer arrives. Errors always show a toast. For code 401 they
 * also open LoginActivity with the stored context and clear the login flag in SpManager.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Contract.EntrustInterestFgContract;
import cn.org.np.auction.My.Model.EntrustInterestFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class EntrustInterestFgPresenter extends EntrustInterestFgContract.Presenter {
    private Context context;
    /**
     * Model used by the single request below.
     */
    private EntrustInterestFgModel model = new EntrustInterestFgModel<>();
    public EntrustInterestFgPresenter(Context context) {
        this.context = context;
    }

    /**
     * params holds Object values, not strings, and goes to the model as given, before context. The
     * two flags pass through unread.
     */
    @Override
    public void GetAttentionLotsData(Map<String, Object> params, boolean isReload, boolean isShowLoading) {
        model.getAttentionLotsData(params, context, isReload, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object result) {
                if (getView() != null)
                    getView().GetAttentionLotsSuccess((BaseResponse) result);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                if (getView() != null) {
                    // The toast is shown first in every error case, so a 401 shows its message as
                    // well as opening the login screen.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                    // 401: session expired, send the user back to login
                    if (ExceptionHandle.handleException(throwable).code == 401) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                        // The stored login flag is cleared only after the login screen has been
                        // started.
                        SpManager.setIsLogin(false);
                    }
                }
            }
        });
    }
}
