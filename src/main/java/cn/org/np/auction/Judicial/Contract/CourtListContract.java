package cn.org.np.auction.Judicial.Contract;

import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;

/**
 * CourtListActivity only hosts the court's lot and notice fragments, which load their own data,
 * so this contract has no requests and no callbacks.
 */
public interface CourtListContract {
    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
