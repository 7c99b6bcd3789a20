/*
 * Presenter for a notice screen that loads two kinds of data, auction and Bd, from
 * WtNoticeBaseModel using a parameter map built by the caller. On success, each result is cast to
 * its bean type and passed to the view. Errors become short toasts, except that the daily
 * request-limit message is replaced by a generic failure text. As in the other presenters, the
 * view must be attached when a method is called, since bindLifecycle() is read from it right away.
 * Both callbacks do nothing once getView() is null.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.np.auction.Home.Bean.WtNoticeBdBean;
import cn.org.np.auction.Home.Contract.WtNoticeBaseContract;
import cn.org.np.auction.Home.Model.WtNoticeBaseModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class WtNoticeBasePresenter extends WtNoticeBaseContract.Presenter {
    private Context context;
    /**
     * The only model instance; both requests go through it.
     */
    private WtNoticeBaseModel model = new WtNoticeBaseModel();

    public WtNoticeBasePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetAuctionData(Map<String, Object> map, boolean turnOnProgress, boolean cache) {
        // The map is forwarded unchanged to the model, which builds the request from it.
        model.getAuctionData(context, map, turnOnProgress, cache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetAuctionSuccess((WtNoticeAuctionBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    // When the mapped message is exactly the daily-limit text (您已超过当天次数限制), the
                    // toast shows 请求失败 (request failed) instead. Any other message is shown as is.
                    // handleException is called a second time in the else branch, so the mapping
                    // runs twice for those errors.
                    if ("您已超过当天次数限制".equals(ExceptionHandle.handleException(responeThrowable).message)) {
                        ToastUtil.showShortToast("请求失败");
                    } else {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                }
            }
        });
    }

    @Override
    public void GetBdData(Map<String, Object> map, boolean turnOnProgress, boolean cache) {
        // Identical to GetAuctionData apart from the model call and the WtNoticeBdBean result
        // type, including the daily-limit substitution.
        model.getBdData(context, map, turnOnProgress, cache, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetBdSuccess((WtNoticeBdBean) o);
                }
            }
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView() != null) {
                    if ("您已超过当天次数限制".equals(ExceptionHandle.handleException(responeThrowable).message)) {
                        ToastUtil.showShortToast("请求失败");
                    } else {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                    }
                }
            }
        });
    }
}
