/*
 * Runs a request Observable on the io scheduler, delivers its results on the Android main thread,
 * optionally passes them through a caller transformer, and feeds them to a ProgressObserver built
 * from the listener and the two flags.
 */
package cn.org.np.auction.Base;

import android.content.Context;

import cn.org.np.auction.Progress.ObserverResponseListener;
import cn.org.np.auction.Progress.ProgressObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Model 基类：请求在 io 线程执行，结果回到主线程，绑定页面生命周期，由 ProgressObserver 显示进度并回调
 */
public class BaseModel {

    /**
     * @param isDialog   是否显示加载框
     * @param cancelable 传给 ProgressObserver 的第二个开关
     */
    @SuppressWarnings("unchecked")
    public <T> void subscribe(Context context, final Observable observable, ObserverResponseListener listener,
                              ObservableTransformer<T, T> transformer, boolean isDialog, boolean cancelable) {
        ProgressObserver<T> observer = new ProgressObserver<T>(context, listener, isDialog, cancelable);
        Observable<T> source = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A null transformer leaves the stream unwrapped; otherwise it is applied after observeOn,
        // so it sees the main-thread emissions.
        if (transformer != null) {
            source = source.compose(transformer);
        }
        source.subscribe(observer);
    }
}
