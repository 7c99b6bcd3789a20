/*
 * Two independent requests: lot types by a String id, and lots by a params map. Each is answered
 * by its own View callback.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.CourtTypesBean;
import cn.org.np.auction.Judicial.Bean.JudicialBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Lot list of one court with its lot types.
 */
public interface CourtUnderlyListContract {
    interface View extends BaseView {
        void GetCourtTypesSuccess(List<CourtTypesBean> list);

        /**
         * Gets the full BaseResponse, while GetCourtTypesSuccess gets a bare list.
         */
        void GetJudicialSuccess(BaseResponse<List<JudicialBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The name says Courts, but the arguments mirror CourtModel.getCourtTypesData(id), which
         * takes the same single String id.
         */
        public abstract void GetCourtsTypesData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetJudicialData(Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
