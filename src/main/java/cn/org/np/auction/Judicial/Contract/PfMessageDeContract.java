/*
 * One request for a message thread, answered with a bare List of MessageDeBean from the
 * AuctinoAuxilliary package. Its flags are named showLoading and isRefresh, rather than the
 * isShowProgress and isShowError used by the other contracts.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfMessageDeContract {

    interface View extends BaseView {
        //对话记录
        void GetMessageDeSuccess(List<MessageDeBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetMessageDeData(Map<String, Object> map, boolean showLoading, boolean isRefresh);
    }
}
