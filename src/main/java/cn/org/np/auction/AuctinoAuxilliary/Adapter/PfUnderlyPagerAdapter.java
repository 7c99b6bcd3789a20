/*
 * Serves the fragments of the given list to a ViewPager in order. The page count is the list size,
 * so the list must not be null.
 */
package cn.org.np.auction.AuctinoAuxilliary.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 拍辅标的管理的页面；页签由页面自己画，这里不给标题
 */
public class PfUnderlyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> flist;

    public PfUnderlyPagerAdapter(FragmentManager fm, List<Fragment> flist) {
        super(fm);
        this.flist = flist;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        return flist.get(position);
    }
}
