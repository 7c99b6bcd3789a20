/*
 * Shows the deposit list as a single-page ViewPager holding one WtCashDepositFragment. The
 * XTabLayout is still wired to the pager but hidden, because one page needs no tabs. The screen
 * has no presenter or view contract.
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
import cn.org.np.auction.My.Fragment.WtCashDepositFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保证金
 */
public class TrustMoneyActivity extends BaseActivity {
    /**
     * This back button uses a different id from the other settings screens, which matches the
     * mycompete layout chosen in getLayoutId.
     */
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    private MyPagerAdapter myPagerAdapter;
    private List< String > mlist = new ArrayList< String >();
    private List< Fragment > flist = new ArrayList< Fragment >();

    @Override
    public void init() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("我的保证金");
        // Hidden because only one page exists; the tab wiring further down still runs on the
        // hidden view.
        tab.setVisibility(View.GONE);
        mlist.add("我的保证金");
        // The fragment takes its title from mlist at index 0, so the two lists must stay the same
        // length.
        flist.add(WtCashDepositFragment.newInstance(mlist.get(0)));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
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

    @Override
    public int getLayoutId() {
        return R.layout.mycompete_layout;
    }
}
