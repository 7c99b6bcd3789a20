/*
 * Declares a list request and a cancel request. GetMyKyData sends a parameter map and gets back a
 * BaseResponse wrapping a List of MyKyBean. GetCancleKyData sends a single String id and gets a
 * BaseKyBean. No error callback is declared.
 */
package cn.org.np.auction.My.Contract;

import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.My.Bean.MyKyBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface SubscribeFgContract {
    public interface View extends BaseView {
        <T> ObservableTransformer<T, T> bindLifecycle();

        void GetMyKySuccess(BaseResponse<List<MyKyBean>> baseResponse);

        void GetCancleKySuccess(BaseKyBean baseKyBean);
    }

    public abstract class Presenter extends BasePresenter<SubscribeFgContract.View> {
        public abstract void GetMyKyData(Map<String, Object> map, boolean isShow, boolean isFlush);

        public abstract void GetCancleKyData(String id, boolean isShow, boolean isFlush);
    }
}
