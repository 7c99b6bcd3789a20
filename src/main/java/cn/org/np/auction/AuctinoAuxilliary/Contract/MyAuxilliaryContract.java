/*
 * Pairs the auxiliary home view with its presenter: the presenter fetches the lot counts or logs
 * out, and hands the parsed reply to the matching View callback.
 */
package cn.org.np.auction.AuctinoAuxilliary.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MyAuxilliaryBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

public interface MyAuxilliaryContract {

    interface View extends BaseView {
        //拍卖辅助统计
        void GetPfAuxilliarySuccess(MyAuxilliaryBean bean);

        //退出登录
        void GetPfLogoutSuccess(ResponseBody body);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Both calls take a loading flag and a refresh flag, which the presenter forwards to the
     * model.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPfAuxilliaryData(boolean showLoading, boolean isRefresh);

        public abstract void GetPfLogoutData(boolean showLoading, boolean isRefresh);
    }
}
