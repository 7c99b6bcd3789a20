/*
 * Gives every screen the same start-up order and one Rx lifecycle source. onCreate sets the
 * layout, binds views, creates the presenter and view, attaches them, and only then calls init(),
 * so init can use bound views and the presenter. Each lifecycle callback pushes its ActivityEvent
 * into one BehaviorSubject that the RxLifecycle methods read. Start-side events go out after
 * super, and end-side events before it. The presenter is detached in onDestroy, and tempFile
 * survives recreation through the saved state.
 */
package cn.org.np.auction.Base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;

/**
 * Activity 基类：布局、ButterKnife 绑定、Presenter 绑定/解绑、RxLifecycle 生命周期事件
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event, so a stream that subscribes late still sees the
     * current stage.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private P presenter;
    /** 最近一次网络状态，-1 为无网络（由 NetWorkChangReceiver 通知） */
    protected int netMobile;
    /** 拍照时相机写入的文件，拍照返回后读回；页面被系统重建时随状态保存 */
    protected File tempFile;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract V createView();

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        V view = createView();
        // If createPresenter or createView returns null, the presenter is kept but never attached,
        // and getPresenter may return null.
        if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            // Only the path is saved, and a null tempFile writes nothing. On restore a missing key
            // leaves tempFile as it was.
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * 网络变化回调，子类覆写时先调 super
     */
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity ends a stream at the event that matches the stage where it subscribed. For
        // example, a stream subscribed after RESUME ends on PAUSE, and one subscribed after CREATE
        // ends on DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // The event is sent before super, so streams bound to PAUSE end before the activity
        // finishes pausing.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // DESTROY is sent first, so lifecycle-bound requests end before the presenter drops its
        // view.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
