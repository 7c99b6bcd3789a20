/*
 * Wraps an RxJava Observer around a loading dialog and a response listener. The dialog is created
 * lazily and shown on subscription. It is hidden by the first of onNext, onError or onComplete.
 * Results go to the listener, and every error is turned into a ResponeThrowable first. The
 * Disposable saved in onSubscribe is what onCancelProgress disposes.
 */
package cn.org.np.auction.Progress;

import log.util.logger.Logger;

import android.content.Context;

import cn.org.np.auction.Utils.ExceptionHandle;
import cn.org.np.auction.widget.MyDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述 : 观察者封装进度条
 */
public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener  {

    private static final String TAG = "";

    private ObserverResponseListener listener;
    private Disposable disposable;
    private MyDialog myDialog;
    private Context context;

    private Boolean islog;
    /**
     * When isloading is true, showLoading already runs here, before subscription, and it runs
     * again in onSubscribe.
     */
    public ProgressObserver(Context context, ObserverResponseListener listener,boolean isloading,boolean islog) {
        this.listener = listener;
        this.context = context;
        this.islog=isloading;
        if (isloading) {
            showLoading();
        }
    }


    /**
     * This is safe to call more than once and also before any dialog exists.
     */
    public void hideLoading() {
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    @Override
    public void onCancelProgress() {
        Logger.log("requestCancel: ");
        if (!disposable.isDisposed()) {
            disposable.dispose();

        }

    }

    @Override
    public void onComplete() {
        hideLoading();
        Logger.log("onComplete: ");
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Logger.log("onError: ",e);
        // Errors that are not ResponeThrowable are wrapped with code 1000, so the listener always
        // gets the wrapped type.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            listener.onError((ExceptionHandle.ResponeThrowable) e);
        } else {
            listener.onError(new ExceptionHandle.ResponeThrowable(e, 1000));
        }
    }

    @Override
    public void onNext(T t) {
        Logger.log("onNext: ");
        // The dialog is hidden before the listener runs, so it is already dismissed even if the
        // listener opens a new screen.
        hideLoading();
        listener.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        Logger.log("onSubscribe: ");
        showLoading();
    }


    /**
     * One dialog is created and reused for each show. It is built even when the islog field is
     * false, but then it is never shown.
     */
    public void showLoading() {
        if (myDialog == null) {
            myDialog = new MyDialog(context);
        }
        if (islog) {
            myDialog.show();
        }
    }
}
