/*
 * Links a presenter request, which takes only the two booleans, to a View callback receiving a
 * BaseObjectBean-wrapped MyPolicyNumBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MyPolicyNumBean;

public interface MyPolicyContract {

    interface View extends BaseView {
        void GetMyPolicyNumSuccess(BaseObjectBean<MyPolicyNumBean> myPolicyNumBeanBaseObjectBean);

        <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle();

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The name GetMyPolicyData does not mirror the callback's name, GetMyPolicyNumSuccess.
         */
        public abstract void GetMyPolicyData(boolean isShowLoading, boolean isrefresh);

    }
}
