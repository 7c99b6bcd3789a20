/*
 * Connects the company detail screen to AssetsInvestmentModel. Each view request calls one model
 * method, binds it to the view's lifecycle and receives results through a new anonymous
 * ObserverResponseListener. On success the listener casts the emitted object to the type the view
 * method expects. On failure it shows a short toast with the message from
 * ExceptionHandle.handleException, and it does nothing if the view has been detached. Only the
 * model and context are kept, so requests can run side by side and their results can arrive in any
 * order.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsCompanyDetailContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsCompanyDetailPresenter extends AssetsCompanyDetailContract.Presenter {
    /**
     * One model instance is built per presenter and reused for every request.
     */
    private AssetsInvestmentModel model;
    private Context context;

    public AssetsCompanyDetailPresenter(Context context) {
        this.model = new AssetsInvestmentModel();
        this.context = context;
    }

    /**
     * getView() is called directly to fetch the lifecycle transformer, so a view must be attached
     * whenever any request method here starts. Only the callbacks guard against a missing view.
     */
    @Override
    public void GetAssetsJgData(boolean isShowProgressBar, boolean isShowErrorView) {
        model.GetAssetsJgData(context, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // A failure produces only a toast. The view gets no callback, so this
                    // presenter never clears any loading state the view shows.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The result is cast to BaseObjectBean, and any other emitted type throws
                    // ClassCastException here.
                    getView().GetAssetsJgData((BaseObjectBean) o);
                }
            }
        });
    }

    @Override
    public void GetProvinceData(boolean isShowProgressBar, boolean isShowErrorView) {
        model.getProvinceData(context, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The province result is cast to a raw List and passed to the view as is.
                    getView().GetProvinceSuccess((List) o);
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView) {
        model.getTypeData(context, map, isShowProgressBar, isShowErrorView,getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }
        });
    }

    @Override
    public void getAssetsCompanyDetailData(RequestBody body, boolean isShowProgressBar, boolean isShowErrorView) {
        // The caller builds the request body, and this class adds nothing to it.
        model.getCompanyAssetsDetailData(context,body, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    // The detail is cast to CompanyDetailsBean here. AssetsCompanyPresenter casts
                    // its parent-company detail to CompanyDetailsData for a view method of the
                    // same name.
                    getView().GetAssetsCompanyDetailSuccess((CompanyDetailsBean) o);
                }
            }
        });
    }

    @Override
    public void getChildCompanyAssetsData(RequestBody body, boolean isShowProgressBar, boolean isShowErrorView) {
        model.getChildCompanyAssetsData(context,body, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    // The child-company asset list arrives as a BaseResponse and goes to
                    // GetAssetsSuccess whole.
                    getView().GetAssetsSuccess((BaseResponse) o);
                }
            }
        });
    }
}
