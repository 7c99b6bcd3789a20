/*
 * Declares a one-request contract. GetBxDeData sends a Map<String, Object> with the two flags, and
 * GetBxDeSuccess receives the result.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.BxInvoiceDeBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface BxInvoiceDeContract {

    interface View extends BaseView {

        <T> ObservableTransformer<T, T> bindLifecycle();

        /**
         * The BxInvoiceDeBean payload arrives wrapped in a BaseObjectBean.
         */
        void GetBxDeSuccess(BaseObjectBean<BxInvoiceDeBean> dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetBxDeData(Map<String, Object> params, boolean IsShowing, boolean IsShowErrorView);

    }

}
