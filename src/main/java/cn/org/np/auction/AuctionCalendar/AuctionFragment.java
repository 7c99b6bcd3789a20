/*
 * Shows one tab per day of a month, each backed by its own AuctionBaseFragment in a ViewPager,
 * with a calendar popup for picking the day. init builds tabs for the current month, selects today
 * and asks the presenter for that month's calendar data. GetCalendarSuccess turns the reply into
 * the minimum and maximum dates that limit the calendar, and keeps each month's list in static
 * collections. The popup's arrow buttons and calendar clicks rebuild the day tabs. index, year,
 * month and day track the chosen date, and tab titles carry month and day, which the tab listener
 * parses back.
 */
package cn.org.np.auction.AuctionCalendar;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.AuctionCalendar.Adapter.AutionPagerAdapter;
import cn.org.np.auction.AuctionCalendar.Bean.CalendarBean;
import cn.org.np.auction.AuctionCalendar.Contract.CalendarContract;
import cn.org.np.auction.AuctionCalendar.Presenter.CalendarPresenter;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.SearchActivity;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.widget.PopupWindowCompat;

import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//拍卖会
public class AuctionFragment extends BaseFragment<CalendarContract.View, CalendarContract.Presenter> implements CalendarContract.View, CalendarView.OnCalendarSelectListener {
    @BindView(R.id.base_tvtitle)
    TextView tv_title;

    @BindView(R.id.base_ivsearch)
    ImageView iv_search;
    @BindView(R.id.auction_fg_tab)
    TabLayout tabLayout;
    @BindView(R.id.auction_fg_vp)
    ViewPager viewPager;
    @BindView(R.id.auction_fg_ivdate)
    ImageView iv_date;
    @BindView(R.id.auctionfg_mask)
    View mask;


    private CalendarView calendarView;
    private TextView tv_t;
    private View contentView;
    private AutionPagerAdapter autionPagerAdapter;


    /**
     * Both lists are given to autionPagerAdapter and refilled in place before it is notified;
     * entry i holds the title and page for day i+1.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> fglist = new ArrayList<>();
    private int daynum;
    private PopupWindowCompat popupWindow;
    /**
     * These collections are static, so every instance shares them and they outlive a single
     * fragment; each calendar reply appends to nlist.
     */
    public static List<List<CalendarBean>> nlist = new ArrayList<>();
    public static List<CalendarBean> mlist = new ArrayList<>();
    /**
     * A later reply for the same year-month key replaces the earlier list.
     */
    public static Map<String, List<CalendarBean>> Mmap = new HashMap<>();//按年月存放的日历数据

    /**
     * The chosen date, which scrollToCalendar uses when the popup opens; the tab listener updates
     * only month and day.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Zero-based tab of the chosen day. It is set in init and on a calendar click, kept within the
     * month by the arrows, and the popup reselects it when dismissed.
     */
    private int index = -1;

    /**
     * Bounds passed to calendarView.setRange; they stay 0 until a non-empty calendar reply
     * arrives.
     */
    private int minYear = 0;
    private int minMonth = 0;
    private int minDay = 0;
    private int maxYear = 0;
    private int maxMonth = 0;
    private int maxDay = 0;


    /**
     * Sends the month as the year followed by two month digits: month 3 gives the year plus "03",
     * month 11 the year plus "11".
     */
    private void getDate() {
        Map<String, Object> map = new HashMap<>();
        if (month < 10) {
            map.put("date", year + "0" + month);
        } else
            map.put("date", year + "" + month);

        getPresenter().GetCalendarData(map, true,true);

    }

    @Override
    public CalendarContract.Presenter createPresenter() {
        return new CalendarPresenter(mContext);
    }

