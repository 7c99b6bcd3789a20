/*
 * Uses the same method names as MyLiMitContract, but the callback receives a MylimitHistoryBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MylimitHistoryBean;

import java.util.Map;

public interface MyLiMitHistoryContract {

    interface View extends BaseView {
        void GetMyLimitSuccess(MylimitHistoryBean mylimitHistoryBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<MyLiMitHistoryContract.View> {

        /**
         * A screen that holds both contracts' presenters calls two methods of the same name that
         * return different beans.
         */
        public abstract void GetMyLimitData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

    }
}
