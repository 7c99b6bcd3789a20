/*
 * Shows the software fee records as two pages in a ViewPager, tabbed by a TabLayout: an unpaid
 * list and a paid list. The titles in mlist and the fragments in flist are matched by index and
 * handed together to MyPagerAdapter. When a page is selected, an EventFlag is posted on the
 * default EventBus so subscribers can react to the switch. The screen has no presenter or view
 * contract.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.My.Fragment.SoftwareNoFeeFragment;
import cn.org.np.auction.My.Fragment.SoftwareYesFeeFragment;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.TabLayoutUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 软件使用费
 */
public class SoftwareFeeActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    TabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    private MyPagerAdapter myPagerAdapter;
    private List< String > mlist = new ArrayList< String >();
    private List< Fragment > flist = new ArrayList< Fragment >();

    @Override
    public void init() {
        tv_title.setText("软件使用费");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A limit of 2 covers both pages, so neither fragment is destroyed and rebuilt when the
        // user switches tabs.
        vp.setOffscreenPageLimit(2);//防止底层View被创建销毁
        mlist.add("未支付");
        mlist.add("已支付");
        // Each fragment gets the same title string as its tab, taken from mlist by the matching
        // index.
        flist.add(SoftwareNoFeeFragment.newInstance(mlist.get(0)));
        flist.add(SoftwareYesFeeFragment.newInstance(mlist.get(1)));

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // Keeps the tab indicator in step with swipes; setupWithViewPager below also links the
        // tabs to the pager.
        vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        TabLayoutUtil.build(tab).setLongClickableFalse();
        // 切换页面时发送对应的事件
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Page 0 posts EventFlag 9 and page 1 posts EventFlag 10. ViewPager does not call
                // onPageSelected for the page shown first, so no event is posted until the user
                // changes pages.
                if (i == 0) {
                    EventBus.getDefault().post(new EventFlag(9, ""));
                }else if(i == 1){
                    EventBus.getDefault().post(new EventFlag(10, ""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only calls the superclass, which still passes the result on to this activity's
        // fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned; createView below does the same.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trust_money_layout;
    }
}
