package cn.org.np.auction.Home.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标的详情的页签：每个页签一个 fragment，标题与之同序
 */
public class UnderlyPagerAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;

    public UnderlyPagerAdapter(FragmentManager fm, List<String> mlist, List<Fragment> flist) {
        super(fm);
        this.mlist = mlist;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }
}
