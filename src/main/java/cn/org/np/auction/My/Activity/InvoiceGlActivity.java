/*
 * Builds the invoice management hub. Three header text views each open another activity. A
 * two-page pager shows a policy invoicing fragment and a policy invoice history fragment under
 * tabs. Views are injected by InvoiceGlActivity_ViewBinding. createPresenter and createView return
 * null, so this screen sends no requests itself; all loading happens inside the fragments or the
 * activities it launches.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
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
import cn.org.np.auction.My.Fragment.HistoricalBxFragment;
import cn.org.np.auction.My.Fragment.KpBxFragment;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票管理：软件使用费按订单开票、历史开票、默认发票抬头，以及保单开票和保单发票历史两个标签页
 */
public class InvoiceGlActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.invoicegl_tvorderkp)
    TextView tv_orderkp;        //按订单开票
    @BindView(R.id.invoicegl_tvhistory)
    TextView tv_history;        //历史开票
    @BindView(R.id.invoicegl_tvmsg)
    TextView tv_msg;            //发票抬头
    @BindView(R.id.invoicegl_tablayout)
    XTabLayout tab;
    @BindView(R.id.invoicegl_viewpager)
    ViewPager vp;
    /**
     * Tab titles, kept index-aligned with flist: the title at position i labels the fragment at
     * position i in the pager adapter.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoicegl_layout;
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
        // Writes a static field of the refresh library's footer class, so the "all loaded" text
        // changes for footers throughout the process, not just for this screen's fragments.
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "已全部加载完成";
        tv_title.setText("发票管理");
        iv_back.setOnClickListener(this);
        tv_orderkp.setOnClickListener(this);
        tv_history.setOnClickListener(this);
        tv_msg.setOnClickListener(this);
        mlist.add("保单开票");
        mlist.add("保单发票历史");
        // Each fragment receives its own tab title as its argument. Adding them in the same order
        // as mlist keeps titles and pages matched.
        flist.add(KpBxFragment.newInstance(mlist.get(0)));
        flist.add(HistoricalBxFragment.newInstance(mlist.get(1)));
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mlist, flist));
        // Runs after setAdapter so the tab strip is built from the two titles the adapter already
        // holds.
        tab.setupWithViewPager(vp);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing. The three navigation targets are
        // started with no extras.
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.invoicegl_tvorderkp:
                startActivity(new Intent(this, OrderKpActivity.class));
                break;
            case R.id.invoicegl_tvhistory:
                startActivity(new Intent(this, HistoricalInvoiceActivity.class));
                break;
            case R.id.invoicegl_tvmsg:
                startActivity(new Intent(this, InvoiceMsgGlActivity.class));
                break;
        }
    }
}
