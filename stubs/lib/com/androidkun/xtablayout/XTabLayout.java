// Stand-in for XTabLayout 1.1.x (not served): a tab strip that wraps material TabLayout and follows a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends FrameLayout {
    private final TabLayout tabLayout;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stub wraps a material TabLayout and reads none of the library's own xTab styling
        // attributes, such as indicator or selected-text colors, so those set in a layout have no
        // effect here.
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    public Tab newTab() {
        return Tab.of(tabLayout.newTab());
    }

    public void addTab(Tab tab) {
        tabLayout.addTab(tab.tab);
    }

    public void addOnTabSelectedListener(final OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(Tab.of(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(Tab.of(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(Tab.of(tab));
            }
        });
    }

    public static class Tab {
        final TabLayout.Tab tab;

        private Tab(TabLayout.Tab tab) {
            this.tab = tab;
            tab.setTag(this);
        }

        /** The one wrapper of a TabLayout tab, kept in its tag. */
        static Tab of(TabLayout.Tab tab) {
            return tab.getTag() instanceof Tab ? (Tab) tab.getTag() : new Tab(tab);
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            tab.setCustomView(layoutResId);
            return this;
        }

        public View getCustomView() {
            return tab.getCustomView();
        }

        public int getPosition() {
            return tab.getPosition();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Selects the tab of the page the ViewPager moved to. */
    public static class TabLayoutOnPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener {
        public TabLayoutOnPageChangeListener(XTabLayout tabLayout) {
            super(tabLayout.tabLayout);
        }
    }
}
