/*
 * Shows the user's reservations in two tabs chosen by the "type" argument, "0" for current and any
 * other value for history, paged ten rows at a time with the type sent as "hasExpire". init sets
 * the empty-page icon and texts for the tab, binds mlist to the adapter, wires refresh, load-more,
 * item and delete clicks, and requests page 0. GetMyKySuccess replaces mlist on page 0 and appends
 * on later pages. A confirmed delete on the current tab calls GetCancleKyData; if it succeeds, the
 * list reloads from page 0.
 */
package cn.org.np.auction.My.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BaseKyBean;
import cn.org.np.auction.Base.BaseResponse;
import cn.org.np.auction.Judicial.Activity.CaaPfListActivity;
import cn.org.np.auction.Judicial.Activity.SfPfUnderlyDeActivity;
import cn.org.np.auction.My.Adapter.MyKyAdapter;
import cn.org.np.auction.My.Bean.MyKyBean;
import cn.org.np.auction.My.Contract.SubscribeFgContract;
import cn.org.np.auction.My.Presenter.SubscribeFgPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.AlertKyDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：预约
 */
public class SubscribeListFragment extends BaseFragment<SubscribeFgContract.View, SubscribeFgContract.Presenter> implements SubscribeFgContract.View {
    //下拉刷新Layout
    @BindView(R.id.subscribelist_srl)
    RefreshLayout refreshLayout;
    //列表RecyclerView
    @BindView(R.id.subscribelist_rcv)
    RecyclerView rcv;
    //点击前往按钮
    @BindView(R.id.subscribelist_tvgo)
    TextView tv_go;
    //无内容页面布局
    @BindView(R.id.subscribelist_lino)
    LinearLayout li_no;
    //无内容页面图标
    @BindView(R.id.subscribelist_iv)
    ImageView iv_no;
    //无内容页面标题
    @BindView(R.id.subscribelist_tvzwtitle)
    TextView tv_zwtitle;
    //无内容页面说明
    @BindView(R.id.subscribelist_tvzw)
    TextView tv_zw;
    private MyKyAdapter adapter;//预约列表适配器
    private int page = 0;//预约列表数据获取刷新页码
    private String type = "";//tab类型：“0”=当前，“1”=历史
    private List<MyKyBean> mlist = new ArrayList<>();//预约列表数据

    public static SubscribeListFragment newInstance(String type) {
        SubscribeListFragment fragment = new SubscribeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.subscribelist_layout;
    }

    @Override
    public SubscribeFgContract.Presenter createPresenter() {
        return new SubscribeFgPresenter(mContext);
    }

    @Override
    public SubscribeFgContract.View createView() {
        return this;
    }

    @Override
    public void init() {
        //tab类型：“0”=当前，“1”=历史
        type = getArguments().getString("type");
        // Any type other than "0", null included, gets the history icon and texts; the same value
        // also goes to the adapter and into every request.
        if ("0".equals(type)) {
            iv_no.setBackgroundResource(R.drawable.icon_dq_ky);
            tv_zw.setText("您当前暂未预约拍辅标的");
            tv_zwtitle.setText("暂无预约");
        } else {
            iv_no.setBackgroundResource(R.drawable.icon_ls_ky);
            tv_zw.setText("您当前暂无历史预约拍辅标的");
            tv_zwtitle.setText("暂无历史预约");
        }

        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyKyAdapter(mlist, mContext, type);
        rcv.setAdapter(adapter);

        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, CaaPfListActivity.class));
            }
        });
        //刷新事件监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Only the page moves here; the load-more animation is ended in GetMyKySuccess
                // when the response arrives.
                page++;
                setData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied at once and reloaded from page 0; the page-0 branch of the
                // response clears it again.
                page = 0;
                mlist.clear();
                adapter.notifyDataSetChanged();
                setData(false);
            }
        });
        //Item点击监听
        adapter.setOnItemClickListener(new MyKyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(mContext, SfPfUnderlyDeActivity.class)
                        .putExtra("id", String.valueOf(mlist.get(position).getLotId())));
            }
        });
        //预约标的删除点击监听
        adapter.setOnItemDelClickListener(new MyKyAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // Delete clicks on the history tab do nothing; on the current tab a confirm dialog
                // comes first.
                if ("0".equals(type)) {//0当前预约，可取消预约
                    // The row is read from mlist with the tapped position only when Yes is
                    // pressed, and the cancel request uses its getId, while item clicks use
                    // getLotId.
                    new AlertKyDialog(mContext).builder().setYesButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消预约请求
                            getPresenter().GetCancleKyData(String.valueOf(mlist.get(position).getId()), true, true);
                        }
                    }).show();
                }
            }
        });
        // Initial load, and the only request in this fragment made with isshow true.
        setData(true);
    }

    /**
     * 数据获取请求
     *
     * @param isshow
     */
    private void setData(Boolean isshow) {
        // The third load-more after a refresh, for example, sends start=3, count="10" and
        // hasExpire equal to the tab type.
        Map<String, Object> map = new HashMap<>();
        map.put("start", page);//分页起始页码
        map.put("count", "10");//分页每页数量
        map.put("hasExpire", type);//tab类型：“0”=当前，“1”=历史
        getPresenter().GetMyKyData(map, isshow, true);
    }

    /**
     * 获取预约列表回调
     *
     * @param data
     */
    @Override
    public void GetMyKySuccess(BaseResponse<List<MyKyBean>> data) {
        // Both animations end on every response, whichever gesture started the request; a null
        // response returns after that without touching the list.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        if (data == null || data.getData() == null) {
            return;
        }
        // Page 0 clears first, so a refresh or a reload after cancelling replaces the old rows
        // instead of adding to them; an empty page 0 swaps the list for the empty page.
        if (page == 0) {
            mlist.clear();
            if (data.getData().size() > 0) {
                rcv.setVisibility(View.VISIBLE);
                li_no.setVisibility(View.GONE);
            } else {
                rcv.setVisibility(View.GONE);
                li_no.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages always show the list; an empty later page adds nothing and does not mark
            // the end of the data.
            rcv.setVisibility(View.VISIBLE);
            li_no.setVisibility(View.GONE);
        }
        mlist.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消预约回调
     *
     * @param data
     */
    @Override
    public void GetCancleKySuccess(BaseKyBean data) {
        // A successful cancel reloads from page 0, whose response replaces mlist; a failed one
        // only shows the server message and leaves the list as it is.
        if (data != null && data.isStatus()) {
            ToastUtil.showShortToast("取消成功");
            page = 0;
            setData(false);
        } else if (data != null) {
            ToastUtil.showShortToast("" + data.getMsg());
        }
    }

    /**
     * Requests complete when the fragment's view is destroyed, so responses arriving after that
     * are not delivered.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
