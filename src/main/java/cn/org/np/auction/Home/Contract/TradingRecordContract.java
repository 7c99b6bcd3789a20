/*
 * Declares the presenter and view pair for loading a price log. The presenter's GetPriceLogData
 * takes a URL, a query map and two flags, and the view receives the resulting list, wrapped in
 * BaseResponse, through GetPricelogSuccess.
 */
package cn.org.np.auction.Home.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Bean.PricelogBean;

import io.reactivex.ObservableTransformer;

import java.util.List;
import java.util.Map;

public interface TradingRecordContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void GetPriceLogData(String url, Map<String, Object> map,boolean isPrompt,boolean iscancel);
    }

    interface View extends BaseView{
        void GetPricelogSuccess(BaseResponse<List<PricelogBean>> data);
        <T> ObservableTransformer<T, T> bindLifecycle();
    }
}
