/*
 * Drives the bidding notice detail screen through one SwNoticeDeModel. It fetches the notice
 * detail, the listed notice data, the notice's sessions and an attachment download. The first
 * three send a RequestBody built by the caller, while the download takes a URL string. All four
 * bind the model call to the view's lifecycle. Each success is cast to its bean, or to a
 * ResponseBody, and passed to the view's matching method; each failure becomes a short toast.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.SwLsNoticeBean;
import cn.org.np.auction.Home.Bean.SwNoticeDeBean;
import cn.org.np.auction.Home.Bean.SwNoticeMeetBean;
import cn.org.np.auction.Home.Contract.SwNoticeDeContract;
import cn.org.np.auction.Home.Model.SwNoticeDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 竞买公告详情、罗列公告、公告会场和附件下载。
 */
public class SwNoticeDePresenter extends SwNoticeDeContract.Presenter {
    /**
     * Shared by all four requests; created in the constructor.
     */
    private SwNoticeDeModel model;
    private Context context;

    public SwNoticeDePresenter(Context context) {
        model = new SwNoticeDeModel();
        this.context = context;
    }

    @Override
    public void GetSwNoticeDeData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // The request body is forwarded unchanged; this presenter adds no fields and does no
        // checks.
        model.getSwNoticeDeData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSwNoticeDeSuccess((SwNoticeDeBean) o);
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
    public void GetSwLsNoticeDeData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getSwLsNoticeDeData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The listed-notice result uses its own bean, SwLsNoticeBean, which is
                    // distinct from the detail bean above.
                    getView().GetSwLsNoticeSuccess((SwLsNoticeBean) o);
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
    public void GetSwNoticeDeMeetData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        model.getSwNoticeDeMeetData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // Sessions arrive as a single SwNoticeMeetBean rather than as a list.
                    getView().GetSwNoticeDeMeetSuccess((SwNoticeMeetBean) o);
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
    public void GetWjDownLodeData(String url, boolean isShowProgress, boolean isCancel) {
        // This is the only request here keyed by a plain URL instead of a RequestBody.
        model.getWjDownLodeData(context, url, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The view receives the raw OkHttp ResponseBody and must read and close its
                    // stream itself.
                    getView().GetWjDownLodeSuccess((ResponseBody) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // Like the others, download failures only show a toast. The view's success
                    // method is not called, so the view gets no callback for the failure.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
