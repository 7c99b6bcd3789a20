/*
 * Fetches one detail record by id through NoticeDetailsModel and hands the NoticeDetailsBean to
 * the view, or toasts the error. CjNoticeDetailsPresenter uses the same model class but calls its
 * map-based getCjNoticeDeData method instead.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.NoticeDetailsBean;
import cn.org.np.auction.Home.Contract.NoticeDetailsContract;
import cn.org.np.auction.Home.Model.NoticeDetailsModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 公告详情。
 */
public class NoticeDetailsPresenter extends NoticeDetailsContract.Presenter {
    private NoticeDetailsModel model;
    private Context context;

    public NoticeDetailsPresenter(Context context) {
        model = new NoticeDetailsModel();
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(String id, boolean isShowProgress, boolean isCancel) {
        // A new listener is created per call, so overlapping calls each deliver their own reply;
        // getView() must be non-null here.
        model.getNoticeDetailsData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast relies on the model emitting a NoticeDetailsBean.
                    getView().GetNoticeDetailsSuccess((NoticeDetailsBean) o);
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
