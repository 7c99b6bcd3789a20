/*
 * Drives the company list screen through AssetsInvestmentModel with six requests. Each method
 * passes the view's lifecycle transformer and a new anonymous listener to one model call. On
 * success the listener casts the value to the view's expected type. On failure it shows a short
 * toast built from ExceptionHandle.handleException. Both callbacks are dropped if the view is gone
 * by then. Apart from the model and context nothing is kept, so responses reach the view in the
 * order they arrive, not the order they were requested.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.CompanyDetailsData;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsCompanyContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsCompanyPresenter extends AssetsCompanyContract.Presenter {
    /**
     * A single model instance is shared by every request this presenter makes.
     * AssetsCompanyDetailPresenter uses the same model class.
     */
    private AssetsInvestmentModel model;
    private Context context;

    public AssetsCompanyPresenter(Context context) {
        this.model = new AssetsInvestmentModel();
        this.context = context;
    }

    /**
     * Like every method here, this reads getView().bindLifecycle() without a null check, so it
     * must run while a view is attached.
     */
    @Override
    public void GetAssetsJgData(boolean isShowProgressBar,boolean isShowErrorView) {
        model.GetAssetsJgData(context,isShowProgressBar,isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    // On failure the view gets no callback, only the toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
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
                    getView().GetProvinceSuccess((List) o);
                }
            }

        });
    }

    @Override
    public void GetRecommendCompanyListData(RequestBody body, boolean isShowProgressBar, boolean isShowErrorView) {
        // The caller builds the request body. The emitted value must be a List, because the cast
        // in onNext assumes one.
        model.getRecommendCompanyListData(context,body,isShowProgressBar,isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    getView().GetRecommendCompanyData((List) o);
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView) {
        // The query map reaches getWtTypeData unchanged, and the result is cast to a raw List.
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
    public void getAssetsParentCompanyDetailData(String id, boolean isShowProgressBar, boolean isShowErrorView) {
        // Unlike the other company calls here, the parent-company detail is keyed by an id string
        // rather than a request body.
        model.getParentCompanyAssetsDetailData(context,id, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    // The value is cast to CompanyDetailsData, and any other emitted type throws
                    // ClassCastException before the view is reached.
                    getView().GetAssetsCompanyDetailSuccess((CompanyDetailsData) o);
                }
            }
        });
    }

    @Override
    public void getParentCompanyAssetsData(RequestBody body, boolean isShowProgressBar, boolean isShowErrorView) {
        // Parent-company assets arrive as a BaseResponse. They go to GetAssetsSuccess, the same
        // view method name that AssetsCompanyDetailPresenter uses for child-company assets.
        model.getParentCompanyAssetsData(context,body, isShowProgressBar, isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    getView().GetAssetsSuccess((BaseResponse) o);
                }
            }
        });
    }
}
