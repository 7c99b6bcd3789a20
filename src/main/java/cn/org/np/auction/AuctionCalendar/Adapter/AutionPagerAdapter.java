/*
 * Shows one fragment per calendar day. flist and the titles in mlist are paired by index, so both
 * lists must be the same length. getItem gives each fragment a "title" argument made of the
 * adjusted year plus that day's month-day title.
 */
package cn.org.np.auction.AuctionCalendar.Adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * 拍卖日历：一天一页。页面从参数 "title"（如 "2020年5月3日"）里取日期
 */
public class AutionPagerAdapter extends FragmentPagerAdapter {

    private List<String> mlist;
    private List<Fragment> flist;
    private int year;

    public AutionPagerAdapter(FragmentManager fm, List<String> mlist, List<Fragment> flist, int year) {
        super(fm);
        this.mlist = mlist;
        this.flist = flist;
        this.year = year;
    }

    @Override
    public int getCount() {
        return flist.size();
    }

    /**
     * 标题只有月日（"5月3日"）：取离本月最近的那一年，12 月翻到的 1 月是下一年
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = flist.get(position);
        Bundle bundle = new Bundle();
        // The month is the text before "月", so "5月3日" gives 5. A title without that prefix makes
        // parseInt throw.
        int month = Integer.parseInt(mlist.get(position).split("月")[0]);
        int now = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // Example with year 2020. If the current month is 12 and the page month is 1, now - month
        // = 11 > 6, so the title is "2021年1月3日". If the current month is 1 and the page month is
        // 12, the year becomes 2019. Any gap of 6 or less keeps 2020.
        bundle.putString("title", (year + (now - month > 6 ? 1 : month - now > 6 ? -1 : 0)) + "年" + mlist.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 换月后列表里是新的 fragment，按对象区分，旧页不会被复用
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(flist.get(position));
    }

    /**
     * 换月后列表重建，刷新时所有页重新加入
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }
}
