package cn.org.np.auction.My.Presenter;

import android.content.Context;

import cn.org.np.auction.My.Contract.UpCallTwoContract;
import cn.org.np.auction.My.Model.UpCallTwoModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 功能我的verifier presenter
 */
public class UpCallTwoPresenter extends UpCallTwoContract.Presenter {
    /**
     * Same flow as UpCallPresenter without the captcha step; both results here are cast to ResponseBody.
     */
    private UpCallTwoModel model = new UpCallTwoModel();
    private Context context;

    public UpCallTwoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetCallCodeData(Map<String, Object> params, boolean isloading, boolean islog) {
        // Goes through getJmrUpEmailData of UpCallTwoModel; the model must emit a ResponseBody or the cast
        // throws.
        model.getJmrUpEmailData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                // Delivery is skipped when the view has detached before the response.
                if (getView() != null) {
                    getView().GetCallCodeSuccess((ResponseBody) data);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors are toasted first and then reported to the view through onError.
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    getView().onError();
                }
            }
        });
    }

    @Override
    public void GetRzCodeData(RequestBody params, boolean isloading, boolean islog) {
        // The RequestBody body is passed to getRzCodeData as given; a result that is not a ResponseBody makes the
        // cast throw.
        model.getRzCodeData(context, params, isloading, islog, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object data) {
                if (getView() != null) {
                    getView().GetRzCodeSuccess((ResponseBody) data);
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
