/*
 * Requests list data through CjNoticeModel with the caller's query map and hands the BaseResponse
 * to the view; failures become a short toast. The progress and cancel flags are passed through
 * untouched.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.CjNoticeContract;
import cn.org.np.auction.Home.Model.CjNoticeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 成交公告列表。
 */
public class CjNoticePresenter extends CjNoticeContract.Presenter {
    private CjNoticeModel model;
    private Context context;

    public CjNoticePresenter(Context context) {
        model = new CjNoticeModel();
        this.context = context;
    }

    @Override
    public void GetNoticeListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // Binding to the view's lifecycle ties the request to the screen, so getView() must be
        // non-null at this point.
        model.getNoticeListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // ExceptionHandle turns the raw throwable into a displayable message; the view
                    // itself is not told about the failure.
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
