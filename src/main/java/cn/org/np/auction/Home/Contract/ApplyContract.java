/*
 * Pairs a view with a presenter for an apply flow: order info, image upload, lot application, a
 * request answered with an InsuranceDeBean, and a payment request. The abstract Presenter declares
 * six requests, and View declares the callbacks for their results, plus a no-argument onError and
 * bindLifecycle. Most requests send a RequestBody body; the order info request sends only an id
 * string, and the upload sends named parts.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.ApplyLotBean;
import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.Home.Bean.FwfPaymentBean;
import cn.org.np.auction.My.Bean.ImageFileBean;
import cn.org.np.auction.My.Bean.InsuranceDeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ApplyContract {

    interface View extends BaseView {
        void GetApplyOrderInfoSuccess(ApplyOrderInfoBean response);

        /**
         * Gets a bare List of ImageFileBean with no wrapper around it.
         */
        void GetImgSuccess(List<ImageFileBean> response);

        void GetApplyLotSuccess(ApplyLotBean response);

        /**
         * Takes the same ApplyLotBean type as GetApplyLotSuccess, so both lot requests share one
         * result shape.
         */
        void GetApplyFullAucLotSuccess(ApplyLotBean response);

        void  GetBdSqSuccess(BaseObjectBean<InsuranceDeBean> response);

        void GetAppPaymentSuccess(FwfPaymentBean response);

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * Carries no argument, so an implementation gets no error detail through this callback.
         */
        void onError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetApplyOrderInfoData(String id, boolean showLoading, boolean isRefresh);

        /**
         * Each map entry is a named RequestBody part, the shape OkHttp multipart uploads take.
         */
        public abstract void uploadImgData(Map<String, RequestBody> parts, boolean showLoading, boolean isRefresh);

        public abstract void GetApplyLotData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        public abstract void  GetBdSqData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        public abstract void GetAppPaymentData(RequestBody requestBody, boolean showLoading, boolean isRefresh);

        /**
         * Starts with a lowercase letter, unlike the other five requests, so callers must use this
         * exact spelling.
         */
        public abstract void getApplyFullAucLotData(RequestBody requestBody, boolean showLoading, boolean isRefresh);
    }
}
