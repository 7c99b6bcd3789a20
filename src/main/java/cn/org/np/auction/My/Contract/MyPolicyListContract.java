/*
 * Links one map-based presenter request to a View callback that receives an unwrapped
 * MyPolicyListBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MyPolicyListBean;

import java.util.Map;

public interface MyPolicyListContract {
    interface View extends BaseView {
        void GetMyPolicyListSuccess(MyPolicyListBean myPolicyListBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<MyPolicyListContract.View> {

        /**
         * The name matches KpBxContract's request, but the answer here is a MyPolicyListBean.
         */
        public abstract void GetMyPolicyListData(Map<String, Object> body, boolean isShowLoading, boolean isrefresh);

    }
}
