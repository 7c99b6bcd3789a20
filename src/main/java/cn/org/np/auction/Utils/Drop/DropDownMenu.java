/*
 * Builds a filter bar: a row of equal-width tabs over a frame that stacks the content view, a mask
 * and a popup holder in that order. That order draws popups above the mask and the mask above the
 * content. setDropDownMenu must run before any tab exists, and it rebuilds every view and resets
 * the open tab. switchMenu and closeMenu share one index, currentTabPosition, which drives every
 * show and hide of the mask, popup holder, popups and tab arrows.
 */
package cn.org.np.auction.Utils.Drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点标签在内容上方展开对应的筛选面板（带半透明遮罩），
 * 再点同一标签或点遮罩收起。选中筛选项后调用方用 setTabText 改当前标签文字，再 closeMenu
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_SELECTED = Color.parseColor("#C1393C");
    private static final int TEXT_UNSELECTED = Color.parseColor("#333333");
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    /**
     * setDropDownMenu fills tabs and popups in parallel, so index i is the same tab in both lists;
     * the divider views in tabMenuView are not in tabs.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> popups = new ArrayList<>();
    // 当前展开的标签，-1 为收起
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        // The tab row is 44 dp high and is followed by a 1 px line; the content frame takes the
        // remaining height.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underline = new View(context);
        underline.setBackgroundColor(Color.parseColor("#E5E5E5"));
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // The popup holder is added to containerView only in setDropDownMenu, after content and
        // mask, which puts it on top.
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * tabTexts 与 popupViews 一一对应；contentView 是菜单下方的内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // A size mismatch is rejected before any view is removed, so the old menu stays intact on
        // this error.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabMenuView.removeAllViews();
        tabs.clear();
        popups.clear();
        popupMenuViews.removeAllViews();
        containerView.removeAllViews();
        // The index is reset directly because the lists were just cleared and closeMenu could no
        // longer find the old tab.
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
            // Dividers go only between tabs, so n tabs get n-1 dividers, each inset 12 dp at top
            // and bottom.
            if (i < tabTexts.size() - 1) {
                View divider = new View(getContext());
                divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
                LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                lp.topMargin = dp(12);
                lp.bottomMargin = dp(12);
                tabMenuView.addView(divider, lp);
            }
        }
        // A view can have only one parent, so each view is taken from any old parent first;
        // otherwise addView would throw IllegalStateException.
        detach(contentView);
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (View popup : popupViews) {
            detach(popup);
            // Every popup starts hidden, and switchMenu shows only the one for the tapped tab.
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 改当前展开标签的文字
     */
    public void setTabText(String text) {
        // With no tab open the new text is dropped, so callers must call this before closeMenu.
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setText(text);
        }
    }

    public void closeMenu() {
        if (currentTabPosition == -1) {
            return;
        }
        setTabState(tabs.get(currentTabPosition), false);
        popups.get(currentTabPosition).setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setEllipsize(TextUtils.TruncateAt.END);
        tab.setPadding(dp(8), 0, dp(8), 0);
        tab.setCompoundDrawablePadding(dp(4));
        setTabState(tab, false);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
    }

    /**
     * 点开的标签再点一次收起，点别的标签切换面板
     */
    private void switchMenu(int index) {
        // Trace: with tab 1 open, tapping tab 2 hides popup 1 and resets its arrow, then shows
        // popup 2 while the mask and holder stay visible. Tapping tab 2 again closes everything
        // and sets the index back to -1.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        if (currentTabPosition != -1) {
            setTabState(tabs.get(currentTabPosition), false);
            popups.get(currentTabPosition).setVisibility(GONE);
        }
        currentTabPosition = index;
        setTabState(tabs.get(index), true);
        popups.get(index).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    private void setTabState(TextView tab, boolean open) {
        int color = open ? TEXT_SELECTED : TEXT_UNSELECTED;
        tab.setTextColor(color);
        tab.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow(open, color), null);
    }

    /**
     * 标签右侧的小三角：收起时朝下，展开时朝上
     */
    private ShapeDrawable arrow(boolean up, int color) {
        // The triangle fits a box 8 dp wide and 5 dp high. PathShape scales the path to the
        // drawable bounds, and the intrinsic size makes the compound drawable use that same box.
        float w = dp(8);
        float h = dp(5);
        Path path = new Path();
        if (up) {
            path.moveTo(0, h);
            path.lineTo(w, h);
            path.lineTo(w / 2, 0);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w, 0);
            path.lineTo(w / 2, h);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, w, h));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth((int) w);
        drawable.setIntrinsicHeight((int) h);
        return drawable;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates, so 44 dp at density 2 gives 88
     * px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
