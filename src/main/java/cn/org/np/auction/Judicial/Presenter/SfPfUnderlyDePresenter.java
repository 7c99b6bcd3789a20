/*
 * Loads one record for a detail view and hands the typed result back to that view.
 * GetUnderlyDeData passes the constructor's context, the request string, the cookie and retry
 * flags and the view's lifecycle binding to the model. On success the listener casts the result to
 * SfPfUnderlyDeBean for the view; on failure it shows the mapped error message as a short toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.Judicial.Contract.SfPfUnderlyDeContract;
import cn.org.np.auction.Judicial.Model.SfPfUnderlyDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

public class SfPfUnderlyDePresenter extends SfPfUnderlyDeContract.Presenter {

    private SfPfUnderlyDeModel model =new SfPfUnderlyDeModel();

    @Override
    public void GetUnderlyDeData(String params, boolean hasCookie, boolean hasErrorRetry) {
        model.getJudicialDealData(context,params,hasCookie,hasErrorRetry,  getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object bean) {
                // The response can arrive after the view has detached, so both callbacks check for
                // it before touching the view.
                if (getView()!=null){
                    getView().GetUnderlyDeSuccess((SfPfUnderlyDeBean) bean);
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



    private Context context;
    /**
     * The context is kept only to pass to the model on each request.
     */
    public SfPfUnderlyDePresenter(Context context){
        this.context=context;
    }

}
