/*
 * Fetches one detail record by id through JudicialNoticeDeModel and delivers it to the view as a
 * JudicialNoticeDeBean, or toasts the error. It mirrors NoticeDetailsPresenter but uses its own
 * model and bean type.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.np.auction.Home.Contract.JudicialNoticeDeContract;
import cn.org.np.auction.Home.Model.JudicialNoticeDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

/**
 * 司法拍卖公告详情。
 */
public class JudicialNoticeDePresenter extends JudicialNoticeDeContract.Presenter {
    private JudicialNoticeDeModel model;
    private Context context;

    public JudicialNoticeDePresenter(Context context) {
        model = new JudicialNoticeDeModel();
        this.context = context;
    }

    @Override
    public void GetNoticeDetailsData(String id, boolean isShowProgress, boolean isCancel) {
        // The id goes to the model unchanged; getView() must be non-null here for the lifecycle
        // binding.
        model.getNoticeDetailsData(context, id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // Guards against a view that detached while the request was running.
                if (getView() != null) {
                    getView().GetNoticeDetailsSuccess((JudicialNoticeDeBean) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // ExceptionHandle maps the throwable to the toast text.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
