/*
 * Drives a home screen through MainHomeModel with four requests: banner data, an auction list, an
 * item list and a type list. Each public method forwards its flags, any query map and the view's
 * lifecycle binding to the model. Its listener casts the reply to the type the view callback
 * expects. All four paths report errors the same way, as a short toast, without telling the view
 * which call failed. It overlaps HomeImgFgPresenter, which also loads a type list, but uses a
 * separate model.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.MainHomeContract;
import cn.org.np.auction.Home.Model.MainHomeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 首页：轮播图、拍卖会、拍品和资产类型。
 */
public class MainHomePresenter extends MainHomeContract.Presenter {
    private MainHomeModel model;
    private Context context;

    public MainHomePresenter(Context context) {
        model = new MainHomeModel();
        this.context = context;
    }

    @Override
    public void GetBannerData(boolean isShowProgress, boolean isCancel) {
        // The banner request takes no map; the view must be attached at this point.
        model.getBannerData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetBannerSuccess((BaseResponse) o);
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

    @Override
    public void GetAuctionListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getAuctionListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Both list requests reply with a BaseResponse; the view tells them apart only
                    // by the callback used.
                    getView().GetAuctionListSuccess((BaseResponse) o);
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

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Differs from GetAuctionListData only in the model method and the view callback.
        model.getUnderlyListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((BaseResponse) o);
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

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // GetWtTypeData maps to the model's getTypeData, and the reply is an unchecked raw List.
        model.getTypeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // The view gets no error callback, only this toast.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
