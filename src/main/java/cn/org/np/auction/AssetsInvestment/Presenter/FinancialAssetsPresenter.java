/*
 * Supplies a financial assets screen with location options, an underlying asset list and type
 * options, all fetched through AssetsFgModel. Each request passes the context, its flags and the
 * view's bindLifecycle() result to the model. It also registers a listener that toasts the handled
 * error message or casts the payload for the view, and skips either step when getView() is null.
 * The three requests are independent and may run in any order.
 */
package cn.org.np.auction.AssetsInvestment.Presenter;

import android.content.Context;

import cn.org.np.auction.AssetsInvestment.Contract.FinancialAssetsContract;
import cn.org.np.auction.AssetsInvestment.Model.AssetsFgModel;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class FinancialAssetsPresenter extends FinancialAssetsContract.Presenter {

    /**
     * Uses AssetsFgModel, the same model type as the asset listing presenter, so getLocationData
     * and getTypeData reach the same model methods used there.
     */
    private AssetsFgModel model = new AssetsFgModel();
    private Context context;

    public FinancialAssetsPresenter(Context context) {
        this.context = context;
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
    public void GetUnderlyListData(Map<String, Object> map, boolean isShowDialog, boolean isSave) {
        // getUnderlyListData is the one model call here with no counterpart in the listing
        // presenter, which requests getAssetsData instead.
        model.getUnderlyListData(context, map, isShowDialog, isSave, getView().bindLifecycle(),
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
                            // The list reply is expected as a BaseResponse, unlike the
                            // AssetsAllBean the listing presenter receives.
                            getView().GetUnderlyListSuccess((BaseResponse) o);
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
                            // Raw List cast, so element types go unchecked until the view reads
                            // them.
                            getView().GetTypeSuccess((List) o);
                        }
                    }
                });
    }
}
