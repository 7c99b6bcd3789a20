/*
 * Posts the binding request body through RelationNumberModel and gives the WxBindBean reply to the
 * view through GetWxBindSuccess. Errors are turned into a message by ExceptionHandle and shown as
 * a short toast. No view callback runs on failure, so the screen learns of it only through that
 * toast.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.WxBindBean;
import cn.org.np.auction.My.Contract.RelationNumberContract;
import cn.org.np.auction.My.Model.RelationNumberModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;

/**
 * Binds a WeChat login to an existing account.
 */
public class RelationNumberPresenter extends RelationNumberContract.Presenter {

    private RelationNumberModel model = new RelationNumberModel();
    private Context context;

    public RelationNumberPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetWxBindData(RequestBody body, boolean isShowProgress, boolean isShowError) {
        // Both flags go straight to the model, which decides what they do. The view's lifecycle
        // binding is read now, so the view must be attached.
        model.getWxBindData(context, body, isShowProgress, isShowError, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onNext(Object result) {
                        // Checked again inside the callback because the response can arrive after
                        // the view has detached; a detached view gets neither the result nor a
                        // toast.
                        if (getView() != null) {
                            getView().GetWxBindSuccess((WxBindBean) result);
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
