/*
 * Lists the user's past insurance-limit applications. init sets up an ArrayAdapter over the string
 * list mlist and asks the presenter for records with start 0 and count 100. GetMyLimitSuccess
 * rebuilds mlist with one four-line string per record, refreshes the adapter, and switches between
 * the list and the "no records" text depending on whether any rows exist.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Bean.MylimitHistoryBean;
import cn.org.np.auction.My.Contract.MyLiMitHistoryContract;
import cn.org.np.auction.My.Presenter.MyLiMitHistoryPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保险额度历史申请单：机构、申请额度、审核状态、申请时间
 */
public class HistoryActivity extends BaseActivity<MyLiMitHistoryContract.View, MyLiMitHistoryContract.Presenter> implements MyLiMitHistoryContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.history_lv)
    ListView lv;
    @BindView(R.id.history_tvno)
    TextView tv_no;             //暂无记录

    /**
     * One display string per record, shared by reference with the adapter and refilled in place.
     */
    private List<String> mlist = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_layout;
    }

    @Override
    public MyLiMitHistoryContract.Presenter createPresenter() {
        return new MyLiMitHistoryPresenter(this);
    }

    @Override
    public MyLiMitHistoryContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    @Override
    public void init() {
        tv_title.setText("历史申请");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // simple_list_item_1 shows each string in a single TextView, so the embedded line breaks
        // turn each record into four lines.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mlist);
        lv.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // A single request with start "0" and count "100"; this page sends no further page
        // requests.
        map.put("start", "0");
        map.put("count", "100");
        getPresenter().GetMyLimitData(map, true, true);
    }

    @Override
    public void GetMyLimitSuccess(MylimitHistoryBean bean) {
        // The list is cleared even when the result is null, so an empty or null answer shows the
        // "no records" text.
        mlist.clear();
        if (bean != null && bean.getData() != null) {
            for (MylimitHistoryBean.DataBean item : bean.getData()) {
                // Each row reads name, then 申请额度 with the formatted amount and 元, then 状态, then
                // 申请时间, joined by line breaks.
                mlist.add(item.getName() + "\n申请额度：" + NumberUtils.numberfMoney(item.getApplyAmount()) + "元"
                        + "\n状态：" + item.getStatusDesc() + "\n申请时间：" + item.getCreateTime());
            }
        }
        adapter.notifyDataSetChanged();
        // The two views are always set opposite to each other: with zero rows only tv_no shows,
        // and with one or more rows only the list shows.
        tv_no.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
        lv.setVisibility(mlist.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
