/*
 * Declares two parallel requests, GetAuctionData and GetBdData, each taking an Object-valued query
 * map. They are answered by GetAuctionSuccess with a WtNoticeAuctionBean and by GetBdSuccess with
 * a WtNoticeBdBean. The view's bindLifecycle lets the presenter tie both streams to the view's
 * lifecycle.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.np.auction.Home.Bean.WtNoticeBdBean;

import io.reactivex.ObservableTransformer;

import java.util.Map;

public interface WtNoticeBaseContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetAuctionData(Map<String, Object> map,boolean isPrompt,boolean iscancel);
        public abstract void GetBdData(Map<String, Object> map,boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetAuctionSuccess(WtNoticeAuctionBean data);
        void GetBdSuccess(WtNoticeBdBean data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
