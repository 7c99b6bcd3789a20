/*
 * Requests a verification code and then checks the code the user entered, passing each model
 * result to the view. The code request takes a parameter map and gets a ResponseBody back. The
 * check takes a prepared RequestBody and gets an ImgRandomBean back. Both paths drop results when
 * no view is attached, and both report failures as a toast and then a call to the view's onError.
 */
package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Bean.ImgRandomBean;
import cn.org.np.auction.My.Contract.UpEmailContract;
import cn.org.np.auction.My.Model.UpEmailModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 功能我的verifier presenter
 */
public class UpEmailPresenter extends UpEmailContract.Presenter {
    private UpEmailModel model = new UpEmailModel();
    private Context context;

    public UpEmailPresenter(Context context) {
        this.context = context;
    }

    /**
     * A view must be attached when this runs, because bindLifecycle is read from it with no null
     * check before the request starts.
     */
    @Override
    public void GetCallCodeData(Map<String, Object> params, boolean isloading, boolean islog) {
        // Requests the code through getJmrUpEmailData; the result must be a ResponseBody or the cast in
        // onNext throws.
        model.getJmrUpEmailData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetCallCodeSuccess((ResponseBody) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    // The message comes from handleException, and the toast appears before the
                    // view's onError, which lets the view undo any waiting state.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetCheckCodeData(RequestBody params, boolean isloading, boolean islog) {
        // Verifies the entered code with a RequestBody body; getCheckData must deliver an ImgRandomBean.
        model.getCheckData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetCheckSuccess((ImgRandomBean) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });

    }
}
