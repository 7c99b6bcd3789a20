/*
 * Builds the motor-vehicle home page as a multi-type list: each entity's item type chooses a
 * layout, and `convert` fills it. Types 1, 3 and 4 are sections, each with a title, a nested list
 * and a "more" link. Type 2 is a row of three category shortcuts. Only auction-session rows start
 * an activity directly. The "more" links and category shortcuts post an `EventFlag` to the default
 * EventBus and leave navigation to whoever subscribes.
 */
package cn.org.np.auction.MotorVehicles.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Adapter.HomeTabAdapter;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.NoticeBean;
import cn.org.np.auction.MotorVehicles.bean.EventFlag;
import cn.org.np.auction.MotorVehicles.bean.ViechleEntity;
import cn.org.np.auction.MotorVehicles.bean.ViechleUnderlyData;
import cn.org.np.auction.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViechleHomeAdapter extends BaseMultiItemQuickAdapter<ViechleEntity, BaseViewHolder> {

    // 1: 标的, 2: 分类, 3: 拍卖公告, 4: 拍卖会
    public ViechleHomeAdapter(List<ViechleEntity> homeEntityList) {
        super(homeEntityList);
        // Sections 1, 3 and 4 reuse one layout, so `tv_title`, `recyclerView` and `tv_more` must
        // exist in it for all three `convert` branches. `ViechleEntity` must report one of these
        // four codes as its item type.
        addItemType(1, R.layout.item_viechle_home_lot_view);
        addItemType(2, R.layout.item_viechle_home_classify_view);
        addItemType(3, R.layout.item_viechle_home_lot_view);
        addItemType(4, R.layout.item_viechle_home_lot_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ViechleEntity item) {
        // Chooses the branch by view type; a type other than 1 to 4 leaves the holder unbound.
        switch (holder.getItemViewType()) {
            case 2:
                // Each category posts flag 1 with the category name as its text; the "more" link
                // of the lots section posts flag 1 with an empty text.
                holder.getView(R.id.ll_engineer_vehicle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(1,"工程车"));

                    }
                });
                holder.getView(R.id.ll_agricultural_vehicle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(1,"农用车"));
                    }
                });
                holder.getView(R.id.ll_other_vehicle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(1,"其他"));
                    }
                });
                break;
            case 1:
                holder.setText(R.id.tv_title, "标的");
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                // Nested scrolling is turned off so the inner list scrolls together with the outer
                // page instead of scrolling on its own.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // A new inner adapter is made on every bind, so a recycled holder never keeps the
                // previous section's rows.
                BaseQuickAdapter<ViechleUnderlyData, BaseViewHolder> adapter = new ViechleLotsItemAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getUnderlyDataList());
                TextView tv_more = (TextView) holder.getView(R.id.tv_more);
                tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(1,""));
                    }
                });
                break;
            case 3:
                holder.setText(R.id.tv_title, "拍卖公告");
                List<NoticeBean> nBean = item.getNoticeBeanList();
                RecyclerView recyclerView1 = (RecyclerView) holder.getView(R.id.recyclerView);
                recyclerView1.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView1.getContext());
                // Notices scroll sideways one card at a time: `PagerSnapHelper` snaps each fling
                // to a single item.
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView1.setLayoutManager(linearLayoutManager);
                SnapHelper snapHelper = new PagerSnapHelper();
                // `attachToRecyclerView` throws `IllegalStateException` if the list already has a
                // fling listener. A recycled holder got one from an earlier bind, so the old
                // listener must be cleared first.
                recyclerView1.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(recyclerView1);
                recyclerView1.setAdapter(new ViechleNoticeItemAdapter(nBean, recyclerView1.getContext()));
                TextView tv_more2 = (TextView) holder.getView(R.id.tv_more);
                tv_more2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each "more" link sends its own flag value: notices 3, auction sessions
                        // 2, lots 1.
                        EventBus.getDefault().post(new EventFlag(3,""));
                    }
                });
                break;
            case 4:
                holder.setText(R.id.tv_title, "拍卖会");
                List<HotToBean> auctionBeanList = item.getAuctionBeanList();
                RecyclerView recyclerHS = (RecyclerView) holder.getView(R.id.recyclerView);
                recyclerHS.setNestedScrollingEnabled(false);
                recyclerHS.setLayoutManager(new LinearLayoutManager(recyclerHS.getContext()));
                HomeTabAdapter homeTabAdapter = new HomeTabAdapter(auctionBeanList,recyclerHS.getContext());
                recyclerHS.setAdapter(homeTabAdapter);
                homeTabAdapter.setOnItemClickListener(new HomeTabAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The clicked position indexes the list captured for this bind; the chosen
                        // session's id goes to `AuctionHallActivity` as the "id" extra.
                        mContext.startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", auctionBeanList.get(position).getId()));
                    }
                });
                TextView tv_more3 = (TextView) holder.getView(R.id.tv_more);
                tv_more3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventFlag(2,""));
                    }
                });
                break;
        }
    }


}
