/*
 * Loads a company's list through CompanyUnderlyModel using a caller-built query map, then passes
 * the BaseResponse to the view or toasts the error. The progress and cancel flags go straight to
 * the model, and the request is bound to the view's lifecycle, so the view must be attached when
 * it starts.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.CompanyUnderlyContract;
import cn.org.np.auction.Home.Model.CompanyUnderlyModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 拍卖企业的标的列表。
 */
public class CompanyUnderlyPresenter extends CompanyUnderlyContract.Presenter {
    private CompanyUnderlyModel model;
    private Context context;

    public CompanyUnderlyPresenter(Context context) {
        model = new CompanyUnderlyModel();
        this.context = context;
    }

    @Override
    public void GetCompanyUnderlyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getCompanyUnderlyListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // Skipped when the view has detached before the asynchronous reply arrives.
                if (getView() != null) {
                    getView().GetCompanyUnderlyListSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // The toast text comes from ExceptionHandle, which maps the throwable to a
                    // message for display.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
