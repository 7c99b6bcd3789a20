/*
 * Connects the consult detail view to AssetsConsultDeModel for two requests driven by a query map.
 * Each request is bound to the view's lifecycle and given a new listener. If the view is still
 * attached, the listener either passes on the cast result or shows a toast with the handled error
 * message.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsConsultDeBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsConsultDeContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsConsultDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.ResponseBody;

public class AssetsConsultDePresenter extends AssetsConsultDeContract.Presenter {
    private AssetsConsultDeModel model;
    private Context context;

    public AssetsConsultDePresenter(Context context) {
        this.model = new AssetsConsultDeModel();
        this.context = context;
    }

    /**
     * getView() is used without a guard to fetch the lifecycle transformer, so a view must be
     * attached when this is called.
     */
    @Override
    public void GetAssetsConsultDeData(Map<String, Object> map,boolean isShowProgressBar,boolean isShowErrorView) {
        model.getAssetsConsultDeData(context,map,isShowProgressBar,isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    // The view gets no error callback, so the toast is the only sign of failure.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                if(getView() != null){
                    // This assumes the service emits an AssetsConsultDeBean. Any other type throws
                    // ClassCastException.
                    getView().GetAssetsConsultDeSuccess((AssetsConsultDeBean) o);
                }
            }
        });
    }

    @Override
    public void GetOperationNewsData(Map<String, Object> map, boolean isShowProgressBar, boolean isShowErrorView) {
        model.getOperationNewsData(context,map,isShowProgressBar,isShowErrorView, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if(getView() != null){
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }

            @Override
            public void onNext(Object o) {
                // An OkHttp ResponseBody can be read only once, so reading and closing it falls to
                // the view.
                if(getView() != null){
                    // The result is cast to ResponseBody and handed on as is. No parsing happens in the
                    // presenter.
                    getView().GetOperationNewsData((ResponseBody) o);
                }
            }
        });
    }
}
