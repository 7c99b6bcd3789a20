// Stand-in for SmartRefreshLayout 1.0.x (not served): a vertical layout around one content view that refreshes on a
// pull-down past the header height and loads more when the list under the finger reaches its end.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final TextView header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private boolean dragging;
    // A push (down to up, with the fling after it) loads at most once.
    private boolean pushLoaded;
    private float downY;
    private float pullY;
    // The list under the finger, found when it touches down.
    private View target;
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (recyclerView != target) {
                return;
            }
            if (dy > 0 && !canScroll(1)) {
                onReachEnd();
            } else if (dy < 0 && noMoreData && !loading) {
                footer.setVisibility(GONE);
            }
        }
    };
    private ValueAnimator headerAnimator;
    private final int touchSlop;
    private final int triggerHeight;
    private final int footerHeight;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub reads none of the layout's own XML attributes, so options such as enabling
     * load-more must be set in code, unlike the library, which reads its srl attributes from the
     * layout.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        // The header here is a plain text view that grows in height, unlike the library, which
        // draws a refresh header component and uses its own default header and footer when none is
        // given.
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else if (child != header && content == null) {
                content = child;
            }
        }
        if (footer == null) {
            footer = new ClassicsFooter(getContext());
        } else {
            removeView(footer);
        }
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
        footer.setVisibility(GONE);
        if (content == null) {
            return;
        }
        // The content takes the height left between header and footer.
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        if (lp.height == LayoutParams.MATCH_PARENT) {
            lp.height = 0;
            lp.weight = 1;
        }
    }

    /** The list under the finger (x, y in this layout), else the last shown one inside the content, else the content. */
    private View scrollTarget(float x, float y) {
        View found = findScrollable(content, x - content.getLeft(), y - content.getTop());
        if (found == null) {
            found = findScrollable(content, Float.NaN, Float.NaN);
        }
        return found != null ? found : content;
    }

    /** The outermost shown scrolling view at (x, y) in view's coordinates that can move, or anywhere when x is NaN. */
    private static View findScrollable(View view, float x, float y) {
        if (view.getVisibility() != VISIBLE
                || !Float.isNaN(x) && (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight())) {
            return null;
        }
        if ((view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) && (Float.isNaN(x) || view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View found = findScrollable(child, x + view.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + view.getScrollY() - child.getTop() - child.getTranslationY());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the list under the finger can still move that way (-1 up, 1 down). In a CoordinatorLayout it moves with
     * an app bar that folds above it: it is at its top only when nothing beside it is folded away, and at its end only
     * when its own end is in view.
     */
    private boolean canScroll(int direction) {
        if (target.canScrollVertically(direction)) {
            return true;
        }
        int bottom = target.getHeight();
        for (View v = target; v != content; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            bottom += v.getTop() - parent.getScrollY();
            for (int i = 0; direction < 0 && i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).getTop() < 0) {
                    return true;
                }
            }
        }
        return direction > 0 && bottom > content.getHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullY = downY;
                dragging = false;
                pushLoaded = false;
                target = scrollTarget(ev.getX(), ev.getY());
                if (target instanceof RecyclerView) {
                    ((RecyclerView) target).removeOnScrollListener(endListener);
                    ((RecyclerView) target).addOnScrollListener(endListener);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && canScroll(-1)) {
                    // the pull is measured from where the list reached its top
                    pullY = ev.getY();
                }
                float pull = ev.getY() - pullY;
                if (!dragging && pull > touchSlop && enableRefresh && !refreshing && !loading && !canScroll(-1)) {
                    // The pull belongs to the header from now on; the content gets a cancel.
                    dragging = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    int height = (int) Math.max(0, (pull - touchSlop) / 2);
                    setHeaderHeight(height);
                    header.setText(height >= triggerHeight ? "释放立即刷新" : "下拉刷新");
                    return true;
                }
                if (dy < -touchSlop && !canScroll(1)) {
                    onReachEnd();
                } else if (dy > touchSlop && noMoreData && !loading) {
                    footer.setVisibility(GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && header.getLayoutParams().height >= triggerHeight) {
                        startRefresh();
                    } else {
                        animateHeader(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        animateHeader(triggerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    private void onReachEnd() {
        if (noMoreData) {
            footer.showState(true);
            footer.setVisibility(VISIBLE);
            return;
        }
        if (!enableLoadmore || loading || refreshing || loadmoreListener == null || pushLoaded) {
            return;
        }
        pushLoaded = true;
        loading = true;
        footer.showState(false);
        footer.setVisibility(VISIBLE);
        // Keep the end of the content in view above the footer.
        final View list = target;
        list.post(new Runnable() {
            @Override
            public void run() {
                list.scrollBy(0, footerHeight);
            }
        });
        loadmoreListener.onLoadmore(this);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        lp.height = height;
        header.setLayoutParams(lp);
    }

    private void animateHeader(int to) {
        if (headerAnimator != null) {
            headerAnimator.cancel();
        }
        headerAnimator = ValueAnimator.ofInt(header.getLayoutParams().height, to);
        headerAnimator.setDuration(200);
        headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        headerAnimator.start();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.setText("刷新完成");
            animateHeader(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null && !noMoreData) {
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        if (footer != null && footer.getVisibility() == VISIBLE) {
            footer.showState(true);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null && !loading) {
            footer.setVisibility(GONE);
        }
        return this;
    }
}
