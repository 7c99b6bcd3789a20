/*
 * One request and one callback. The request takes an id separately from the params map, matching
 * the records request of JudicialUnderlyDeContract and
 * AutonomyUnderlyDeModel.getJudicialRecordsData.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.JudicialRecordsBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

/**
 * Bid records of a judicial lot.
 */
public interface JudicialRecordContract {
    interface View extends BaseView {
        /**
         * Gets the whole BaseResponse, not a bare list.
         */
        void GetJudicialRecordsSuccess(BaseResponse<List<JudicialRecordsBean>> response);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetJudicialRecordsData(String id, Map<String, Object> params, boolean isShowProgress, boolean isShowError);
    }
}
