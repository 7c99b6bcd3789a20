/*
 * Loads a lot list through UnderlyingListFgModel and forwards the BaseResponse to the view, or
 * shows a toast on failure.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.UnderlyingListFgContract;
import cn.org.np.auction.Home.Model.UnderlyingListFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class UnderlyingListFgPresenter extends UnderlyingListFgContract.Presenter {
    /**
     * Created at field initialization, so it exists before the constructor stores the context.
     */
    private UnderlyingListFgModel model = new UnderlyingListFgModel();
    private Context context;

    public UnderlyingListFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetUnderListData(Map<String, String> map, boolean isPrompt, boolean iscancel) {
        // This takes a Map<String, String>, unlike the Map<String, Object> of the other list
        // calls, so every parameter value must already be a string. isPrompt and iscancel pass
        // straight to the model.
        model.getUnderListData(context, map, isPrompt, iscancel, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUnderListSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
