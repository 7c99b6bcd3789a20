/*
 * Lists the user's auction participation in two tabs, entrusted and judicial auctions. Each
 * fragment gets the same "type" string from the launching intent. No presenter or view is created,
 * so requests are made by the fragments.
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
import cn.org.np.auction.My.Fragment.EntrustAuctionFragment;
import cn.org.np.auction.My.Fragment.JudicialAuctionFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞拍："type" 1 参拍 / 2 拍下 / 3 结束，决定委托拍卖页先选中的状态；司法拍卖页另列
 */
public class MyCompeteActivity extends BaseActivity {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Shares mycompete_layout with MyApplyActivity and MyInterestActivity, hence the same view
        // ids.
        return R.layout.mycompete_layout;
    }

    @Override
    public void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passed through unchanged. getStringExtra gives null when the launcher sets no "type",
        // and both fragments then receive null.
        String type = getIntent().getStringExtra("type");
        tv_title.setText("我的竞拍");
        mlist.add("委托拍卖");
        mlist.add("司法拍卖");
        // Title order in mlist and fragment order in flist must match, because the pager pairs
        // them by index.
        flist.add(EntrustAuctionFragment.newInstance(type));
        flist.add(JudicialAuctionFragment.newInstance(type));
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        // Runs after setAdapter, so the tab strip takes the two titles from the adapter.
        tab.setupWithViewPager(vp);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
