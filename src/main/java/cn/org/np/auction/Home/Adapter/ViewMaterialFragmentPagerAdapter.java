/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager, and lets callers edit
 * titles in place. Because getItemPosition always returns POSITION_NONE, any notifyDataSetChanged
 * makes the pager rebuild every page. clear removes the fragments already registered for a
 * container, so the rebuild takes fresh instances from flist instead of reattaching the old ones.
 */
package cn.org.np.auction.Home.Adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ViewMaterialFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;

    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;

    public ViewMaterialFragmentPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> flist) {
        super(fm);
        this.mlist=list;
        this.flist=flist;
        this.mFragmentManager = fm;
    }

    /**
     * Reproduces the tag FragmentPagerAdapter gives its fragments so clear can find them; with the
     * default getItemId, item 2 in a container with id 5 gets the tag android:switcher:5:2.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public void clear(ViewGroup container) {
        if (this.mCurTransaction == null) {
            this.mCurTransaction = this.mFragmentManager.beginTransaction();
        }

        for(int i = 0; i < this.flist.size(); ++i) {
            long itemId = this.getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = this.mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                this.mCurTransaction.remove(fragment);
            }
        }

        // Commits synchronously so the fragments are gone before the pager next instantiates
        // items; the transaction is then dropped so the next clear starts a new one.
        this.mCurTransaction.commitNowAllowingStateLoss();
        this.mCurTransaction = null;
    }


    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int i) {
        return flist.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    /**
     * Out-of-range positions are ignored. A valid change triggers notifyDataSetChanged, which with
     * POSITION_NONE rebuilds every page, not only the title.
     */
    public void setPageTitle(int position, String pageTitle) {
        if (position >= 0 && position < mlist.size()) {
            mlist.set(position, pageTitle);  // 更新标题
            notifyDataSetChanged();  // 通知数据集变化
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
