/*
 * Gets a successful result or an already wrapped error from a request.
 */
package cn.org.np.auction.Progress;

import cn.org.np.auction.Utils.ExceptionHandle;

/**
 * 描述 : 做请求响应监听
 */
public interface ObserverResponseListener<T> {
    void onNext(T t);

    void onError(ExceptionHandle.ResponeThrowable e);
}
