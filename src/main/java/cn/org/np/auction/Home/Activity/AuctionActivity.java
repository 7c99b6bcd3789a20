/*
 * Sets up a three-tab pager screen. init titles the bar, makes the back icon finish the activity,
 * fills parallel lists of tab titles and fragments, and wires the ViewPager and XTabLayout to each
 * other through MyPagerAdapter.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Fragment.AuctionNoticeFragment;
import cn.org.np.auction.Home.Fragment.HotToFragment;
import cn.org.np.auction.Home.Fragment.TodayAuctionFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多拍卖会：正在进行、今日拍卖、拍卖预告三个标签页
 */
public class AuctionActivity extends BaseActivity {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    /**
     * Tab titles; index i labels the fragment at index i of flist, so both lists must keep the
     * same length and order.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mycompete_layout;
    }

    @Override
    public void init() {
        tv_title.setText("拍卖会");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlist.add("正在进行");
        mlist.add("今日拍卖");
        mlist.add("拍卖预告");
        flist.add(new HotToFragment());
        flist.add(new TodayAuctionFragment());
        flist.add(new AuctionNoticeFragment());
        // An offscreen limit equal to the page count keeps all three fragments alive while
        // switching tabs.
        vp.setOffscreenPageLimit(flist.size());
        // The page-change listener moves the tab selection as the user swipes the pager.
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        tab.setupWithViewPager(vp);
    }

    /**
     * No presenter or view is created for this screen; both factory methods return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
