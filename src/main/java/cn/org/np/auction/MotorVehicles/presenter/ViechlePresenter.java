/*
 * Feeds the motor-vehicle home screen from one ViechleModel through six independent requests:
 * auction list, banner, notice list, lots, showcase and secondary categories. Each one hands the
 * view's lifecycle binding to the model, casts the reply to the type its view callback takes and
 * forwards it only if the view is still attached. Every failure is handled the same way, as a
 * short toast of the message from ExceptionHandle. No request waits on another, so the view may
 * receive them in any order.
 */
package cn.org.np.auction.MotorVehicles.presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.MotorVehicles.contract.ViechleHomeContract;
import cn.org.np.auction.MotorVehicles.model.ViechleModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 机动车首页：轮播图、二级分类、展示橱窗、标的、拍卖会和公告。
 */
public class ViechlePresenter extends ViechleHomeContract.Presenter {
    /**
     * Shared by all six requests and built once in the constructor.
     */
    private ViechleModel model;
    private Context context;

    public ViechlePresenter(Context context) {
        model = new ViechleModel();
        this.context = context;
    }

    /**
     * getView() is read before the request in every method here, so none of them may run after the
     * view detaches.
     */
    @Override
    public void GetAuctionListData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // Uses the same model call as ViechleAuctionPresenter, so the view receives the same
        // BaseResponse.
        model.getAuctionListData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAuctionListSuccess((BaseResponse) o);
                }
            }

            // A failed request does not reach the view's callbacks; only a toast appears.
            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetBannerData(boolean isLoadMore, boolean isShowProgress) {
        // Takes no map, because the banner request has no caller parameters.
        model.getViechleBannerData(context, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Unchecked cast: a reply of another type throws ClassCastException here.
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
    public void GetNoticeListData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // Same model call as ViechleNoticePresenter.
        model.getNoticeListData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Reached only if the view is still attached when the reply arrives.
                    getView().GetNoticeListSuccess((BaseResponse) o);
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
    public void getViechleLotsData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // The reply is forwarded as a raw List, and its element types are not checked here.
        model.getViechleLotsData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetViechleLotsSuccess((List) o);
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
    public void getShowCaseListData(boolean isLoadMore, boolean isShowProgress) {
        // Like the banner request, the showcase request carries no map.
        model.getShowCaseListData(context, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Forwarded without looking inside the response, as in the other five
                    // handlers.
                    getView().GetShowCaseListDataSuccess((BaseResponse) o);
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
    public void GetViechleSecondaryData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // The secondary categories also arrive as a raw List.
        model.getViechleSecondaryData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetViechleSecondarySuccess((List) o);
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
