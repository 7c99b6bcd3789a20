/*
 * Requests one detail record through the model and delivers it to the view as a
 * WritInentionDeBean. GetWritInentionDeSuccess passes the stored context, the parameter string,
 * the flags and the view's lifecycle binding to the model. Failures become a short toast with the
 * message from ExceptionHandle.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Bean.WritInentionDeBean;
import cn.org.np.auction.Judicial.Contract.WritInentionDeContract;
import cn.org.np.auction.Judicial.Model.WritInentionDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

public class WritInentionDePresenter extends WritInentionDeContract.Presenter {

    private WritInentionDeModel model =new WritInentionDeModel<WritInentionDeBean>();

    @Override
    public void GetWritInentionDeSuccess(String params, boolean hasCookie, boolean hasErrorRetry) {
        model.GetWritInentionDeData(context,params,hasCookie,hasErrorRetry,  getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object bean) {
                // The view is checked on each callback because it may be gone once the request
                // completes.
                if (getView()!=null){
                    getView().GetWritInentionDeSuccess((WritInentionDeBean) bean);
                }
            }

            @Override
          public void onError(ExceptionHandle.ResponeThrowable e) {
                // Errors produce only a toast; the view is not told about them.
                if (getView()!=null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }

            }
        });
    }



    private Context context;
    public WritInentionDePresenter(Context context){
        this.context=context;
    }

}
