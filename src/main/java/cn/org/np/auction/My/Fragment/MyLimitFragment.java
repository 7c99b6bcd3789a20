/*
 * Lists the user's limit entries fetched through the presenter and routes each tap by the entry's
 * status. A tap opens either OpenInsuranceActivity or AddEdActivity, and tv_jl opens
 * HistoryActivity. init wires the adapter and performs the first load. onResume reloads on every
 * later resume, so the list reflects changes made in the activities it opened. Each response
 * replaces the rows in mlist, which the adapter shares.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.My.Activity.AddEdActivity;
import cn.org.np.auction.My.Activity.HistoryActivity;
import cn.org.np.auction.My.Activity.OpenInsuranceActivity;
import cn.org.np.auction.My.Adapter.MyLimitAdapter;
import cn.org.np.auction.My.Bean.MylimitBean;
import cn.org.np.auction.My.Contract.MyLiMitContract;
import cn.org.np.auction.My.Presenter.MyLiMitPresenter;
import cn.org.np.auction.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLimitFragment extends BaseFragment<MyLiMitContract.View, MyLiMitContract.Presenter> implements MyLiMitContract.View {
    @BindView(R.id.mylimit_tvjl)
    TextView tv_jl;
    @BindView(R.id.mylimit_rcv)
    RecyclerView rcv;
    private MyLimitAdapter adapter;

    /**
     * Never changed in this class, so every request asks for the first page.
     */
    private int start = 0;
    /**
     * Counts onResume calls so that the first one, which follows the load in init, can be skipped.
     */
    private int ispo=0;
    private List<MylimitBean.DataBean> mlist = new ArrayList<>();

    private void initData() {
        Map<String,Object> map=new HashMap<>();
        map.put("start",start);
        // count goes as the string "10" while start goes as an int.
        map.put("count","10");
        getPresenter().GetMyLimitData(map, true, true);
    }

    public static MyLimitFragment newInstance(String type) {
        MyLimitFragment fragment = new MyLimitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void GetMyLimitSuccess(MylimitBean bena) {
        // Only non-null data replaces the rows; an empty list clears them, and null leaves the
        // current rows shown.
        if (bena.getData() != null) {
            mlist.clear();
            mlist.addAll(bena.getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Disposes bound requests when the fragment pauses, so a late response is dropped.
        return this.bindUntilEvent(FragmentEvent.PAUSE);
    }


    @Override
    public void init() {
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyLimitAdapter(mlist, mContext);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyLimitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Status "0" opens OpenInsuranceActivity with type "kt" and an empty money value.
                // Status "1" opens AddEdActivity with the entry's total, remaining amount and
                // name. Any other status does nothing.
                if ("0".equals(mlist.get(position).getStatus())) {
                    startActivity(new Intent(mContext, OpenInsuranceActivity.class).putExtra("id",mlist.get(position).getInsuranceMechanism()).putExtra("type", "kt").putExtra("money",""));
                } else if("1".equals(mlist.get(position).getStatus())){
                    startActivity(new Intent(mContext, AddEdActivity.class).putExtra("id",mlist.get(position).getInsuranceMechanism()).putExtra("all",mlist.get(position).getTotalAmount()).putExtra("sy",mlist.get(position).getRemainAmount()).putExtra("name",mlist.get(position).getName()));
                }
            }
        });

        tv_jl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HistoryActivity.class));
            }
        });

        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Post-increment compares the old value: the first resume sees 0 and skips, and the second
        // sees 1 and reloads, as does every one after it.
        if (ispo++>0){
            initData();
        }
    }

    @Override
    public MyLiMitContract.Presenter createPresenter() {
        return new MyLiMitPresenter(mContext);
    }

    @Override
    public MyLiMitContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mylimit_layout;
    }
}
