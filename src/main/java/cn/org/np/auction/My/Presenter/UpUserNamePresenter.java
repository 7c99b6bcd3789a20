/*
 * Sends an edited user name to the model as a prepared RequestBody and passes the BaseErrorBean
 * result to the view. A failure is only shown as a toast. The view is not told about it, unlike
 * the verifier presenters that also call onError.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.BaseErrorBean;
import cn.org.np.auction.My.Contract.UpUserNameContract;
import cn.org.np.auction.My.Model.UpUserNameModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

public class UpUserNamePresenter extends UpUserNameContract.Presenter {
    private UpUserNameModel model = new UpUserNameModel();
    private Context context;

    public UpUserNamePresenter(Context context) {
        this.context = context;
    }



    /**
     * This presenter method and the view callback share the name GetUpSuccess, but only the view
     * method receives the result. The view must be attached when this is called.
     */
    @Override
    public void GetUpSuccess(RequestBody params, boolean isloading, boolean islog) {
        // Submits the change with a RequestBody body; the model must deliver a BaseErrorBean.
        model.GetUpSuccess(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetUpSuccess((BaseErrorBean) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Nothing else happens on failure, so any progress state in the view has to be
                // cleared by the view itself.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
