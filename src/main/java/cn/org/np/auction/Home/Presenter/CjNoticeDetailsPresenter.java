/*
 * Fetches one detail record through NoticeDetailsModel and passes it to the attached view, or
 * shows the error as a toast. The query map and the progress and cancel flags go to the model
 * unchanged, and the request is bound to the view's lifecycle.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.CjNoticeDeBean;
import cn.org.np.auction.Home.Contract.CjNoticeDetailsContract;
import cn.org.np.auction.Home.Model.NoticeDetailsModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 成交公告详情。
 */
public class CjNoticeDetailsPresenter extends CjNoticeDetailsContract.Presenter {
    private NoticeDetailsModel model;
    private Context context;

    public CjNoticeDetailsPresenter(Context context) {
        model = new NoticeDetailsModel();
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // A view must already be attached, since getView() is used here before any null check.
        model.getCjNoticeDeData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // The reply is asynchronous, so the view may be gone by now; in that case the
                // result is dropped.
                if (getView() != null) {
                    getView().GetNoticeDetailsSuccess((CjNoticeDeBean) o);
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
