/*
 * Presenter that loads auction sign data from a query map. It sends the request through
 * AuctionSignModel, bound to the view's lifecycle transformer. It gives the view an
 * AuctionSignBean on success and a toast with the handled error message on failure.
 */
package cn.org.np.auction.Home.Presenter;

import android.content.Context;

import cn.org.np.auction.Home.Bean.AuctionSignBean;
import cn.org.np.auction.Home.Contract.AuctionSignContract;
import cn.org.np.auction.Home.Model.AuctionSignModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ExceptionHandle.ResponeThrowable;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.Map;

public class AuctionSignPresenter extends AuctionSignContract.Presenter {
    private AuctionSignModel model;
    private Context context;


    public AuctionSignPresenter(Context context) {
        model = new AuctionSignModel();
        this.context = context;
    }
    @Override
    public void GetAuctionsignData(Map<String, Object> map, boolean isShowProgress, boolean isCancel) {
        // The map is forwarded to the model unchanged. A view must be attached, because getView()
        // is used without a check to get the transformer.
        model.getAuctionsignData(context, map, isShowProgress, isCancel, getView().bindLifecycle(), new ObserverResponseListener() {

            @Override
            public void onNext(Object o) {
                if (getView() != null) {
                    // The cast assumes the endpoint returns an AuctionSignBean; any other type
                    // throws ClassCastException.
                    getView().GetAuctionSignSuccess((AuctionSignBean)o);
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
