/*
 * Asks the model for a string value and passes it to the view, or offers a fresh login when the
 * request fails with code 401. GetPfWdNumData passes the context, both flags and the view's
 * lifecycle transformer to the model, which answers through one ObserverResponseListener. Both
 * callbacks check getView() first, so nothing runs against a detached view.
 */
package cn.org.np.auction.AuctinoAuxilliary.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.AuctinoAuxilliary.Contract.PfUnderlyWdContract;
import cn.org.np.auction.AuctinoAuxilliary.Model.PfUnderlyWdModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.AlertLoginDialog;

public class PfUnderlyWdPresenter extends PfUnderlyWdContract.Presenter {
    private PfUnderlyWdModel model = new PfUnderlyWdModel();
    private Context context;

    public PfUnderlyWdPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void GetPfWdNumData(boolean isFirst, boolean ispost) {
        // getView() is used here without a check, so the view must be attached when this method is
        // called.
        model.GetPfWdNumData(context,isFirst,ispost, getView().bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                    if (getView()!=null){
                        //登录过期时提示重新登录
                        if (ExceptionHandle.handleException(e).code==401) {
                            new AlertLoginDialog(context).builder().setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both the login screen (with extra "presenter" = "pf") and
                                    // clearing the login flag happen only when the dialog's
                                    // negative button is tapped.
                                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                    SpManager.setIsLogin(false);//设置为未登录
                                }
                            }).show();
                        }
                    }
            }

            @Override
            public void onNext(Object o) {
                if (getView()!=null){
                    // The cast assumes the model emits a String; any other type throws
                    // ClassCastException.
                    getView().GetPfWdNumData((String) o);
                }
            }
        });

    }
}
