/*
 * Links the lot detail screen to a presenter that loads one lot by id and returns its texts and
 * attachments in a PfUnderlyDeBean.
 */
package cn.org.np.auction.AuctinoAuxilliary.Contract;

import cn.org.np.auction.AuctinoAuxilliary.Bean.PfUnderlyDeBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

public interface PfUnderlyDetailsContract {

    interface View extends BaseView {
        //标的详情
        void GetPfUnderlyDeSuccess(PfUnderlyDeBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * lotId is passed unchanged into the detail request.
         */
        public abstract void GetPfUnderlyDeData(String lotId, boolean showLoading, boolean isRefresh);
    }
}
