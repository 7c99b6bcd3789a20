/*
 * Declares the two sides of a court notice list: a Presenter request that takes a query params map
 * and a View callback for the result. Its members match CourtNoticeListContract one for one.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.CourtNoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Court notice list.
 */
public interface CourtNoticeContract {
    interface View extends BaseView {
        void GetCourtNoticeSuccess(BaseResponse<List<CourtNoticeBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the same params map shape as CourtModel.getCourtNoticeData.
         */
        public abstract void GetCourtNoticeData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
