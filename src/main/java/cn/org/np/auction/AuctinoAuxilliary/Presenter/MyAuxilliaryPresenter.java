/*
 * Drives the auxiliary home screen: each method asks MyAuxilliaryModel for data, binds the request
 * to the view's lifecycle and passes the result to the view. Replies arrive as Object and are cast
 * to the type the view expects. A 401 on the statistics call opens a dialog whose button leads to
 * the login screen, while logout errors only show a toast.
 */
package cn.org.np.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.MyAuxilliaryContract;
import cn.org.np.auction.AuctinoAuxilliary.Model.MyAuxilliaryModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import okhttp3.ResponseBody;

public class MyAuxilliaryPresenter extends MyAuxilliaryContract.Presenter {
    private MyAuxilliaryModel model = new MyAuxilliaryModel();
    private Context context;

    public MyAuxilliaryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPfAuxilliaryData(boolean showLoading, boolean isRefresh) {
        // getView() is read here before any null check, so the view must be attached when this is
        // called; isRefresh goes into the model's isShowDialogl slot.
        model.getPfAuxilliaryData(context, showLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The view may have detached while the request ran, so each callback checks it
                // again before use.
                if (getView() != null) {
                    getView().GetPfAuxilliarySuccess((MyAuxilliaryBean) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    //登录过期时提示重新登录
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes "pf" under the "presenter" key to LoginActivity. The
                                // stored login flag is cleared only when the user taps the button,
                                // not when the dialog appears.
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    } else {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }
        });
    }

    @Override
    public void GetPfLogoutData(boolean showLoading, boolean isRefresh) {
        model.getPfLogoutData(context, showLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The raw ResponseBody is passed on unread; this presenter does not inspect
                    // it.
                    getView().GetPfLogoutSuccess((ResponseBody) o);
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
