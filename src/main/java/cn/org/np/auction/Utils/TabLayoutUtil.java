/*
 * Wraps a TabLayout so that tabs existing at call time no longer show a tooltip or react to long
 * presses; tabs added afterwards are untouched, so call this once the tabs exist.
 */
package cn.org.np.auction.Utils;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 的小设置：build(tab).setLongClickableFalse()
 */
public class TabLayoutUtil {

    private final TabLayout tabLayout;

    private TabLayoutUtil(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public static TabLayoutUtil build(TabLayout tabLayout) {
        return new TabLayoutUtil(tabLayout);
    }

    /**
     * 长按标签不弹出标题提示
     */
    public void setLongClickableFalse() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);
                tab.view.setLongClickable(false);
            }
        }
    }
}
