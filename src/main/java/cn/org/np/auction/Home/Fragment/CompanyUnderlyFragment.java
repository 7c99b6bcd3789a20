/*
 * Shows a paged list of CompanyUnderlyBean items for the company id given in the arguments, ten
 * per request, and appends each page to one list that backs the adapter. init wires the views and
 * requests page 0. The load-more gesture advances page and requests the next one. A "companyrf"
 * EventBus message resets page and list, then loads again. The page field is shared state:
 * GetCompanyUnderlyListSuccess reads it to decide whether an empty reply means "no data". Tapping
 * a row opens UnderlyingDetailsActivity with that row's id, meet id and status.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.CompanyUnderlyFgAdapter;
import cn.org.np.auction.Home.Bean.CompanyUnderlyBean;
import cn.org.np.auction.Home.Bean.MessageEvent;
import cn.org.np.auction.Home.Contract.CompanyUnderlyContract;
import cn.org.np.auction.Home.Presenter.CompanyUnderlyPresenter;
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

public class CompanyUnderlyFragment extends BaseFragment<CompanyUnderlyContract.View, CompanyUnderlyContract.Presenter> implements CompanyUnderlyContract.View, OnLoadmoreListener {

    private String companyId="";
    /**
     * sortname and sortorder go into every request, but nothing here changes them, so each request
     * carries their initial values.
     */
    private String sortname="";
    private String sortorder="";
    private String meetid="";
    /**
     * The adapter gets this list by reference, and it is only changed in place by clear and addAll
     * followed by notifyDataSetChanged, so the adapter always sees the current rows.
     */
    private List<CompanyUnderlyBean> mlist=new ArrayList<>();
    private CompanyUnderlyFgAdapter adapter;
    /**
     * CompanyUnderlyFragment_ViewBinding assigns these three fields directly, which is why they
     * are package-visible rather than private.
     */
    @BindView(R.id.underlyiniglist_fg_rcv)
    RecyclerView rcv;
    @BindView(R.id.underlyiniglist_fg_srl)
    RefreshLayout refreshLayout;
    @BindView(R.id.underlyiniglist_fg_tvno)
    TextView tv_no;
    /**
     * Zero-based page index sent as "start"; 0 is the value the success callback checks to decide
     * on the empty state.
     */
    private int page=0;

    /**
     * Builds the query for the current page. Example: after init and two load-mores page is 2, so
     * the map holds start=2, count "10", the company id and both sort fields.
     */
    private void setCompanyUnderlyList(){
        Map<String,Object> map=new HashMap<>();
        map.put("start",page);
        map.put("companyId",companyId);
        map.put("count","10");
        map.put("sortname",sortname);
        map.put("sortorder",sortorder);
        getPresenter().GetCompanyUnderlyListData(map,false,true);
    }



    @Override
    public int getLayoutId() {
        return R.layout.underlyinglistfg_layout;
    }



    @Override
    public CompanyUnderlyContract.View createView() {
        // The fragment itself implements the contract view the presenter reports to.
        return this;
    }

    @Override
    public CompanyUnderlyContract.Presenter createPresenter() {
        return new CompanyUnderlyPresenter(mContext);
    }

    @Override
    public void GetCompanyUnderlyListSuccess(BaseResponse<List<CompanyUnderlyBean>> response) {
        // A null response is ignored: the list and visibility stay as they were.
        if(response!=null){
            // Only the first page decides the empty state: zero items on page 0 hides the list and
            // shows tv_no, while an empty later page appends nothing and keeps the list visible.
            if(page==0){
                if(response.getData().size()>0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                }else{
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else{
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
            }

            // Appends rather than replaces; every page-0 request here is preceded by
            // mlist.clear(), so old rows are not stacked under the first page.
            mlist.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Any stream composed with this transformer is disposed when the fragment reaches PAUSE
        // and emits nothing after that.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }

    @Override
    public void init() {
        // Pull-to-refresh is off, so besides init the list reloads only through load-more or the
        // "companyrf" event.
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setEnableRefresh(false);
        // getArguments() must be non-null here; a missing "companyid" key leaves companyId null,
        // and that null is what the request sends.
        companyId=getArguments().getString("companyid");
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new CompanyUnderlyFgAdapter(mlist,mContext);
        rcv.setAdapter(adapter);
        // position indexes mlist directly, so the adapter's rows must stay in mlist's order.
        adapter.setOnItemClickListener(new CompanyUnderlyFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    startActivity(new Intent(getActivity(),UnderlyingDetailsActivity.class)
                            . putExtra("id",mlist.get(position).getId())
                            . putExtra("meetid",String.valueOf(mlist.get(position).getMeetId()))
                            . putExtra("status",String.valueOf(mlist.get(position).getStatus())));
            }
        });

        // A view built again (the pager keeps only neighbouring pages) starts over from the first page.
        page=0;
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
        // The fragment receives EventBus messages only after this registration, which is paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }
    @Subscribe
    public void onEventMainThread(MessageEvent messageEvent){
        // Any message other than "companyrf" is ignored; resetting page to 0 first lets the
        // success callback judge the empty state again.
        if("companyrf".equals(messageEvent.getMessage())){
            page=0;
            // The adapter is notified of the cleared list here; the reloaded first page's success
            // callback notifies it again.
            mlist.clear();
            adapter.notifyDataSetChanged();
            setCompanyUnderlyList();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The index advances before the request, so from page 0 the first load-more asks for
        // start=1.
        page++;
        setCompanyUnderlyList();
        // The load-more indicator is closed as soon as the request is sent, not when its reply
        // arrives.
        refreshLayout.finishLoadmore();
    }
}
