/*
 * Builds a five-page tabbed screen for insurance management: a limit page followed by four policy
 * lists filtered by status code. init() fills the title list and the fragment list in matching
 * order, hands both to one pager adapter and links the tabs to the pager. Each onResume() asks the
 * presenter for policy counts, and the reply rewrites the four policy tab titles with their
 * numbers.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.My.Bean.MyPolicyNumBean;
import cn.org.np.auction.My.Contract.MyPolicyContract;
import cn.org.np.auction.My.Fragment.BasePolicyFragment;
import cn.org.np.auction.My.Fragment.MyLimitFragment;
import cn.org.np.auction.My.Presenter.MyPolicyPresenter;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险管理：我的额度，以及按状态（全部、审核中、待支付、已退保）分页的保单，标签上显示各状态保单数
 */
public class InsuranceGlActivity extends BaseActivity<MyPolicyContract.View, MyPolicyContract.Presenter> implements MyPolicyContract.View {
    @BindView(R.id.mycompete_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.mycompete_tablayout)
    XTabLayout tab;
    @BindView(R.id.mycompete_viewpager)
    ViewPager vp;
    /**
     * These are the tab titles. Title i labels fragment i in flist, so the two lists must keep the
     * same order and length.
     */
    private List<String> mlist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mycompete_layout;
    }

    @Override
    public MyPolicyContract.Presenter createPresenter() {
        return new MyPolicyPresenter(this);
    }

    @Override
    public MyPolicyContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("保险管理");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mlist.add("我的额度");
        mlist.add("全部保单");
        mlist.add("审核中");
        mlist.add("待支付");
        mlist.add("已退保");
        flist.add(MyLimitFragment.newInstance(mlist.get(0)));
        // The status filters "", "1", "3" and "11" line up with the titles 全部保单, 审核中, 待支付 and 已退保.
        flist.add(BasePolicyFragment.newInstance(""));
        flist.add(BasePolicyFragment.newInstance("1"));
        flist.add(BasePolicyFragment.newInstance("3"));
        flist.add(BasePolicyFragment.newInstance("11"));
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mlist, flist);
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the counts refresh when the user returns from another screen.
        getPresenter().GetMyPolicyData(false, true);
    }

    @Override
    public void GetMyPolicyNumSuccess(BaseObjectBean<MyPolicyNumBean> bean) {
        if (bean != null && bean.getData() != null) {
            MyPolicyNumBean num = bean.getData();
            // Index 0 is left alone, and only the four policy tabs get counts; for example, total
            // "12" gives 全部保单(12).
            mlist.set(1, "全部保单(" + count(num.getTotal()) + ")");
            mlist.set(2, "审核中(" + count(num.getAudit()) + ")");
            mlist.set(3, "待支付(" + count(num.getPay()) + ")");
            mlist.set(4, "已退保(" + count(num.getSurrender()) + ")");
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    private String count(String s) {
        // Null or empty counts show as 0, for example 待支付(0).
        return s == null || "".equals(s) ? "0" : s;
    }
}
