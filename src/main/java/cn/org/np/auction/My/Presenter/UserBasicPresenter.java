/*
 * Loads two pieces of user data through the settings model: device data built from a parameter
 * map, and basic user data that needs no parameters. Both results are cast to BaseObjectBean
 * before they reach the view. A failure is only shown as a toast, and the view gets no error
 * callback.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.My.Contract.UserBasicContract;
import cn.org.np.auction.My.Model.SetModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class UserBasicPresenter extends UserBasicContract.Presenter {
    /**
     * The settings model serves both requests here, so any change to its result types affects both
     * casts.
     */
    private SetModel model = new SetModel();
    private Context context;

    public UserBasicPresenter(Context context) {
        this.context = context;
    }

    /**
     * This runs only while a view is attached, because its lifecycle binding is read right away
     * and the view is checked for null only inside the callbacks.
     */
    @Override
    public void GetDeviceData(Map<String, Object> params, boolean isloading, boolean islog) {
        model.getDeviceData(context, params, isloading,  islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetDeviceDataSuccess((BaseObjectBean) data);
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

    /**
     * Takes no parameter map, so the model alone decides what the request carries. The result is
     * cast to BaseObjectBean just like the device data.
     */
    @Override
    public void GetUserBasicData(boolean isloading, boolean islog) {
        model.getUserBasicData(context, isloading,  islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetUserBasicSuccess((BaseObjectBean) data);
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
