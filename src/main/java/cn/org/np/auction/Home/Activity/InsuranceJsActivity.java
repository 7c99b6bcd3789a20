/*
 * Builds an insurance screen with two parts: a RecyclerView of insurance products fetched from the
 * presenter, and a pager of three fixed info tabs. init wires both parts, requests the first page
 * of products and sets the row click handler. GetBxListSuccess appends rows to mlist, the same
 * list the adapter was built on, and then asks the adapter to redraw. Tapping a row opens a screen
 * chosen by that row's status.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Home.Adapter.InsuranceJsAdapter;
import cn.org.np.auction.Home.Adapter.MyPagerAdapter;
import cn.org.np.auction.Home.Contract.InsuranceJsContract;
import cn.org.np.auction.Home.Fragment.BaseInsuranceJsFragment;
import cn.org.np.auction.Home.Presenter.InsuranceJsPresenter;
import cn.org.np.auction.My.Activity.InsuranceGlActivity;
import cn.org.np.auction.My.Activity.OpenInsuranceActivity;
import cn.org.np.auction.My.Bean.BxListBean;
import cn.org.np.auction.R;

import com.androidkun.xtablayout.XTabLayout;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsuranceJsActivity extends BaseActivity<InsuranceJsContract.View, InsuranceJsContract.Presenter> implements InsuranceJsContract.View {
    @BindView(R.id.insurance_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.insurance_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.insurancejs_rcv)
    RecyclerView rcv;
    @BindView(R.id.insurancejs_tablayout)
    XTabLayout tab;
    @BindView(R.id.insurancejs_viewpager)
    ViewPager vp;
    /**
     * Shared with InsuranceJsAdapter, which was constructed on this list. Rows are added here and
     * the adapter is then notified.
     */
    private List<BxListBean.DataBean> mlist = new ArrayList<>();
    private InsuranceJsAdapter adapter;
    private MyPagerAdapter myPagerAdapter;
    private List<String> slist = new ArrayList<>();
    private List<Fragment> flist = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.insurancejs_layout;
    }

    @Override
    public InsuranceJsContract.Presenter createPresenter() {
        return new InsuranceJsPresenter(this);
    }

    @Override
    public InsuranceJsContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("保险");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsuranceJsAdapter(mlist, InsuranceJsActivity.this);
        rcv.setAdapter(adapter);
        // With exactly three pages, a limit of 3 keeps every page's fragment alive while swiping.
        vp.setOffscreenPageLimit(3);
        slist.add("产品介绍");
        slist.add("开通方法");
        slist.add("使用方法");
        // One fragment is built per title and given that title, so fragment i matches tab i.
        for (int i = 0; i < slist.size(); i++) {
            flist.add(BaseInsuranceJsFragment.newInstance(slist.get(i)));
        }
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), slist, flist);
        vp.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(tab));
        vp.setAdapter(myPagerAdapter);
        tab.setupWithViewPager(vp);
        setData();
        // Status "0" opens OpenInsuranceActivity with the row id, type "kt" and an empty money
        // extra. Statuses "1" and "2" both open InsuranceGlActivity. Any other status, or null,
        // does nothing.
        adapter.setOnItemClickListener(new InsuranceJsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if ("0".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, OpenInsuranceActivity.class).putExtra("id",mlist.get(position).getId()).putExtra("type","kt").putExtra("money",""));
                } else if ("1".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, InsuranceGlActivity.class));
                } else if ("2".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(InsuranceJsActivity.this, InsuranceGlActivity.class));
                }
            }
        });
    }

    private void setData() {
        // Asks for 10 rows starting at offset 0, both sent as strings.
        Map<String, Object> map = new ArrayMap<>();
        map.put("start","0");
        map.put("count","10");
        getPresenter().GetBxListData(map,true,true);
    }

    @Override
    public void GetBxListSuccess(BxListBean bean) {
        // Rows are appended only when the code is 200 and data is present. Existing rows are kept,
        // so a second successful response adds to the list.
        if (bean != null && bean.getData() != null && bean.getCode() == 200) {
            mlist.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
