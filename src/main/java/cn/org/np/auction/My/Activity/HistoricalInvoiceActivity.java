/*
 * Shows the invoice history screen as a ViewPager with a single page, a HistoricalSyfFragment,
 * under a back-and-title bar. The tab layout is wired to the pager but hidden. mlist and flist are
 * handed to MyPagerAdapter together, so their positions must line up.
 */
package cn.org.np.auction.My.Activity;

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
import cn.org.np.auction.My.Fragment.HistoricalSyfFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class HistoricalInvoiceActivity extends BaseActivity {
    @BindView(R.id.orderkp_tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.orderkp_viewpager)
    ViewPager vp;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.orderkp_layout;
    }

    @Override
    public void init() {
        // This static label changes for every ClassicsFooter that reads it from now on, not only
        // on this screen.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "已全部加载完成";
        tv_title.setText("历史开票");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout.setVisibility(View.GONE);
        mlist.add("软件使用费");
        // The title at position 0 goes with the fragment at position 0 and is also passed to that
        // fragment.
        flist.add(HistoricalSyfFragment.newInstance(mlist.get(0)));
        myPagerAdapter =
                new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        // The listener keeps the tab selection in step with swipes. setupWithViewPager takes its
        // tabs from the adapter, so the adapter is set first.
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(vp);
    }


    @Override
    public BasePresenter createPresenter() {
        // Both factories return null, so BaseActivity gets no presenter or view for this screen.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
