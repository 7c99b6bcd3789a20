/*
 * Loads a list through InsuranceJsModel and passes the result to the view as a BxListBean from the
 * My package, with failures shown as a toast. The query map, progress flag and cancel flag are
 * forwarded unchanged.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Contract.InsuranceJsContract;
import cn.org.np.auction.Home.Model.InsuranceJsModel;
import cn.org.np.auction.My.Bean.BxListBean;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 保险列表。
 */
public class InsuranceJsPresenter extends InsuranceJsContract.Presenter {
    private InsuranceJsModel model;
    private Context context;

    public InsuranceJsPresenter(Context context) {
        model = new InsuranceJsModel();
        this.context = context;
    }

    @Override
    public void GetBxListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The model method used here is getMyLiMitData, which does not match the presenter name
        // GetBxListData, so look up that method when tracing the request.
        model.getMyLiMitData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the model emits a BxListBean for this call.
                    getView().GetBxListSuccess((BxListBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
