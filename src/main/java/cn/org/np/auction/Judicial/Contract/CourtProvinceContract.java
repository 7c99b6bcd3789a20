/*
 * A request with no query input and a callback that gets a bare List of CourtProvinceBean, not a
 * BaseResponse. It matches CourtModel.getCourtProvinceData, which also takes no query.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.CourtProvinceBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Provinces that have courts.
 */
public interface CourtProvinceContract {
    interface View extends BaseView {
        void GetCourtProvinceSuccess(List<CourtProvinceBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetCourtProvinceData(boolean isShowProgress, boolean isShowError);
    }
}
