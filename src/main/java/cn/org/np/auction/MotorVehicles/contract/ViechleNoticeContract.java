/*
 * MVP contract for a notice list: the presenter takes request params plus load-more and progress
 * flags, and the view receives the notices in a BaseResponse and supplies a lifecycle transformer.
 */
package cn.org.np.auction.MotorVehicles.contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.NoticeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface ViechleNoticeContract {

    interface View extends BaseView{
        void GetNoticeListSuccess(BaseResponse<List<NoticeBean>> bean);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void GetNoticeListData(Map<String,Object> params, boolean isLoadMore, boolean isShowProgress);
    }

}
