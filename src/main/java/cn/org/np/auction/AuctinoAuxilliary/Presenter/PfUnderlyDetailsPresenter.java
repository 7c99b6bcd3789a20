/*
 * Loads one lot's detail for the detail screen: it asks PfUnderlyDetailsModel for the lot, binds
 * the request to the view's lifecycle and casts the reply to PfUnderlyDeBean for the view. On
 * failure a 401 code opens the re-login dialog, and any other code shows the handled message as a
 * toast; in neither case does anything reach the view.
 */
package cn.org.np.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyDetailsContract;
import cn.org.np.auction.AuctinoAuxilliary.Model.PfUnderlyDetailsModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

public class PfUnderlyDetailsPresenter extends PfUnderlyDetailsContract.Presenter {
    private PfUnderlyDetailsModel model = new PfUnderlyDetailsModel();
    private Context context;

    public PfUnderlyDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPfUnderlyDeData(String lotId, boolean showLoading, boolean isRefresh) {
        // The view must be attached here because bindLifecycle is read from it at once; isRefresh
        // is passed into the isShowDialogl position.
        model.getPfUnderlyDeData(context, lotId, showLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetPfUnderlyDeSuccess((PfUnderlyDeBean) o);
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
                                // Same re-login path as the other two presenters: LoginActivity
                                // gets "pf" under "presenter", and the login flag is cleared after
                                // the tap.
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
}