    @Override
    public CalendarContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.auctionfg_layout;
    }

    @Override
    public void init() {
        // The popup content is inflated once and reused on every opening, so calendarView and tv_t
        // keep their state between openings.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.drop_calendar_layout, null);

        calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);
        tv_t = (TextView) contentView.findViewById(R.id.drop_down_title);
        iv_search.setVisibility(View.VISIBLE);
        tv_title.setText("拍卖会");
        // One tab and one page are made per day of the current month, each titled month + "月" +
        // day + "日".
        daynum = DateUtil.getMonthLastDay(calendarView.getCurYear(), calendarView.getCurMonth());

        for (int i = 1; i < daynum + 1; i++) {
            titlelist.add(calendarView.getCurMonth() + "月" + i + "日");
            fglist.add(new AuctionBaseFragment());
        }
        autionPagerAdapter = new AutionPagerAdapter(getChildFragmentManager(), titlelist, fglist, calendarView.getCurYear());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.setAdapter(autionPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        iv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPxPopupwindow();
            }
        });

        // Today's tab is selected before the tab listener is added, so year, month and day are set
        // directly below rather than by the listener.
        index = calendarView.getCurDay() - 1;
        tabLayout.getTabAt(calendarView.getCurDay() - 1).select();

        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        day = calendarView.getCurDay();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Parses the title back: "3月15日" split on 月 gives "3" and "15日", and splitting
                // that on 日 gives "15". The year is not in the title, so it is kept separately.
                String[] data = tab.getText().toString().split("月");
                String[] dat = data[1].split("日");
                month = Integer.valueOf(data[0]);
                day = Integer.valueOf(dat[0]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("istype", "home"));
            }
        });

        // Only the current month is requested; neither the arrows nor calendar clicks fetch any
        // other month.
        getDate();

        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is created in showPxPopupwindow, and the mask is visible only while
                // the popup is open.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void GetCalendarSuccess(List<List<CalendarBean>> list) {

        if (list != null) {
            if (list.size() > 0) {
                // The lower bound comes from the first list's first entry. The upper month and
                // year come from the last list's first entry, and the upper day from its last
                // entry, so every inner list must be non-empty. Months from DateUtil.getMonth get
                // one added before use.
                minYear = DateUtil.getYear(list.get(0).get(0).getDay());
                minMonth = DateUtil.getMonth(list.get(0).get(0).getDay()) + 1;
                minDay = DateUtil.getDay(list.get(0).get(0).getDay());

                maxMonth = DateUtil.getMonth(list.get(list.size() - 1).get(0).getDay()) + 1;
                maxYear = DateUtil.getYear(list.get(list.size() - 1).get(0).getDay());
                maxDay = DateUtil.getDay(list.get(list.size() - 1).get(list.get(list.size() - 1).size() - 1).getDay());

            }
            // Each month's list is keyed by DateUtil.getYearMonth of its first entry and is also
            // appended to nlist.
            for (int i = 0; i < list.size(); i++) {

                Mmap.put(String.valueOf(DateUtil.getYearMonth(list.get(i).get(0).getDay())), list.get(i));
                nlist.add(list.get(i));

            }


        }
    }


    /**
     * Each call wraps the same contentView in a new PopupWindowCompat and sets the range and
     * position from the current fields, so bounds from a later reply apply the next time the popup
     * opens.
     */
    private void showPxPopupwindow() {
        mask.setVisibility(View.VISIBLE);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setRange
                (minYear, minMonth, minDay, maxYear, maxMonth, maxDay);//设置支持范围
        // The calendar opens on the date last chosen.
        calendarView.scrollToCalendar(year, month, day);
        ImageView iv_last = (ImageView) contentView.findViewById(R.id.drop_down_ivlast);
        ImageView iv_next = (ImageView) contentView.findViewById(R.id.drop_down_ivnext);
        popupWindow = new PopupWindowCompat(mContext);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that a tap outside
        // closes the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAsDropDown(iv_date);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup closes, it selects the tab at index; if that differs from the
                // current tab, the tab listener updates month and day.
                tabLayout.getTabAt(index).select();
                mask.setVisibility(View.GONE);
            }
        });

        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
                // Day titles and fragments are rebuilt for the selected calendar's month and shown
                // at once; index and year follow that month.
                Calendar calendar = calendarView.getSelectedCalendar();
                int daynum = DateUtil.getMonthLastDay(calendar.getYear(), calendar.getMonth());
                titlelist.clear();
                fglist.clear();
                for (int i = 1; i < daynum + 1; i++) {
                    titlelist.add(calendar.getMonth() + "月" + i + "日");
                    fglist.add(new AuctionBaseFragment());
                }
                // index is capped at the new month's last day: index 30 becomes 29 in a 30-day
                // month.
                index = Math.min(index, daynum - 1);
                year = calendar.getYear();
                autionPagerAdapter.notifyDataSetChanged();
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rebuild as the previous-month button, after scrolling forward one month.
                calendarView.scrollToNext();
                Calendar calendar = calendarView.getSelectedCalendar();
                int daynum = DateUtil.getMonthLastDay(calendar.getYear(), calendar.getMonth());
                titlelist.clear();
                fglist.clear();
                for (int i = 1; i < daynum + 1; i++) {
                    titlelist.add(calendar.getMonth() + "月" + i + "日");
                    fglist.add(new AuctionBaseFragment());
                }
                index = Math.min(index, daynum - 1);
                year = calendar.getYear();
                autionPagerAdapter.notifyDataSetChanged();

            }
        });
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The header shows the year and month of every selection, whether or not it came from a
        // click.
        tv_t.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        if (isClick) {
            // The day may lie in a month the calendar reached without the arrow buttons (a swipe),
            // so the day titles and fragments are rebuilt for its month before the tab is switched.
            int daynum = DateUtil.getMonthLastDay(calendar.getYear(), calendar.getMonth());
            titlelist.clear();
            fglist.clear();
            for (int i = 1; i < daynum + 1; i++) {
                titlelist.add(calendar.getMonth() + "月" + i + "日");
                fglist.add(new AuctionBaseFragment());
            }
            PagerAdapter autionPagerAdapter = this.autionPagerAdapter;
            if (autionPagerAdapter != null)
                autionPagerAdapter.notifyDataSetChanged();
            //选中后的回调，变更vp位置以及显示
            index = calendar.getDay() - 1;
            year = calendar.getYear();
            // Day 15 selects tab 14; selecting it runs onTabSelected, which sets month and day
            // from the tab title.
            tabLayout.getTabAt(calendar.getDay() - 1).select();
            // Closing the popup runs its dismiss listener, which hides the mask.
            popupWindow.dismiss();
        }

    }


}
