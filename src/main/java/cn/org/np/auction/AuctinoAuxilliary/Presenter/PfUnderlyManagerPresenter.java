/*
 * Loads the auction-auxiliary lot list and the lot type list through PfUnderlyManagerModel, and
 * passes each result to the attached view. Both requests share one context and one failure path.
 * ExceptionHandle code 401 opens a re-login dialog, and any other error shows its message as a
 * toast. Each request is tied to the view's lifecycle through bindLifecycle(), so a view must be
 * attached before either method is called.
 */
package cn.org.np.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyManagerContract;
import cn.org.np.auction.AuctinoAuxilliary.Model.PfUnderlyManagerModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.List;
import java.util.Map;

/**
 * 拍卖辅助标的管理：标的列表和标的分类。登录过期时提示重新登录。
 */
public class PfUnderlyManagerPresenter extends PfUnderlyManagerContract.Presenter {
    private PfUnderlyManagerModel model;
    private Context context;

    public PfUnderlyManagerPresenter(Context context) {
        model = new PfUnderlyManagerModel();
        this.context = context;
    }

    @Override
    public void GetUnderlyListSuccess(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // getView() is used here without a null check, so a view must be attached when this runs.
        // The callbacks check it again because the request can finish after the view is gone.
        model.getPfUnderlyListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to a raw List and passed on unchecked, so the view
                    // decides the element type.
                    getView().GetUnderlyListSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Errors reach onFail only while a view is attached, so a detached screen gets
                    // no dialog or toast.
                    onFail(e);
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(boolean isShowProgress, boolean isCancel) {
        model.getTypeData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The type request reports through GetTypeSuccess, not through a method named
                    // after GetWtTypeData.
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    onFail(e);
                }
            }
        });
    }

    //登录过期时提示重新登录，其他错误提示信息
    private void onFail(ResponeThrowable e) {
        // Code 401 from handleException is treated as an expired login. The else branch calls
        // handleException again to read the message.
        if (ExceptionHandle.handleException(e).code == 401) {
            new AlertLoginDialog(context).builder()
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the negative button opens LoginActivity with the extra
                            // "presenter" set to "pf", then clears the stored login flag.
                            context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter", "pf"));
                            SpManager.setIsLogin(false);
                        }
                    })
                    .show();
        } else {
            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
        }
    }
}
