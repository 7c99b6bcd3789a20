/*
 * Fetches company information by id through CompanyModel and delivers it to the view as a
 * CompanyInfoBean; on failure only a toast appears. Unlike the map-based presenters here, the
 * request is keyed by a single id string.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.CompanyInfoBean;
import cn.org.np.auction.Home.Contract.CompanyContract;
import cn.org.np.auction.Home.Model.CompanyModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 拍卖企业信息。
 */
public class CompanyPresenter extends CompanyContract.Presenter {
    private CompanyModel model;
    private Context context;

    public CompanyPresenter(Context context) {
        model = new CompanyModel();
        this.context = context;
    }

    @Override
    public void GetCompanyInfoData(String id, boolean isShowProgress, boolean isCancel) {
        // The id is passed through untouched; an empty or null id is not checked here and is left
        // to the model.
        model.getCompanyInfoData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast relies on the model emitting a CompanyInfoBean for this call.
                    getView().GetCompanyInfoSuccess((CompanyInfoBean) o);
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
