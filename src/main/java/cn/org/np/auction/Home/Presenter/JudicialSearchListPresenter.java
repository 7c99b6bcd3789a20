/*
 * Backs a search screen through JudicialSearchListModel with three requests: a location list, a
 * list of items and a notice list. Each method passes its inputs and the view's lifecycle binding
 * to the model. Each listener delivers the reply to the view after a null check on the view, or
 * shows a toast on failure. The location request takes no map, while the other two take
 * caller-built query maps. Nothing in the presenter links the three calls, so the view decides
 * their order.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.JudicialSearchListContract;
import cn.org.np.auction.Home.Model.JudicialSearchListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 司法拍卖搜索：地域、拍品和公告。
 */
public class JudicialSearchListPresenter extends JudicialSearchListContract.Presenter {
    private JudicialSearchListModel model;
    private Context context;

    public JudicialSearchListPresenter(Context context) {
        model = new JudicialSearchListModel();
        this.context = context;
    }

    @Override
    public void GetLocationData(boolean isShowProgress, boolean isCancel) {
        // The reply is delivered as a raw List, and its element type is whatever the model
        // produces. getView() must be non-null here.
        model.getLocationData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLocationSuccess((List) o);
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
        // Has the same shape as the location request, but with a query map and a BaseResponse
        // reply.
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
    public void GetNoticeListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Identical to GetUnderlyListData apart from the model method and the view callback, so
        // any change to error handling has to be made in each of the three listeners.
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
}
