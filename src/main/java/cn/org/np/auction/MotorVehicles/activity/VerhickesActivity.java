/*
 * Hosts the motor-vehicle section as a four-page ViewPager with matching tabs: home, subject list,
 * auctions and notices. init fills the title and fragment lists in the same order, hands both to
 * one adapter and links the tabs to the pager. The search button opens ViechleSearchActivity and
 * converts the selected tab into that screen's category index. The activity stays registered on
 * EventBus from init until onDestroy, and an EventFlag event selects a tab by position.
 */
package cn.org.np.auction.MotorVehicles.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.MotorVehicles.fragment.ViechleAuctionFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleHomeFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleNoticeFragment;
import cn.org.np.auction.MotorVehicles.fragment.ViechleUnderlyListFragment;
import cn.org.np.auction.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerhickesActivity extends BaseActivity {
    @BindView(R.id.allnotice_tab)
    TabLayout tabLayout;
    @BindView(R.id.allnotice_vp)
    ViewPager vp;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.iv_search)
    ImageButton iv_search;

    private MyPagerAdapter myPagerAdapter;

    /**
     * Titles and fragments are matched by index, so both lists must be filled in the same order.
     */
    private List<String> titlelist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private int type = 0;

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = tabLayout.getSelectedTabPosition();
                // The first tab is the home page, so search indices start at the second tab
                int pos = currentPosition;
                // The home tab has no search category of its own. Tabs 0 and 1 both map to index 0
                // (subjects), tab 2 maps to 1 (auctions) and tab 3 maps to 2 (notices).
                if (currentPosition > 0) {
                    pos = currentPosition - 1;
                }
                ViechleSearchActivity.startViechleSearchActivity(VerhickesActivity.this, pos);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_motor_verhickes_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // Registration happens here and is undone in onDestroy, so events are only delivered while
        // the activity is alive.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);

        tv_title.setText("机动车");

        initListener();

        // Four titles and four fragments: tab i shows flist.get(i).
        titlelist.add("首页");
        titlelist.add("标的");
        titlelist.add("拍卖会");
        titlelist.add("拍卖公告");
        flist.add(ViechleHomeFragment.newInstance(""));
        flist.add(ViechleUnderlyListFragment.newInstance(""));
        flist.add(ViechleAuctionFragment.newInstance(""));
        flist.add(ViechleNoticeFragment.newInstance(""));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), titlelist, flist);

        // Keeps the tab indicator in step while the user swipes between pages.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        vp.setAdapter(myPagerAdapter);
        // With the limit equal to the page count (4), every fragment stays alive when switching
        // tabs.
        vp.setOffscreenPageLimit(titlelist.size());
        // Tabs are built from the adapter's page titles, so their text comes from titlelist.
        tabLayout.setupWithViewPager(vp);
    }

    public static void startMotorVerhickesActivity(Context context) {
        // No extras are added, so the "type" read in init falls back to 0.
        context.startActivity(new Intent(context, VerhickesActivity.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventFlag event) {
        // The event's flag is used directly as a tab position, so the valid values are 0 to 3 in
        // the order of titlelist. The null check covers an event that arrives while the views are
        // not bound.
        if (tabLayout != null)
            tabLayout.getTabAt(event.getFlag()).select();
    }

}
