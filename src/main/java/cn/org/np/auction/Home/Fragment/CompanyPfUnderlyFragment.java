package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.SfPfUnderlyListAdapter;
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.np.auction.Judicial.Contract.CaaPfListContract;
import cn.org.np.auction.Judicial.Presenter.CaaPfListPresenter;
import cn.org.np.auction.R;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists one company's assets in pages of 10, filtered only by the "companyid" argument. Tapping a
 * row opens SfPfUnderlyDeActivity with the item's id.
 */
public class CompanyPfUnderlyFragment extends BaseFragment<CaaPfListContract.View, CaaPfListContract.Presenter> implements OnLoadmoreListener, CaaPfListContract.View {
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    private SfPfUnderlyListAdapter adapter;
    private String companyId = "";
    private List<SfPfUnderlyBean> mlist = new ArrayList<>();
    private int page = 0;

    @Override
    public CaaPfListContract.Presenter createPresenter() {
        return new CaaPfListPresenter(mContext);
    }

    private void setCompanyUnderlyList() {
        Map<String, Object> map = new HashMap<>();
        // Every filter except companyId is sent as an empty string. The keys are always present in
        // the request.
        map.put("name", "");//资产名称
        // page grows by one per load-more, not by the count of 10: the third request sends
        // start=2.
        map.put("start", page);//页数
        map.put("count", "10");//条数
        map.put("companyId", companyId);//公司id
        map.put("sortname", "");//排序
        map.put("lotStatus", "");//资产状态
        map.put("provinceId", "");//所在省
        map.put("cityId", "");//所在市
        map.put("standardType", "");//规范分类
        map.put("platform", "");//交易类型
        map.put("canView", "");//可视化
        map.put("showView", "");//展现式
        map.put("minPrice", "");//最小价格
        map.put("maxPrice", "");//最大价格
        getPresenter().GetUnderlyList(map, false, true);

    }

    @Override
    public void GetUnderlyListSuccess(BaseResponse<List<SfPfUnderlyBean>> data) {
        // Both a null response and a null list are ignored. Only page 0 can show the empty text;
        // later pages always show the list.
        if (data != null && data.getData() != null) {
            if (page == 0) {
                if (data.getData().size() > 0) {
                    rcv.setVisibility(View.VISIBLE);
                    tv_no.setVisibility(View.GONE);
                } else {
                    rcv.setVisibility(View.GONE);
                    tv_no.setVisibility(View.VISIBLE);
                }
            } else {
                rcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
            }

            // Rows are appended. The "companyrf" handler clears mlist and sets page to 0 before
            // reloading, so the list is rebuilt from scratch.
            mlist.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // The stream ends at PAUSE, so a reply that arrives after the fragment pauses is dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setEnableRefresh(false);
        companyId = getArguments().getString("companyid");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SfPfUnderlyListAdapter(mlist, mContext);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SfPfUnderlyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is converted to a String before it goes into the Intent, so the receiving
                // activity gets a String extra.
                startActivity(new Intent(mContext, SfPfUnderlyDeActivity.class).putExtra("id", String.valueOf(mlist.get(position).getId())));
            }
        });
        // A view built again (the pager keeps only neighbouring pages) starts over from the first page.
        page = 0;
        mlist.clear();
        setCompanyUnderlyList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent) {
        if ("companyrf".equals(messageEvent.getMessage())) {
            page = 0;
            mlist.clear();
            adapter.notifyDataSetChanged();
            setCompanyUnderlyList();

        }
    }

    @Override
    public CaaPfListContract.View createView() {
        return this;
    }

    /**
     * This list makes no use of location data, so the callback is left empty.
     */
    @Override
    public void GetLocationSuccess(List<ProvinceBean> mlist) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        page++;
        setCompanyUnderlyList();
        refreshLayout.finishLoadmore();
    }
}
