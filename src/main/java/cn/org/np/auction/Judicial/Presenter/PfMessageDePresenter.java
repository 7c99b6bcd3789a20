/*
 * Fetches message details through PfMessageDeModel, passing the map and both flags unchanged along
 * with the view's lifecycle binding; a success hands the list to the view, and a failure only
 * shows a toast.
 */
package cn.org.np.auction.Judicial.Presenter;

import android.content.Context;

import cn.org.np.auction.AuctinoAuxilliary.Bean.MessageDeBean;
import cn.org.np.auction.Judicial.Contract.PfMessageDeContract;
import cn.org.np.auction.Judicial.Model.PfMessageDeModel;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class PfMessageDePresenter extends PfMessageDeContract.Presenter {
    private PfMessageDeModel model = new PfMessageDeModel();
    private Context context;

    public PfMessageDePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetMessageDeData(Map<String, Object> map, boolean showLoading, boolean isRefresh) {
        // getView() is used before the request is sent, so call this only while a view is
        // attached.
        model.getMessageDeData(context, map, showLoading, isRefresh, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                // The view may detach before the reply arrives, which is why it is checked again
                // here.
                if (getView() != null) {
                    // Only the List cast is checked at runtime; the element type is not checked
                    // here.
                    getView().GetMessageDeSuccess((List<MessageDeBean>) o);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (getView() != null) {
                    ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                }
            }
        });
    }
}
