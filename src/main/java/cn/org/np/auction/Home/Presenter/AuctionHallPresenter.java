/*
 * Presenter that loads one auction meeting by id. It sends the request through AuctionHallModel,
 * bound to the view's lifecycle transformer. It hands the result to the view as an
 * AuctionHallBean, or shows the handled error message as a toast.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.AuctionHallBean;
import cn.org.np.auction.Home.Contract.AuctionHallContract;
import cn.org.np.auction.Home.Model.AuctionHallModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

public class AuctionHallPresenter extends AuctionHallContract.Presenter {
    private AuctionHallModel model;
    private Context context;


    public AuctionHallPresenter(Context context) {
        model = new AuctionHallModel();
        this.context = context;
    }
    @Override
    public void GetAuctionmeetData(String Id, boolean isShowProgress, boolean isCancel) {
        // getView() is used before any null check to get the transformer, so a view must be
        // attached at call time.
        model.getAuctionmeetData(context, Id, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                // Checked again because the response arrives after the view may have gone.
                if (getView() != null) {
                    getView().GetAuctionmeetSuccess((AuctionHallBean)o);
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
