package cn.org.np.auction.AssetsInvestment.Model;

import android.content.Context;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Used by AssetsCompanyPresenter and AssetsCompanyDetailPresenter. Most calls take a caller-built
 * RequestBody body. The parent-company detail takes an ID string and getTypeData takes a query map.
 */
public class AssetsInvestmentModel<T> extends BaseModel {
    /**
     * 获取推荐公司
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getRecommendCompanyListData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // body is passed through as the caller built it. This class never reads or changes it.
        subscribe(context, ApiS.getApiService().getRecommendCompanyListData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取父公司
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getParentCompanyAssetsData(Context context, RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getParentCompanyAssetsData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }

    /**
     * 获取列表数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getAssetsData(Context context,RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Calls getAssetsData, not the getAssetsListData used by the Fg and UnderlyList models,
        // and sends a body instead of a map.
        subscribe(context, ApiS.getApiService().getAssetsData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取子公司详情数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getCompanyAssetsDetailData(Context context,RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // The child-company detail is requested by body. The parent-company detail below is
        // requested by ID.
        subscribe(context, ApiS.getApiService().getAssetsCompanyDetailData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取子公司资产列表
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getChildCompanyAssetsData(Context context,RequestBody body, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        subscribe(context, ApiS.getApiService().getChildCompanyAssetsData(body), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取父公司详情数据
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getParentCompanyAssetsDetailData(Context context,String ID, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // ID goes to the API unchanged, with no null or empty check.
        subscribe(context, ApiS.getApiService().getAssetsParentCompanyDetailData(ID), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取省市
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getProvinceData(Context context, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Sends no parameters. The presenters cast the result to List.
        subscribe(context, ApiS.getApiService().getProvincesData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取类型
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void getTypeData(Context context, Map<String,Object> map, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Same endpoint as AssetsFgModel.getTypeData, so keep their maps in step.
        subscribe(context, ApiS.getApiService().getWtTypeData(map), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
    /**
     * 获取机构
     * @param context
     * @param isShowProgressBar
     * @param isShowErrorView
     * @param bindToLifecycle
     * @param listener
     */
    public  void GetAssetsJgData(Context context, boolean isShowProgressBar, boolean isShowErrorView, ObservableTransformer<T, T> bindToLifecycle, ObserverResponseListener listener){
        // Starts with a capital G, unlike the other methods here. The presenters call it by this
        // exact name.
        subscribe(context, ApiS.getApiService().getAssetsJgData(), listener, bindToLifecycle,isShowProgressBar,isShowErrorView);
    }
}
