/*
 * Links one map-based presenter request to a View callback receiving an unwrapped MylimitBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MylimitBean;

import java.util.Map;

/**
 * Its method names match MyLiMitHistoryContract exactly; only the bean types differ.
 */
public interface MyLiMitContract {

    interface View extends BaseView {
        void GetMyLimitSuccess(MylimitBean mylimitBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void GetMyLimitData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

    }
}
