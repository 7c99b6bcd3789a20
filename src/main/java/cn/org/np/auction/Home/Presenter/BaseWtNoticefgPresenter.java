/*
 * Presenter that loads introduction data for one id through BaseWtNoticefgModel, bound to the
 * view's lifecycle transformer. On success the view gets an IntroductionBean. On failure a handled
 * code of 401 opens a login dialog, and any other error shows its message as a toast. The stored
 * context builds the dialog and starts the login screen.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Home.Bean.IntroductionBean;
import cn.org.np.auction.Home.Contract.BaseWtNoticefgContract;
import cn.org.np.auction.Home.Model.BaseWtNoticefgModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

public class BaseWtNoticefgPresenter extends BaseWtNoticefgContract.Presenter {
    private BaseWtNoticefgModel model;
    private Context context;


    public BaseWtNoticefgPresenter(Context context) {
        model = new BaseWtNoticefgModel();
        this.context = context;
    }
    @Override
    public void GetIntroductionData(String Id, boolean isShowProgress, boolean isCancel) {
        // getView() supplies the transformer without a null check, so a view must be attached when
        // this runs.
        model.getIntroductionData(context, Id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // Checked again because the callback may run after the view has gone.
                if (getView() != null) {
                    getView().GetIntroductionSuccess((IntroductionBean)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // handleException is evaluated here for the code. Only 401 leads to the
                    // dialog.
                    if (ExceptionHandle.handleException(e).code == 401) {
                        new AlertLoginDialog(context).builder()
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the login screen and then marks the user as logged
                                        // out, only after the dialog's negative button is clicked.
                                        context.startActivity(new Intent(context, LoginActivity.class));
                                        SpManager.setIsLogin(false);
                                    }
                                })
                                .show();
                    } else {
                        // Non-401 errors show the handled message. handleException runs a second
                        // time to get it.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }
                }
            }
        });
    }









}
