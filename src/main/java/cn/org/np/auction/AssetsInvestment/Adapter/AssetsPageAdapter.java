/*
 * Pages through a fixed list of fragments, pairing each with the title at the same index in mlist.
 * Each fragment is given that title and the shared AssetsDetailsBean as arguments.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;

import java.util.List;

public class AssetsPageAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;
    private AssetsDetailsBean bean;

    public AssetsPageAdapter(FragmentManager fm, List<String> list, List<Fragment> flist, AssetsDetailsBean bean) {
        super(fm);
        this.mlist = list;
        this.flist = flist;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = flist.get(position);

        // Each fragment gets a fresh Bundle with the keys "title" and "bean". mlist needs at least
        // as many entries as flist, or get throws.
        Bundle bundle = new Bundle();
        bundle.putString("title", mlist.get(position));
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    /**
     * POSITION_NONE marks every page as changed on notifyDataSetChanged, so the pager removes and
     * re-adds its pages instead of leaving them in place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
