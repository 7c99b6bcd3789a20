/*
 * Loads a list for a company through CompanyAuctionModel. The caller's query map goes to the model
 * along with the progress and cancel flags, and the result returns through an anonymous listener.
 * Success reaches the view as a BaseResponse, and errors are shown only as a toast.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Contract.CompanyAuctionContract;
import cn.org.np.auction.Home.Model.CompanyAuctionModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

/**
 * 拍卖企业的拍卖会列表。
 */
public class CompanyAuctionPresenter extends CompanyAuctionContract.Presenter {
    private CompanyAuctionModel model;
    private Context context;

    public CompanyAuctionPresenter(Context context) {
        model = new CompanyAuctionModel();
        this.context = context;
    }

    @Override
    public void GetCompanyAuctionListData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The listener outlives this call, so both of its callbacks recheck the view; the
        // lifecycle binding is read now, which needs an attached view.
        model.getCompanyAuctionListData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    getView().GetCompanyAuctionListSuccess((BaseResponse) o);
                }
            }

            @Override
            public void onError(ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
