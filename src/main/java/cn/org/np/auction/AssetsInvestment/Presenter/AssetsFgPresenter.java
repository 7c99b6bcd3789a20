/*
 * Loads data for an asset listing screen through four request methods that share one pattern. Each
 * forwards its arguments, the context and the view's bindLifecycle() result to one AssetsFgModel
 * call, then routes the reply through an ObserverResponseListener. On error the listener toasts
 * the message from ExceptionHandle.handleException; on success it casts the payload and calls the
 * matching view method. Both asset requests report to GetAssetsSuccess, one with an AssetsAllBean
 * and one with a List, so the overload chosen tells them apart. No request depends on another, so
 * they can be issued in any order.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsAllBean;
import cn.org.np.auction.AssetsInvestment.Contract.AssetsFgContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class AssetsFgPresenter extends AssetsFgContract.Presenter {

    /**
     * One model per presenter, created with it; every request method below goes through this
     * instance.
     */
    private AssetsFgModel model = new AssetsFgModel();
    private Context context;

    public AssetsFgPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAssetsData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        // getView() is read here when the request is made, while the callbacks read it again when
        // the reply arrives and skip their work if it has become null by then.
        model.getAssetsData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // Selects the GetAssetsSuccess overload that takes an AssetsAllBean,
                            // so the model must emit that type for this request.
                            getView().GetAssetsSuccess((AssetsAllBean) o);
                        }
                    }
                });
    }

    @Override
    public void GetAssetsNewsData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        model.getAssetsNewsData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // Raw List cast: element types are not checked here, so a list holding
                            // the wrong element type only fails later, where the view reads its
                            // items.
                            getView().GetAssetsSuccess((List) o);
                        }
                    }
                });
    }

    @Override
    public void GetLocationData(boolean isShowDialog, boolean isSave) {
        model.getLocationData(context, isShowDialog, isSave, getView().bindLifecycle(),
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
                            getView().GetLocationSuccess((List) o);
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
                            // The type list is also cast raw, so the same unchecked element rule
                            // applies to GetTypeSuccess.
                            getView().GetTypeSuccess((List) o);
                        }
                    }
                });
    }
}
