/*
 * Fetches asset notice data for a view. GetAssetsNoticeData hands the query map and both flags to
 * AssetsConsultModel, together with the view's bindLifecycle() result and a listener. On error the
 * listener shows a short toast; on success it passes the BaseResponse to GetAssetsNoticeSuccess.
 * Each callback checks getView() first, so a reply that arrives after the view is gone is dropped.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Contract.AssetsConsultContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsConsultModel;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class AssetsConsultPresenter extends AssetsConsultContract.Presenter {

    private AssetsConsultModel model = new AssetsConsultModel();
    private Context context;

    public AssetsConsultPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsNoticeData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        model.getAssetsNoticeData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
                new ObserverResponseListener() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (getView() != null) {
                            ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (getView() != null) {
                            // The model must emit a BaseResponse for this request, or the cast
                            // throws a ClassCastException before the view is reached.
                            getView().GetAssetsNoticeSuccess((BaseResponse) o);
                        }
                    }
                });
    }
}
