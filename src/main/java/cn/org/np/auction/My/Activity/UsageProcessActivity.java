/*
 * Shows a fixed list of four items describing which records are kept and where they are used, each
 * with a title, purpose, scene and where-to-view text. Tapping an item's content view opens the
 * page that shows that record, picked by the item's position. The screen has no presenter: both
 * factory methods return null, and all data is built locally in buildPageData.
 */
package cn.org.np.auction.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.SearchActivity;
import cn.org.np.auction.My.Adapter.UsageProcessAdapter;
import cn.org.np.auction.My.Bean.BasicItem;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseActivity type because no presenter or view contract is involved.
 */
public class UsageProcessActivity extends BaseActivity {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UsageProcessAdapter usageProcessAdapter;
    /**
     * This one list is shared with the adapter by reference, so buildPageData fills it in place
     * and the adapter sees the rows after notifyDataSetChanged.
     */
    private List<BasicItem> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_basic_msg_layout;
    }

    @Override
    public void init() {
        tv_title.setText("使用过程信息");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is created around the still-empty list, which is filled once the
        // RecyclerView is set up.
        usageProcessAdapter = new UsageProcessAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(UsageProcessActivity.this));
        recyclerView.setAdapter(usageProcessAdapter);
        usageProcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the child with id tv_content are handled; other child ids fall
                // through and do nothing.
                switch (view.getId()) {
                    case R.id.tv_content:
                        // Positions follow the order in buildPageData: 0 follow records, 1 search,
                        // 2 auction entries (type "1") and 3 won items (type "2"). Reordering
                        // those items requires changing this mapping, and positions past 3 do
                        // nothing.
                        switch (position) {
                            case 0:
                                startActivity(new Intent(UsageProcessActivity.this, MyInterestActivity.class));
                                break;
                            case 1:
                                // Passes istype "home" to SearchActivity.
                                startActivity(new Intent(UsageProcessActivity.this, SearchActivity.class).putExtra("istype", "home"));
                                break;
                            case 2:
                                startActivity(new Intent(UsageProcessActivity.this, MyCompeteActivity.class).putExtra("type", "1"));
                                break;
                            case 3:
                                startActivity(new Intent(UsageProcessActivity.this, MyCompeteActivity.class).putExtra("type", "2"));
                                break;
                        }
                        break;
                }
            }
        });
        // Runs after the adapter is attached so that notifyDataSetChanged reaches the
        // RecyclerView.
        buildPageData();
    }

    private void buildPageData() {
        // Clearing first lets this run again without duplicating the four rows.
        dataList.clear();
        BasicItem bean1 = new BasicItem();
        bean1.setTitle("关注记录");
        bean1.setPurpose("展示关注标的");
        bean1.setScene("用户关注标的");
        bean1.setCollect("详见关注页面");
        dataList.add(bean1);

        BasicItem bean2 = new BasicItem();
        bean2.setTitle("搜索记录");
        bean2.setPurpose("展示搜索记录");
        bean2.setScene("用户使用搜索服务");
        bean2.setCollect("详见搜索页面");
        dataList.add(bean2);

        BasicItem bean3 = new BasicItem();
        bean3.setTitle("参拍信息");
        bean3.setPurpose("用户报名参与标的拍卖；");
        bean3.setScene("用户报名标的；");
        bean3.setCollect("详见参拍页面");
        dataList.add(bean3);

        BasicItem bean4 = new BasicItem();
        bean4.setTitle("拍下信息");
        bean4.setPurpose("用户拍下的标的");
        bean4.setScene("用户参拍并成交的标的；");
        bean4.setCollect("详见拍下记录页面");
        dataList.add(bean4);
        // One full refresh, because the list was cleared and rebuilt.
        usageProcessAdapter.notifyDataSetChanged();
    }

    /**
     * No presenter or view contract is used here, so both factories return null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

}
