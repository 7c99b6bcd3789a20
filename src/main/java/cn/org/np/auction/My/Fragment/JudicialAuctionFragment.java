/*
 * Lists JudicialAuctionBean records in pages of ten, with a radio group that switches between an
 * unfiltered query and one filtered by lotStatus 3 and isDeal 1. The fragment is its own
 * refresh/load-more listener. page, isposition and mlist are shared across methods. Switching the
 * filter, refreshing and lazy loading all empty the list before a request, and GetComFgSuccess
 * appends whatever arrives. A row tap opens a judicial detail screen or an assets detail screen,
 * depending on the row's launch value.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.My.Adapter.JudicialAuctionFgAdapter;
import cn.org.np.auction.My.Bean.JudicialAuctionBean;
import cn.org.np.auction.My.Contract.JudicialAuctionFgContract;
import cn.org.np.auction.My.Presenter.JudicialAuctionFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudicialAuctionFragment extends BaseFragment<JudicialAuctionFgContract.View, JudicialAuctionFgContract.Presenter> implements JudicialAuctionFgContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.competesffg_srf)
    RefreshLayout srl;
    @BindView(R.id.competesffg_rcv)
    RecyclerView rcv;
    @BindView(R.id.competesffg_tvno)
    TextView tv_no;
    @BindView(R.id.competesffg_rgwt)
    RadioGroup rg_wt;

    private List<JudicialAuctionBean> mlist = new ArrayList<>();
    private JudicialAuctionFgAdapter adapter;
    /**
     * Filled in init from the arguments key "type".
     */
    private String type = "";

    public static JudicialAuctionFragment newInstance(String type){
        JudicialAuctionFragment fragment   = new JudicialAuctionFragment();
        Bundle  bundle =  new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int page = 0;
    /**
     * The current filter: 0 means unfiltered and 1 adds the lotStatus and isDeal filters. Refresh
     * and load-more reuse it so they repeat the selected query.
     */
    private int isposition = 0;

    /**
     * Only i == 1 adds the filters. Any other value sends just the paging fields and the empty
     * sort fields. start is sent as a string here, not as an int.
     */
    private void setData(Boolean load,int i){
        Map<String,String> map = new HashMap<>();
        map.put("start",String.valueOf(page));
        map.put("count","10");

        map.put("sortorder","");
        map.put("sortname","");

        if (i == 1){
            map.put("lotStatus","3");
            map.put("isDeal","1");
        }


        getPresenter().GetComFgData(map,load,true);
    }

    @Override
    public JudicialAuctionFgContract.Presenter createPresenter() {
        return new JudicialAuctionFgPresenter(mContext);
    }

    @Override
    public JudicialAuctionFgContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.competesffg_layout;
    }

    @Override
    public void init() {
        //父activity参数
        type = getArguments().getString("type");

        srl.setOnRefreshLoadmoreListener(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        adapter = new JudicialAuctionFgAdapter(mlist,getActivity());
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new JudicialAuctionFgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A launch value of "1", "2" or "3" opens the judicial detail screen. Any other
                // value, as well as null or empty, opens the assets detail screen. For example,
                // "4" goes to the assets screen.
                if (mlist.get(position).getLaunch()!=null && !"".equals(mlist.get(position).getLaunch())){

                    if ("1".equals(mlist.get(position).getLaunch())||"2".equals(mlist.get(position).getLaunch())||"3".equals(mlist.get(position).getLaunch())){
                        //司法拍品
                        startActivity(new Intent(getContext(), JudicialUnderlyDeActivity.class).putExtra("id",mlist.get(position).getId()));
                    }else {
                        //资产投资
                        //资产投资跳转
                        startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id",mlist.get(position).getId()));
                    }
                }else {
                    startActivity(new Intent(getContext(), AssetsZzUnderlyDeActivity.class).putExtra("id",mlist.get(position).getId()));
                }
            }
        });


        rg_wt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both cases reset load-more, store the filter, go back to page 0, clear the list
                // and fetch with load set to true. An id matching neither case does nothing.
                switch (checkedId){
                    case R.id.competesffg_tvstart:
                        srl.resetNoMoreData();
                        isposition = 0;
                        page = 0;
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        setData(true,isposition);
                        break;
                    case R.id.competesffg_tvordered:
                        srl.resetNoMoreData();
                        isposition = 1;
                        page = 0;
                        mlist.clear();
                        adapter.notifyDataSetChanged();
                        setData(true,isposition);
                        break;

                }
            }
        });

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Always requests filter 0. page is not touched here, so it is 0 only on first load.
        mlist.clear();

        setData(true,0);
    }

    @Override
    public void GetComFgSuccess(BaseResponse<List<JudicialAuctionBean>> data) {

        // Unlike the history fragments, a short later page does not end load-more. Only an empty
        // later page does. For example, page 0 with 3 rows shows them and resets load-more. Page 2
        // with 0 rows disables load-more. The indicators are finished in the listener methods
        // rather than here.
        if (data!=null){
            if (page == 0 ){
                srl.resetNoMoreData();
                if (data.getData().size()>0){
                    tv_no.setVisibility(View.GONE);
                    rcv.setVisibility(View.VISIBLE);
                    mlist.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    tv_no.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            }else {
                if (data.getData().size() == 0 ){
                    srl.finishLoadmoreWithNoMoreData();
                }
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();

            }


        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // In-flight requests are disposed when the fragment pauses, so a response that arrives
        // after onPause is dropped.
        return bindUntilEvent(FragmentEvent.PAUSE);
    }



    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances the page and repeats the current filter. The indicator is finished right after
        // the request is sent, not when the response arrives.
        page++;

        setData(false,isposition);

        srl.finishLoadmore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No resetNoMoreData call is made here, because GetComFgSuccess makes it for any page-0
        // response.
        page = 0;
        mlist.clear();
        adapter.notifyDataSetChanged();
        setData(false,isposition);

        srl.finishRefresh();

    }
}
