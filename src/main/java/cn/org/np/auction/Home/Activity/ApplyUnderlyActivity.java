/*
 * Lets the user pick which lots to sign up for from a list passed in by the caller, then returns
 * the chosen lot ids and their summed deposit as the activity result. init splits the incoming
 * lots into an ordered display list and a set of selectable lots, and hands the display list to
 * ApplyUnderlyAdapter. It then wires three handlers: row clicks keep the 全选/取消全选 label in step,
 * the label toggles all rows, and the button collects the selected rows. The adapter's
 * position-indexed selection map is the shared state all three read.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.ApplyUnderlyAdapter;
import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;
import cn.org.np.auction.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名
 */

public class ApplyUnderlyActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvall)
    TextView tv_all;
    @BindView(R.id.apply_underly_rcv)
    RecyclerView rcv_underly;
    @BindView(R.id.apply_underly_btn)
    Button btn;

    private List<String> idlist;
    private ApplyUnderlyAdapter adapter;
    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist;
    /**
     * Display order: lots with applyStatus "1" first, followed by nlist.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> ylist = new ArrayList<>();
    private List<ApplyOrderInfoBean.ApplyLotsBean> nlist = new ArrayList<>();
    /**
     * Subset of nlist whose lotStatus is "0", "1" or "7"; its size is the count at which row
     * clicks flip the label to 取消全选.
     */
    private List<ApplyOrderInfoBean.ApplyLotsBean> flist = new ArrayList<>();
    private List<ApplyOrderInfoBean.ApplyLotsBean> maplist = new ArrayList<>();
    /**
     * Running deposit total, kept as a string and rebuilt through Double for each selected row.
     */
    private String money = "0";
    private ArrayList<String> slist = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.appunderly_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        idlist = getIntent().getStringArrayListExtra("id");

        mlist = (List<ApplyOrderInfoBean.ApplyLotsBean>) getIntent().getSerializableExtra("listjson");
        tv_title.setText("选择想要报名的标的");
        tv_all.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Example: lots A(apply 1), B(apply 0, lot 1) and C(apply 1) give ylist [A, C, B] and
        // flist [B]. Nothing is built when the extra is null or empty, which leaves the adapter an
        // empty list.
        if (mlist != null && mlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {
                if ("1".equals(mlist.get(i).getApplyStatus())) {
                    ylist.add(mlist.get(i));
                } else {
                    nlist.add(mlist.get(i));
                    if ("0".equals(mlist.get(i).getLotStatus()) || "1".equals(mlist.get(i).getLotStatus()) || "7".equals(mlist.get(i).getLotStatus())) {
                        flist.add(mlist.get(i));
                    }
                }
            }
            ylist.addAll(nlist);
        }


        rcv_underly.setLayoutManager(new WrapContentLinearLayoutManager(ApplyUnderlyActivity.this));
        rcv_underly.addItemDecoration(new DividerGridItemDecoration(this));
        adapter = new ApplyUnderlyAdapter(ylist, ApplyUnderlyActivity.this, idlist);
        rcv_underly.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            // While the label reads 取消全选, a clicked row whose map entry is false means not
            // everything is selected, so the label reverts.
            if ("取消全选".equals(tv_all.getText().toString())) {
                if (!adapter.getYMap().get(position)) {
                    tv_all.setText("全选");
                }
            } else {
                //统计选中数量 -- 为了点击最后个选中时候全选变成取消全选
                maplist.clear();
                // Otherwise count the true entries; when that count reaches flist's size, the
                // label switches to 取消全选.
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    if (adapter.getYMap().get(i)) {
                        maplist.add(mlist.get(i));
                    }
                }
                if (maplist.size() == flist.size()) {
                    tv_all.setText("取消全选");
                }
            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("全选".equals(tv_all.getText().toString())) {
                    adapter.setAllMap(ylist);
                    tv_all.setText("取消全选");
                } else {
                    adapter.setNoMap(ylist);
                    tv_all.setText("全选");
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected position adds that row's lot id and deposit. For example, deposits
                // "500" and "1000.5" take money from "0" to "500.0" and then to "1500.5".
                for (int i = 0; i < adapter.getYMap().size(); i++) {
                    if (adapter.getYMap().get(i)) {
                        slist.add(ylist.get(i).getLotId());
                        money = String.valueOf(Double.valueOf(money) + Double.valueOf(ylist.get(i).getDeposit()));
                    }
                }

                // With no row selected, a toast asks for at least one lot and the screen stays
                // open; otherwise the list and the formatted total go back with RESULT_OK.
                if (slist != null && slist.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("list", slist);
                    intent.putExtra("money", NumberUtils.numberdMoney(money));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showShortToast("最少选择一个标的");
                }
            }
        });
    }
}
