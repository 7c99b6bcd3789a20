/*
 * Loads the motor-vehicle auction notice list through ViechleModel with the caller's map, both
 * flags and the view's lifecycle binding. A reply is cast to BaseResponse for the view; a failure
 * shows only a toast and gives the view no error callback.
 */
package cn.org.np.auction.MotorVehicles.presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.MotorVehicles.contract.ViechleNoticeContract;
import cn.org.np.auction.MotorVehicles.model.ViechleModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 机动车拍卖公告列表。
 */
public class ViechleNoticePresenter extends ViechleNoticeContract.Presenter {
    private ViechleModel model;
    private Context context;

    public ViechleNoticePresenter(Context context) {
        model = new ViechleModel();
        this.context = context;
    }

    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean isLoadMore, boolean isShowProgress) {
        // getView() is read before sending, so the view must be attached; the callbacks check it
        // again because it may detach before the reply.
        model.getNoticeListData(context, map, isLoadMore, isShowProgress, getView().bindLifecycle(), new ObserverResponseListener() {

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
