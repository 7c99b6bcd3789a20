/*
 * Requests list data through HotToFgModel with the caller's query map and forwards the
 * BaseResponse to the view, or shows a toast when the request fails. The view's lifecycle binding
 * is passed so the model can tie the request to it.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.HotToFgContract;
import cn.org.np.auction.Home.Model.HotToFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 热门拍卖会列表。
 */
public class HotToFgPresenter extends HotToFgContract.Presenter {
    private HotToFgModel model;
    private Context context;

    public HotToFgPresenter(Context context) {
        model = new HotToFgModel();
        this.context = context;
    }

    @Override
    public void GetHotToData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Requires an attached view at call time; the later callbacks recheck it because the reply
        // is asynchronous.
        model.getHotToData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetHotToSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Nothing else is done on failure, and the view receives no callback.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
