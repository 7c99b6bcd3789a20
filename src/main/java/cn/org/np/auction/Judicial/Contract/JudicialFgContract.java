/*
 * Five unrelated requests, each with its own View callback. The Presenter methods line up one for
 * one, by name and arguments, with JudicialFgModel's lower-case methods; those add only the
 * Context, transformer and listener.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.UpgradeInfoBean;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Judicial auction home: lots, court notices, types, regions and the upgrade notice.
 */
public interface JudicialFgContract {
    interface View extends BaseView {
        /**
         * Lot and notice results arrive as whole BaseResponse objects, while types, regions and
         * upgrade info arrive unwrapped.
         */
        void GetJudicialSuccess(BaseResponse<List<JudicialBean>> response);

        void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> response);

        void GetTypeSuccess(List<WtTypeBean> list);

        /**
         * Region items are ProvinceBean from the AssetsInvestment package, not a Judicial bean.
         */
        void GetLocationSuccess(List<ProvinceBean> list);

        void GetUpInfoSuccess(UpgradeInfoBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetJudicialData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);

        public abstract void GetCourtNoticeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);

        /**
         * Takes no query, so the two flags are its only inputs, as with GetLocationData.
         */
        public abstract void GetWtTypeData(boolean isShowProgress, boolean isShowError);

        public abstract void GetLocationData(boolean isShowProgress, boolean isShowError);

        public abstract void GetUpInfoData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
