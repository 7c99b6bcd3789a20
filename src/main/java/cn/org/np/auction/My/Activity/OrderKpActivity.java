/*
 * Sets up a screen holding a ViewPager with a single page, a KpSoftWareFragment built from the one
 * tab title. The title list and the fragment list go to MyPagerAdapter together, so they must keep
 * the same length and order: the title at index 0 belongs to the fragment at index 0. The tab bar
 * is wired to the pager but hidden, since one page needs no tabs.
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
import cn.org.np.auction.My.Fragment.KpSoftWareFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

//按订单开票
public class OrderKpActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.orderkp_tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.orderkp_viewpager)
    ViewPager vp;

    private MyPagerAdapter myPagerAdapter;
    private List<String> mlist=new ArrayList<>();
    private List<Fragment> flist=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.orderkp_layout;
    }

    @Override
    public void init() {
        // Assigns a static field of ClassicsFooter, so the new text applies to every
        // ClassicsFooter in the process, not only the ones on this screen.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED="已全部加载完成";
        tv_title.setText("按订单开票");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout.setVisibility(View.GONE);
        // The title added here is also the argument to the fragment, so both lists are read at
        // index 0.
        mlist.add("软件使用费");
        flist.add(KpSoftWareFragment.newInstance(mlist.get(0)));


        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tabLayout));
        vp.setAdapter(myPagerAdapter);
        tabLayout.setupWithViewPager(vp);

    }


    @Override
    public BasePresenter createPresenter() {
        // Returns null for the presenter and the view; this screen makes no presenter calls.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
