/*
 * Tracks one view through a WeakReference; getView yields null before attachView, after
 * detachView, or once the view has been collected.
 */
package cn.org.np.auction.Base;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：持有页面 View 的弱引用，页面销毁时解绑，getView() 返回 null
 */
public abstract class BasePresenter<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
