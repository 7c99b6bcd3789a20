/*
 * Gives every fragment the same start-up order, an Rx lifecycle source, and a lazy load.
 * onCreateView inflates and binds the layout, and creates and attaches the presenter only once, so
 * it survives view recreation. onViewCreated sends CREATE_VIEW, runs init() and then tries the
 * lazy load. The lazy load is checked from onViewCreated, setUserVisibleHint and onHiddenChanged
 * using isViewCreated and isLoaded. onDestroyView resets both, so a recreated view loads again.
 * The presenter is detached only in onDestroy.
 */
package cn.org.np.auction.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment 基类：布局、ButterKnife 绑定、Presenter 绑定/解绑、RxLifecycle 生命周期事件，
 * 以及视图每次创建后第一次对用户可见时的懒加载 onLazyLoad()
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment
        implements LifecycleProvider<FragmentEvent> {

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected Context mContext;
    private P presenter;
    private boolean isViewCreated;
    private boolean isLoaded;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public abstract V createView();

    public abstract void init();

    /**
     * 视图每次创建后第一次对用户可见时调用一次
     */
    protected void onLazyLoad() {
        // lazyLoadIfVisible already sets isLoaded before calling this, so an override that skips
        // super still runs only once per view.
        isLoaded = true;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // The presenter lives with the fragment instance. A later onCreateView after onDestroyView
        // reuses it instead of creating another.
        if (presenter == null) {
            presenter = createPresenter();
            V view = createView();
            if (presenter != null && view != null) {
                presenter.attachView(view);
            }
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        init();
        // Set after init, so the lazy load never runs before init. A visibility hint that arrives
        // before the view exists does nothing until this point.
        isViewCreated = true;
        lazyLoadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyLoadIfVisible();
    }

    private void lazyLoadIfVisible() {
        // All four conditions must hold. A ViewPager page that has not been shown reports
        // getUserVisibleHint false and waits for setUserVisibleHint(true). A fragment added
        // directly keeps the default hint of true and loads right after onViewCreated.
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            // The flag is set before the call, so a visibility change during onLazyLoad cannot
            // start it a second time.
            isLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the matching end event. For example, a stream subscribed
        // after CREATE_VIEW ends on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        isViewCreated = false;
        // Reset together so the next view created for this same fragment runs onLazyLoad again.
        isLoaded = false;
        if (unbinder != null) {
            // Clears the bound view fields so they do not hold the destroyed view. Setting
            // unbinder to null stops a second unbind call.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
