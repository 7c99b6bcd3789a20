/*
 * Pairs a view and a presenter for seven delivery-way history queries. Each Presenter method takes
 * a parameter map plus progress and cancel flags, and the View method with the same name receives
 * the matching result as a raw BaseObjectBean.
 */
package cn.org.np.auction.Delivery.Contract;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface DeliveryRecordContract {

    /**
     * Screens also supply bindLifecycle, a transformer that request streams can be composed with.
     */
    interface View extends BaseView {
        //各送达方式的历史记录
        void getWayNoticeHistoryData(BaseObjectBean bean);

        void getWayWindowHistoryData(BaseObjectBean bean);

        void getWayMailHistoryData(BaseObjectBean bean);

        void getWayPhoneHistoryData(BaseObjectBean bean);

        void getWayNotaryHistoryData(BaseObjectBean bean);

        void getWayEntrustHistoryData(BaseObjectBean bean);

        void getWayNoteHistoryData(BaseObjectBean bean);

        <T> ObservableTransformer<T, T> bindLifecycle();
    }

    /**
     * Extends BasePresenter with this View, so implementations reach the screen through getView(),
     * which may return null once the view is detached.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getWayNoticeHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayWindowHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayMailHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayPhoneHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayNotaryHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayEntrustHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);

        public abstract void getWayNoteHistoryData(Map<String, Object> map, boolean isShowProgress, boolean isCancel);
    }
}
