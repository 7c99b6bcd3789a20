/*
 * Drives one home screen through HomeFgModel with four independent requests: image data, version
 * data, upgrade info and a type list. Each public method hands its arguments and the view's
 * lifecycle binding to the matching model call. Each anonymous listener casts the reply to the
 * type that view callback expects before delivering it. Errors in all four paths are handled the
 * same way, as a short toast, so the view never learns which request failed. The presenter keeps
 * no state between the calls beyond the model and context, and nothing here orders them.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Contract.HomeFgContract;
import cn.org.np.auction.Home.Model.HomeFgModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 首页：轮播图、版本信息、升级信息和资产类型。
 */
public class HomeImgFgPresenter extends HomeFgContract.Presenter {
    /**
     * One model instance serves all four requests.
     */
    private HomeFgModel model;
    private Context context;

    public HomeImgFgPresenter(Context context) {
        model = new HomeFgModel();
        this.context = context;
    }

    @Override
    public void GetHomeImgData(boolean isShowProgress, boolean isCancel) {
        // Takes no query map; only the progress and cancel flags go to the model. getView() must
        // be non-null here.
        model.getHomeImgData(context, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetHomeImgSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetVersionData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        model.getVersionData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The version reply is cast to AppVersionBean, unlike the BaseResponse of the
                    // image request.
                    getView().GetVersionSuccess((AppVersionBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetUpInfoData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Follows the same map-plus-flags pattern as the version request, but goes through the
        // model's getUpInfoData.
        model.getUpInfoData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetUpInfoSuccess((UpgradeInfoBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void GetWtTypeData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The presenter method is named GetWtTypeData while the model call is getTypeData. The
        // reply is delivered as a raw List whose element type is not checked here.
        model.getTypeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetTypeSuccess((List) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
