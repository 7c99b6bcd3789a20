/*
 * Runs two requests through one model and reports each result to the view. getSaveInentionSuccess
 * sends a prepared RequestBody and passes the result to the view uncast. GetSmsCaptchaSuccess
 * sends a parameter map and returns a ResultBean. Both bind the request to the view's lifecycle
 * and use the context from the constructor. On failure both show a toast, but only the captcha
 * path also calls the view's onError.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Bean.ResultBean;
import cn.org.np.auction.Judicial.Contract.WritInentionContract;
import cn.org.np.auction.Judicial.Model.WritInentionModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class WritInentionPresenter extends WritInentionContract.Presenter {

    private WritInentionModel model =new WritInentionModel<>();

    @Override
    public void getSaveInentionSuccess(RequestBody params, boolean hasCookie, boolean hasErrorRetry) {
        model.GetSaveInentionData(context,params,hasCookie,hasErrorRetry,  getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object bean) {
                if (getView()!=null){
                    // The result goes to the view without a cast, so the view decides what type it
                    // is.
                    getView().getSaveInentionSuccess(bean);
                }
            }

            @Override
          public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }
        });
    }

    @Override
    public void GetSmsCaptchaSuccess(Map<String, Object> map, boolean isforward, boolean hasErrorRetry) {
        // The view is cast to WritInentionContract.View so that bindLifecycle is called on the
        // contract's own view type.
        this.model.GetSmsCaptchaData(context,map,isforward,hasErrorRetry,((WritInentionContract.View)getView()).bindLifecycle(),new ObserverResponseListener(){

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // The view's onError runs before the toast, so on a failed captcha request the
                    // view can react as well as show the message.
                    getView().onError();
                    ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                }
            }

            @Override
            public void onNext(Object obj) {
                if (getView() != null) {
                    getView().GetSmsCaptchaSuccess((ResultBean) obj);
                }
            }
        });
    }

    private Context context;
    public WritInentionPresenter(Context context){
        this.context=context;
    }

}
