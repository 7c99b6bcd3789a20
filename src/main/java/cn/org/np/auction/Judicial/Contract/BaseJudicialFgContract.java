/*
 * Declares view callbacks and presenter requests for four data kinds of a judicial lot, each
 * request keyed by one String id plus isShowProgress and isShowError flags, with a Success
 * callback of the same kind on the view. bindLifecycle gives the presenter an RxJava
 * ObservableTransformer to compose into those requests.
 */
package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.JudicialNoticeBean;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.Judicial.Model.JudicialDealBean;
import cn.org.np.auction.Judicial.Model.JudicialInstructionBean;

import io.reactivex.ObservableTransformer;

/**
 * Tabs of a judicial lot: notice, instruction, goods and deal.
 */
public interface BaseJudicialFgContract {
    interface View extends BaseView {
        void GetJudicialNoticeSuccess(JudicialNoticeBean bean);

        void GetJudicialInstructionSuccess(JudicialInstructionBean bean);

        void GetJudicialGoodsSuccess(JudicialGoodsBean bean);

        /**
         * JudicialDealBean comes from the Model package, not Bean.
         */
        void GetJudicialDealSuccess(JudicialDealBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Because Presenter is an abstract class, one presenter cannot extend both this and
     * BaseZzFgContract.Presenter even though three signatures match.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetJudicialNoticeData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetJudicialInstructionData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetJudicialGoodsData(String id, boolean isShowProgress, boolean isShowError);

        public abstract void GetJudicialDealData(String id, boolean isShowProgress, boolean isShowError);
    }
}
