/*
 * Declares the view callbacks and presenter requests for loading a city list and a court list,
 * each request taking a String id and the two display flags.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.np.auction.Judicial.Bean.CourtsBean;

import io.reactivex.ObservableTransformer;

import java.util.List;

/**
 * Cities of a province and the courts of a city.
 */
public interface CourtCitisContract {
    interface View extends BaseView {
        void GetCourtCitiesSuccess(List<CourtCitiesBean> list);

        void GetCourtsSuccess(List<CourtsBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Ids in CourtProvinceBean and CourtCitiesBean are ints, so one must be converted before
         * being passed here, e.g. String.valueOf(12).
         */
        public abstract void GetCourtCitiesData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetCourtsData(String id, boolean isShowProgress, boolean isShowError);
    }
}
