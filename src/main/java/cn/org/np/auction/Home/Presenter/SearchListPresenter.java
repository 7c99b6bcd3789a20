/*
 * Fetches five kinds of search results, namely regions, auction sessions, companies, notices and
 * lots, through one SearchListModel and hands each result to the bound view. Every public method
 * follows the same path. It passes the shared Context, the two display flags and the view's
 * lifecycle transformer to the matching model call. A listener then either forwards the cast
 * result to the view's success method or shows a short toast built by ExceptionHandle. The view
 * must be attached when a method is called, because bindLifecycle() is read from it directly; the
 * callbacks check getView() again and drop results once it is gone.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.SearchListContract;
import cn.org.np.auction.Home.Model.SearchListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 搜索结果：地域、拍卖会、企业、公告和拍品。
 */
public class SearchListPresenter extends SearchListContract.Presenter {
    /**
     * Created once in the constructor and reused by all five requests.
     */
    private SearchListModel model;
    /**
     * Passed to every model call and held for the presenter's lifetime.
     */
    private Context context;

    public SearchListPresenter(Context context) {
        model = new SearchListModel();
        this.context = context;
    }

    @Override
    public void GetLocationData(boolean isShowProgress, boolean isCancel) {
        // The region request takes no filter map. The emitted object is delivered as a raw List,
        // so the model must emit a List or the cast in onNext throws ClassCastException.
        model.getLocationData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLocationSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                // Failures never reach the view; the only feedback is a toast with the message
                // that ExceptionHandle maps the error to.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetAuctionListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The map is forwarded to the model unchanged. The result arrives as a BaseResponse,
        // which, unlike the region and company results, is not a plain List.
        model.getAuctionListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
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
    public void GetCompanyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Companies come back as a raw List, the same shape as regions, while auctions, notices
        // and lots use BaseResponse.
        model.getCompanyListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCompanyListSuccess((List) o);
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
    public void GetNoticeListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getNoticeListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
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
    public void GetUnderlyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The lot search uses the model's list call with the caller's filter map and delivers a
        // BaseResponse.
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
}
