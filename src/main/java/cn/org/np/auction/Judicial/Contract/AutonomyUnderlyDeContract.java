/*
 * Pairs a view interface with an abstract presenter for the detail screen of a self-run lot. The
 * view declares one Success callback for each of the fourteen presenter requests, mostly named
 * alike, and each request takes its inputs plus isShowProgress and isShowError flags.
 * bindLifecycle hands the presenter an RxJava ObservableTransformer it can compose into a request
 * chain.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.AttentionBaseBean;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeData;
import cn.org.np.auction.Home.Bean.WkOrderBean;
import cn.org.np.auction.Judicial.Bean.BidBean;
import cn.org.np.auction.Judicial.Bean.BidInfoBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;
import cn.org.np.auction.Judicial.Bean.JudicialUnderlyDeBean;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.Judicial.Model.JudicialCheckpayBean;
import cn.org.np.auction.My.Bean.IndivcertinfoBean;
import cn.org.np.auction.My.Bean.IsJnFwfBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Self-run (自主) lot detail: lot, goods, records, deposit check, attention, bids, fee arrears,
 * final payment and the vehicle detail.
 */
public interface AutonomyUnderlyDeContract {
    interface View extends BaseView {
        void GetJudicialDeSuccess(JudicialUnderlyDeBean bean);

        void GetJudicialGoodsSuccess(JudicialGoodsBean bean);

        /**
         * Records arrive inside BaseResponse, unlike the other results here, so the wrapper's
         * fields stay available to the view.
         */
        void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> response);

        void GetCheckpaySuccess(JudicialCheckpayBean bean);

        void GetMyIndivcertinfoSuccess(IndivcertinfoBean bean);

        void GetPmServiceListSuccess(PmServiceBean bean);

        void GetSaveAttentionSuccess(AttentionBaseBean bean);

        void GetCancleAttentionSuccess(AttentionBaseBean bean);

        void GetBidInfoSuccess(BidInfoBean bean);

        void GetBidSuccess(BidBean bean);

        void GetIsFwfSuccess(IsJnFwfBean bean);

        /**
         * Typed as Object, so an implementation gets no bean fields and must cast or ignore the
         * value.
         */
        void GetLookSuccess(Object o);

        void GetViechleUnderlydeSuccess(ViechleUnderlyDeData data);

        void GetWkSuccess(WkOrderBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetJudicialDeData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetJudicialGoodsData(String id, boolean isShowProgress, boolean isShowError);

        /**
         * Besides the id, records take a params map with further request values.
         */
        public abstract void GetJudicialRecordsData(String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError);

        public abstract void GetCheckpayData(String id, boolean isShowProgress, boolean isShowError);

        /**
         * This call and GetIsJnFwfData take only the two flags, so they send no caller-supplied
         * identifiers.
         */
        public abstract void GetMyIndivcertinfoData(boolean isShowProgress, boolean isShowError);

        public abstract void GetPmServiceListData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);

        /**
         * Save and cancel attention, bid and look send a ready-made OkHttp RequestBody, so the
         * caller builds the body and its media type.
         */
        public abstract void GetSaveAttentionData(RequestBody body, boolean isShowProgress, boolean isShowError);

        public abstract void GetCancleAttentionData(RequestBody body, boolean isShowProgress, boolean isShowError);

        public abstract void GetBidInfoData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetBidData(RequestBody body, boolean isShowProgress, boolean isShowError);

        /**
         * Its result type, IsJnFwfBean, is received by GetIsFwfSuccess, whose name drops the Jn.
         */
        public abstract void GetIsJnFwfData(boolean isShowProgress, boolean isShowError);

        public abstract void GetLookData(RequestBody body, boolean isShowProgress, boolean isShowError);

        /**
         * Begins with a lower-case g unlike the rest, so calls must match that spelling.
         */
        public abstract void getViechleUnderlydeData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetWkData(String id, boolean isShowProgress, boolean isShowError);
    }
}
