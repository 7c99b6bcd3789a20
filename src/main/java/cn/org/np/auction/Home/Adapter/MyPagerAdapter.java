/*
 * Feeds a view pager from two parallel lists: the fragments give the page count and the pages, and
 * each title comes from the same index in mlist.
 */
package cn.org.np.auction.Home.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页签与 fragment 一一对应，标题顺序同 fragment
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;

    public MyPagerAdapter(FragmentManager fm, List<String> mlist, List<Fragment> flist) {
        super(fm);
        this.mlist = mlist;
        this.flist = flist;
    }

    @Override
    public int getCount() {
        // The count follows flist only, so mlist needs at least as many entries or getPageTitle
        // fails past its end.
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }
}
