/*
 * Defines twelve presenter requests and twelve view callbacks for a detail screen, and each
 * request pairs by name with a success method on the view. The view also supplies bindLifecycle,
 * an RxJava transformer the presenter can compose into its streams. Inputs come in three shapes: a
 * URL or id string, an Object-valued query map, or a prebuilt okhttp RequestBody.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.BidLotBean;
import cn.org.np.auction.Home.Bean.CjNoticeDeData;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.Home.Bean.UnderlyDeBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;
import cn.org.np.auction.My.Bean.PaymentCodeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UnderlyingDetailsContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetUnderDeData(String url,boolean isPrompt,boolean iscancel);
        public abstract void GetSortAllData(Map<String, Object> map,boolean isPrompt,boolean iscancel);
        /**
         * Takes a ready RequestBody rather than a map, so the caller builds and encodes the body
         * itself; the two attention calls and AcquirePaymentCode work the same way.
         */
        public abstract void GetBidLotData(RequestBody map,boolean isPrompt,boolean iscancel);
        public abstract void GetSpeakLogData(Map<String, Object> map,boolean isPrompt,boolean iscancel);
        public abstract void getViechleUnderlydeData(String url,boolean isPrompt,boolean iscancel);
        public abstract void GetWkData(String id,boolean isPrompt,boolean iscancel);
        /**
         * Cancel and save both answer with AttentionBaseBean, but through separate callbacks, so
         * the view can tell which action finished.
         */
        public abstract void GetCancleAttentionData(RequestBody map,boolean isPrompt,boolean iscancel);
        public abstract void GetSaveAttentionData(RequestBody map,boolean isPrompt,boolean iscancel);
        public abstract void GetPublicityLotData(String url,boolean isPrompt,boolean iscancel);
        /**
         * Its callback is GetIsFwfSuccess, whose name does not match this method's name.
         */
        public abstract void GetIsJnFwfData(boolean isPrompt,boolean iscancel);
        public abstract void AcquirePaymentCode(RequestBody json,boolean isPrompt,boolean iscancel);
        /**
         * Returns the same UnderlyDeBean type as GetUnderDeData, but through GetUnderReDeSuccess,
         * which keeps the two results apart.
         */
        public abstract void GetUnderReDeData(String url,boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetUnderDeSuccess(UnderlyDeBean data);
        void GetSortAllSuccess(List<SortAllBean> data);
        void GetBidLotSuccess(BidLotBean data);
        void GetSpeaklogSuccess(BaseResponse<List<SpeakLogBean>> data);
        void GetViechleUnderlydeSuccess(ViechleUnderlyDeData data);
        void GetWkSuccess(WkOrderBean data);
        void GetCancleAttentionSuccess(AttentionBaseBean data);
        void GetSaveAttentionSuccess(AttentionBaseBean data);
        void GetPublicityLotSuccess(CjNoticeDeData data);
        void GetIsFwfSuccess(IsJnFwfBean data);
        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> data);
        void GetUnderReDeSuccess(UnderlyDeBean data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
