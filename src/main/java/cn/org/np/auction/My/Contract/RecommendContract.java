/*
 * Declares a single request, GetRecommendData, that takes only the two flags and delivers a
 * RecommendBean to GetRecommendSuccess. bindLifecycle supplies an RxJava transformer, and no error
 * callback exists.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.RecommendBean;

import io.reactivex.ObservableTransformer;

public interface RecommendContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetRecommendSuccess(RecommendBean result);
    }

    public abstract class Presenter extends BasePresenter<RecommendContract.View> {
        public abstract void GetRecommendData(boolean isShow, boolean isFlush);
    }
}
