/*
 * Supplies the auction hall's tab pages from a fixed list of fragments, with page titles taken
 * from the string list at the same index. getItem writes the meeting id, as a string under
 * "meetid", into a fresh arguments bundle of the fragment it returns. getItemPosition returns
 * POSITION_NONE, so on notifyDataSetChanged every page is treated as changed.
 */
package cn.org.np.auction.Home.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AuctionHallPgAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;
    /**
     * The constructor always overwrites this default of -1 with the id it is given.
     */
    private int meetid = -1;

    public AuctionHallPgAdapter(FragmentManager fm, List<String> mlist, List<Fragment> flist, int meetid) {
        super(fm);
        this.mlist = mlist;
        this.flist = flist;
        this.meetid = meetid;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the title list needs at least as many
        // entries.
        return flist.size();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = flist.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("meetid", String.valueOf(meetid));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }


}
