/*
 * Drives the asset investment screen with four independent requests to AssetsInvestmentModel.
 * These are a search whose filters arrive as a prebuilt okhttp RequestBody, a request with no
 * arguments whose reply is a BaseObjectBean, a province list, and a type list filtered by a map.
 * Every method hands the context, its flags and the view's bindLifecycle() result to the model,
 * along with a listener that toasts errors and passes results to the view. The listener checks
 * getView() before each callback, so replies that arrive after the view is detached are silently
 * dropped.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Contract.AssetsInvestmentContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsInvestmentModel;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AssetsInvestmentPresenter extends AssetsInvestmentContract.Presenter {

    private AssetsInvestmentModel model = new AssetsInvestmentModel();
    private Context context;

    public AssetsInvestmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsData(RequestBody body, boolean isShowDialog, boolean isSave) {
        // The RequestBody is passed on as the caller built it; this presenter neither reads nor
        // changes it.
        model.getAssetsData(context, body, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // A BaseResponse is expected here; a payload of any other type fails
                            // the cast before it reaches the view.
                            getView().GetAssetsSuccess((BaseResponse) o);
                        }
                    }
                });
    }

    @Override
    public void GetAssetsJgData(boolean isShowDialog, boolean isSave) {
        model.GetAssetsJgData(context, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // This view method has the same name as the request, GetAssetsJgData,
                            // rather than the Success naming used by the other callbacks.
                            getView().GetAssetsJgData((BaseObjectBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetProvinceData(boolean isShowDialog, boolean isSave) {
        model.getProvinceData(context, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // Raw List casts in this class leave element types unchecked, so a
                            // wrong element type surfaces only where the view reads the items.
                            getView().GetProvinceSuccess((List) o);
                        }
                    }
                });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        model.getTypeData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // Same view callback as GetWtTypeData in the listing presenter, but
                            // the request goes to AssetsInvestmentModel's getTypeData.
                            getView().GetTypeSuccess((List) o);
                        }
                    }
                });
    }
}
