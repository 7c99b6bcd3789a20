/*
 * Loads the motor-vehicle lot list and the region filter through one ViechleModel. Both requests
 * pass the view's lifecycle binding and the caller's flags to the model. The lot list reply is
 * cast to AssetsAllBean and the regions to a raw List before they reach the view. Either failure
 * only shows a toast of the mapped message.
 */
package cn.org.np.auction.MotorVehicles.presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.MotorVehicles.contract.ViechleUnderlyContract;
import cn.org.np.auction.MotorVehicles.model.ViechleModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 机动车标的列表和地域筛选。
 */
public class ViechleUnderlyPresenter extends ViechleUnderlyContract.Presenter {
    private ViechleModel model;
    private Context context;

    public ViechleUnderlyPresenter(Context context) {
        model = new ViechleModel();
        this.context = context;
    }

    @Override
    public void GetUnderlyListData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // The map carries the caller's filters unchanged, and getView() must be non-null when this
        // is called.
        model.getViechleUnderlyListData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderlyListSuccess((AssetsAllBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                // On failure the view gets no callback, only the toast.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetLocationData(boolean isLoadMore, boolean isShowProgress) {
        // No map here, since the region list takes no parameters; the element type of its reply is
        // not checked.
        model.getLocationData(context, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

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
}
