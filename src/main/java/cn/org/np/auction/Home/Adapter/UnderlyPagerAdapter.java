/*
 * Adds nothing to MyPagerAdapter: it passes the manager, titles and fragments straight through, so
 * the page count follows the fragment list.
 */
package cn.org.np.auction.Home.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 标的详情的页签：每个页签一个 fragment，标题与之同序
 */
public class UnderlyPagerAdapter extends MyPagerAdapter {

    public UnderlyPagerAdapter(FragmentManager fm, List<String> mlist, List<Fragment> flist) {
        super(fm, mlist, flist);
    }
}
