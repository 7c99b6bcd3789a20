/*
 * Feeds a ViewPager a fixed list of fragments and a parallel list of tab titles matched by index.
 * Each fragment receives the company id and company info bean as arguments when the pager requests
 * it. The page count comes from the fragment list, so the title list needs at least as many
 * entries.
 */
package cn.org.np.auction.Home.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.org.np.auction.Home.Bean.CompanyInfoBean;

import java.util.List;

public class CompanyPgAdapter extends FragmentPagerAdapter {
    private List<String> mlist;
    private List<Fragment> flist;
    private CompanyInfoBean bean;
    private String comPanyId = "";
    public CompanyPgAdapter(@NonNull FragmentManager fm, List<String> list, List<Fragment> flist, String comPanyId, CompanyInfoBean bean) {
        super(fm);
        this.mlist = list;
        this.flist = flist;
        this.bean = bean;
        this.comPanyId = comPanyId;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same fragment instance from flist each time, after setting a fresh Bundle as
        // its arguments.
        Fragment fragment = flist.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("companyid", comPanyId);
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {

        return mlist.get(i);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged is
        // called, so no page keeps its earlier place.
        return POSITION_NONE;
    }
}
