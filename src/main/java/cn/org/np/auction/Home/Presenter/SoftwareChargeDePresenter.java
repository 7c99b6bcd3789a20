/*
 * Loads one software service fee detail through SoftwareChargeModel and reports it to the view as
 * a BaseObjectBean. Errors go through onFail, which separates a mapped code of 401 from any other
 * failure. On 401 it offers a re-login dialog; on anything else it shows a toast.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Contract.SoftwareChargeDeContract;
import cn.org.np.auction.Home.Model.SoftwareChargeModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.Map;

/**
 * 软件服务费详情。登录过期时提示重新登录。
 */
public class SoftwareChargeDePresenter extends SoftwareChargeDeContract.Presenter {
    private SoftwareChargeModel model;
    private Context context;

    public SoftwareChargeDePresenter(Context context) {
        model = new SoftwareChargeModel();
        this.context = context;
    }

    @Override
    public void GetSoftwareChargeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // bindLifecycle() is read from getView() before the request starts, so the view must be
        // attached here; the listener checks it again later.
        model.getSoftwareChargeDetail(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSoftwareChargeDeSuccess((BaseObjectBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Unlike the plain toast used elsewhere, this path may open the re-login
                    // dialog.
                    onFail(e);
                }
            }
        });
    }

    //登录过期时提示重新登录，其他错误提示信息
    private void onFail(ResponeThrowable e) {
        // ExceptionHandle maps the raw throwable first. Only a mapped code of exactly 401 opens
        // the dialog, and every other code falls through to the toast.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's negative button opens LoginActivity and then clears the
                            // stored login flag, so later reads through SpManager see the user as
                            // logged out.
                            context.startActivity(new Intent(context, LoginActivity.class));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
