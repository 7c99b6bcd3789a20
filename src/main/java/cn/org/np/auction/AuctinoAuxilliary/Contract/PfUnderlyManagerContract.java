/*
 * Serves the lot management list: the presenter fetches the lot categories, and the lots that
 * match a map of query values, and the view receives each as a list.
 */
package cn.org.np.auction.AuctinoAuxilliary.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyListBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.WtTypeBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface PfUnderlyManagerContract {

    interface View extends BaseView {
        void GetTypeSuccess(List<WtTypeBean> list);

        void GetUnderlyListSuccess(List<PfUnderlyListBean> list);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * The list query is a free-form parameter map passed through unchanged, so the caller chooses
     * every key.
     */
    abstract class Presenter extends BasePresenter<View> {
        //标的列表
        public abstract void GetUnderlyListSuccess(Map<String, Object> map, boolean showLoading, boolean isRefresh);

        //标的分类
        public abstract void GetWtTypeData(boolean showLoading, boolean isRefresh);
    }
}
