/*
 * Declares three requests with one View success callback each and a shared onError(String).
 * GetSoftWare sends a map, and its result arrives three layers deep: a BaseObjectBean wrapping a
 * BaseResponse wrapping a List of SoftWareBean. The handler unwraps both layers to reach the
 * items. The other two callbacks receive a single bean inside BaseObjectBean.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.PaymentCodeBean;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.My.Bean.SoftwareChargeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SoftwareContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetSoftWareSuccess(BaseObjectBean<BaseResponse<List<SoftWareBean>>> result);

        void AcquirePaymentCodeSuccess(BaseObjectBean<PaymentCodeBean> result);

        void GetSoftWareNumSuccess(BaseObjectBean<SoftwareChargeBean> result);

        void onError(String str);
    }

    public abstract class Presenter extends BasePresenter<SoftwareContract.View> {
        public abstract void GetSoftWare(Map<String, Object> map, boolean isShow, boolean isFlush);

        /**
         * Takes a RequestBody body, while GetSoftWare takes a map and GetSoftWareNum takes only the flags.
         */
        public abstract void AcquirePaymentCode(RequestBody body, boolean isShow, boolean isFlush);

        /**
         * Takes nothing beyond the two flags. Its result reaches GetSoftWareNumSuccess as a
         * SoftwareChargeBean.
         */
        public abstract void GetSoftWareNum(boolean isShow, boolean isFlush);
    }
}
