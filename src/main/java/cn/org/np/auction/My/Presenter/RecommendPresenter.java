/*
 * Fetches recommendation data through the model and passes the RecommendBean result to the view.
 * On error it shows a toast, and on a 401 code it also opens LoginActivity and clears the stored
 * login flag. Both callbacks do nothing once the view is detached.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;
import android.content.Intent;

import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.My.Bean.RecommendBean;
import cn.org.np.auction.My.Contract.RecommendContract;
import cn.org.np.auction.My.Model.RecommendModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;

/***
 *  推荐 Presenter
 *
 */

public class RecommendPresenter extends RecommendContract.Presenter {

    private RecommendModel model = new RecommendModel();
    private Context context;

    public RecommendPresenter(Context context) {
        // The context is stored for the model call and for starting LoginActivity on a 401 code.
        this.context = context;
    }

    @Override
    public void GetRecommendData(boolean showLoading, boolean isCache) {

        // No request body is sent. The view's lifecycle binding is read here, so the view must be
        // attached when this is called.
        model.getRecommendData(context, showLoading, isCache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    // Only a 401 code leads to the redirect and the logged-out flag; every other
                    // error ends after the toast.
                    if(ExceptionHandle.handleException(e).code==401){
                        context.startActivity(new Intent(context,LoginActivity.class));
                        SpManager.setIsLogin(false);
                    }
                }
            }

            @Override
            public void onNext(Object result) {
                if (getView() != null) {
                    getView().GetRecommendSuccess((RecommendBean) result);
                }
            }
        });
    }

}
