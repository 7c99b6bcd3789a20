/*
 * Fetches the policy counts per status through MyPolicyModel and hands the result to the attached
 * view, while a failure only shows a toast. The view must be attached when GetMyPolicyData is
 * called, because its lifecycle binding is read before the request starts. The callbacks check the
 * view again because it can detach before the response arrives.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Bean.MyPolicyNumBean;
import cn.org.np.auction.My.Contract.MyPolicyContract;
import cn.org.np.auction.My.Model.MyPolicyModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 保险管理：各状态保单数量
 */
public class MyPolicyPresenter extends MyPolicyContract.Presenter {
    private MyPolicyModel model = new MyPolicyModel();
    private Context context;

    public MyPolicyPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMyPolicyData(boolean isShowLoading, boolean isRefresh) {
        model.getMyPolicyNumData(context, isShowLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The generic parameter is not checked at runtime, so this cast only fails,
                    // with ClassCastException, if the model delivers something that is not a
                    // BaseObjectBean.
                    getView().GetMyPolicyNumSuccess((BaseObjectBean<MyPolicyNumBean>) o);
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
