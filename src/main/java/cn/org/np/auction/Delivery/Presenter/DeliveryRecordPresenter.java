/*
 * Loads seven kinds of delivery-record history (entrust, mail, notary, note, notice, phone,
 * window) by passing each request to one shared DeliveryRecordModel, along with the caller's
 * paging flags and the view's lifecycle binding. Each request registers its own anonymous
 * ObserverResponseListener. Its onNext casts the result to BaseObjectBean and hands it to the View
 * method of the same name. Its onError shows a login dialog when the handled error code is 401. A
 * view must be attached when a request starts, but both callbacks do nothing if the view has gone
 * by the time a response arrives.
 */
package cn.org.np.auction.Delivery.Presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Delivery.Contract.DeliveryRecordContract;
import cn.org.np.auction.Delivery.Model.DeliveryRecordModel;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.widget.AlertLoginDialog;

import java.util.Map;

public class DeliveryRecordPresenter extends DeliveryRecordContract.Presenter {
    /**
     * Held for the presenter's whole life and used for three things: the model calls, building the
     * 401 login dialog, and starting LoginActivity from that dialog.
     */
    private Context context;
    /**
     * Created once with the presenter and reused by all seven request methods, so they all go
     * through the same model object.
     */
    private DeliveryRecordModel model =new DeliveryRecordModel();

    /**
     * The context passed here must be able to show a dialog and start an activity, since each 401
     * handler does both with it.
     */
    public DeliveryRecordPresenter(Context context) {
        this.context = context;
    }

    /**
     * requestParam, isRefresh and isLoadMore reach the model unchanged, so whatever they mean for
     * paging is decided in DeliveryRecordModel.
     */
    @Override
    public void getWayEntrustHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        // getView() is cast and bindLifecycle() is called before the request is sent, with no null
        // check. The view must be attached when this method is called, or a NullPointerException
        // is thrown here instead of reaching the guarded callbacks.
        model.GetWayEntrustHistoryData(context, requestParam, isRefresh,  isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Drops errors that arrive after the view has detached, so no dialog is built
                // against a screen that is gone.
                if (getView()!=null){
                    // Only a handled code of 401 gets a reaction; any other failure leaves the
                    // screen as it is.
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        // Only the negative button gets a listener, and that listener is the only
                        // path in this class that leads to the login screen.
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The LoginActivity intent carries the extra "presenter" set to
                                // "pf"; what that value selects is up to LoginActivity.
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                // Clears the stored login flag through SpManager so other screens
                                // see the user as logged out, even before the new login finishes.
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                // Ignores a successful response if the view detached while the request was in
                // flight; otherwise the cast result is passed on unchanged.
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayEntrustHistoryData((BaseObjectBean)result);
                }
            }
        });
    }

    /**
     * Mail history follows the same flow as entrust: the model call, the 401 login dialog and the
     * null-guarded delivery to the matching View method.
     */
    @Override
    public void getWayMailHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        // The same unchecked getView().bindLifecycle() call means the view must be attached before
        // the mail request starts.
        model.GetWayMailHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                // The result is cast to BaseObjectBean without a type check, so the model must
                // deliver that type for each of these requests.
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayMailHistoryData((BaseObjectBean)result);
                }
            }
        });
    }

    /**
     * Notary history repeats the shared flow; only the model method and the View callback differ.
     */
    @Override
    public void getWayNotaryHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        // The paging flags pass straight through, so a refresh or a load-more for notary records
        // is handled the same way as for the other kinds.
        model.GetWayNotaryHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayNotaryHistoryData((BaseObjectBean)result);
                }
            }
        });
     }

    /**
     * Note history uses the same request, error and delivery steps as the methods above.
     */
    @Override
    public void getWayNoteHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        model.GetWayNoteHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    // As in every handler here, a 401 opens a dialog and does not retry; the
                    // caller must request again after logging in.
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayNoteHistoryData((BaseObjectBean)result);
                }
            }
        });
    }

    /**
     * Notice history follows the shared flow, with its result going to getWayNoticeHistoryData on
     * the view.
     */
    @Override
    public void getWayNoticeHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        model.GetWayNoticeHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    // Each failed notice request that is a 401 builds a fresh AlertLoginDialog, so
                    // overlapping failures can show more than one dialog.
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayNoticeHistoryData((BaseObjectBean)result);
                }
            }
        });
    }

    /**
     * Phone history follows the shared flow, with the result sent to getWayPhoneHistoryData.
     */
    @Override
    public void getWayPhoneHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        model.GetWayPhoneHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Like the other handlers, this starts LoginActivity from the
                                // presenter's context, so that context must be one that can launch
                                // activities.
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayPhoneHistoryData((BaseObjectBean)result);
                }
            }
        });
    }

    /**
     * Window history is the last of the seven and uses the same model, lifecycle binding and
     * listener pattern as the rest.
     */
    @Override
    public void getWayWindowHistoryData(Map<String, Object> requestParam, boolean isRefresh, boolean isLoadMore) {
        model.GetWayWindowHistoryData(context, requestParam, isRefresh, isLoadMore, ((DeliveryRecordContract.View)getView()).bindLifecycle(), new ObserverResponseListener() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                if (getView()!=null){
                    if (ExceptionHandle.handleException(responeThrowable).code==401){
                        AlertLoginDialog alertLoginDialog = new AlertLoginDialog(context);
                        alertLoginDialog.builder().setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, LoginActivity.class).putExtra("presenter","pf"));
                                SpManager.setIsLogin(false);
                            }
                        }).show();
                    }            }
            }

            @Override
            public void onNext(Object result) {
                // The result reaches getWayWindowHistoryData only while the view is attached;
                // otherwise it is discarded.
                if (getView()!=null){
                    ((DeliveryRecordContract.View)getView()).getWayWindowHistoryData((BaseObjectBean)result);
                }
            }
        });
    }
}
