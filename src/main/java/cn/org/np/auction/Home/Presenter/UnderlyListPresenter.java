/*
 * Supplies the categorized lot list and the region list through one UnderlyListModel. Each method
 * binds the model call to the view's lifecycle, casts the emitted object to the type the view
 * expects and forwards it. When the request fails, it shows a toast from ExceptionHandle instead.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.UnderlyListContract;
import cn.org.np.auction.Home.Model.UnderlyListModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 分类标的列表和地域筛选。
 */
public class UnderlyListPresenter extends UnderlyListContract.Presenter {
    private UnderlyListModel model;
    private Context context;

    public UnderlyListPresenter(Context context) {
        model = new UnderlyListModel();
        this.context = context;
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The filter map is forwarded untouched, and lots come back wrapped in a BaseResponse.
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
    public void GetLocationData(boolean isShowProgress, boolean isCancel) {
        // The region request takes no parameters and its result arrives as a raw List. The view
        // must be attached at call time, because bindLifecycle() is read from it.
        model.getLocationData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetLocationSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                // On failure only the toast appears; neither success callback runs, so the view
                // keeps whatever it showed before.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
