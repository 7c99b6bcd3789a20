/*
 * Connects the notice screens to AllNoticeModel. Each presenter method starts one model request,
 * bound to the view's lifecycle transformer. It turns the untyped result into the bean type the
 * view expects, or turns a failure into a short toast. getView() is read once when the request
 * starts and again in each callback.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.SwNoticeBean;
import cn.org.np.auction.Home.Contract.AllNoticeContract;
import cn.org.np.auction.Home.Model.AllNoticeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

import okhttp3.RequestBody;

public class AllNoticePresenter extends AllNoticeContract.Presenter {
    /**
     * Created once per presenter and reused for all three requests.
     */
    private AllNoticeModel model;
    /**
     * Kept from the constructor and passed to every model call.
     */
    private Context context;


    public AllNoticePresenter(Context context) {
        model = new AllNoticeModel();
        this.context = context;
    }
    @Override
    public void GetSwNoticeData(RequestBody requestBody, boolean isShowProgress, boolean isCancel) {
        // getView() is used without a null check here to get the transformer. A view must be
        // attached when this method is called.
        model.getSwNoticeData(context, requestBody, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // The response comes later, so the view is checked again before it is touched.
                if (getView() != null) {
                    // The cast fixes the result type; if the endpoint sends another type, a
                    // ClassCastException follows.
                    getView().GetSwNoticeSuccess((SwNoticeBean)o);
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
    public void GetNoticeListData(Map<String, Object> maps, boolean isShowProgress, boolean isCancel) {
        model.getNoticeListData(context, maps, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetNoticeListSuccess((BaseResponse)o);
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
    public void GetSfNoticeListData(Map<String, Object> maps, boolean isShowProgress, boolean isCancel) {
        model.getSfNoticeListData(context, maps, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetSfNoticeListSuccess((BaseResponse)o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    // When the handled message equals the fixed daily-limit text, a generic
                    // failure text is shown instead. handleException runs again for the message in
                    // the else branch.
                    if("您已超过当天次数限制".equals(ExceptionHandle.handleException(e).message)){
                        ToastUtil.showShortToast("请求失败");
                    }else {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                    }

                }
            }
        });
    }




}
