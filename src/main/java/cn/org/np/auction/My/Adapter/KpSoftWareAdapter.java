/*
 * Binds KpSoftWareBean orders into kpsoftware_item_layout rows that can be selected. Selection is
 * kept in ismap, keyed by row index. Tapping a row flips its entry, redraws all rows, and then
 * calls the listener. setAllMap and setNoMap mark every entry selected or unselected and redraw.
 * getYMap hands the map to the caller, who reads the selection from it. Because entries are keyed
 * by position, every index that gets bound needs an entry. setMap re-creates the entries for a new
 * list, and the caller must notify the adapter afterwards.
 */
package cn.org.np.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.My.Bean.KpSoftWareBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开票软件服务费适配器
 */
public class KpSoftWareAdapter extends RecyclerView.Adapter<KpSoftWareAdapter.MyViewHolder> {

    /**
     * The orders to show. Its indices are the keys used in ismap.
     */
    private List<KpSoftWareBean> mlist;

    private Context mcontext;

    /**
     * Optional. Rows bound while it is null cannot be tapped to toggle their selection.
     */
    private KpSoftWareAdapter.OnItemClickListener mOnItemClickListener;

    //多选控制器
    private Map<Integer, Boolean> ismap = new HashMap<>();


    private Map<Integer, Boolean> isall = new HashMap<>();

    public KpSoftWareAdapter(List<KpSoftWareBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Every position starts unselected. Binding unboxes ismap.get(i), so a missing key there
        // would throw NullPointerException.
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }

        for (int i = 0; i < mlist.size(); i++) {
            isall.put(i, false);
        }


    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }

    /**
     * Returns the adapter's own map, not a copy. The caller sees later toggles, and any writes it
     * makes change what rows display on their next bind.
     */
    public Map<Integer, Boolean> getYMap() {

        return ismap;
    }

    /**
     * Marks positions 0 to size-1 of the passed list as selected. If that list is shorter than the
     * shown list, positions past its end keep their old state.
     */
    public void setAllMap(List<KpSoftWareBean> mlist) {
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, true);
        }

        notifyDataSetChanged();
    }

    /**
     * Resets both maps to false for every index of the passed list but does not redraw, so the
     * caller must notify the adapter itself. Keys beyond the new size stay in the maps.
     */
    public void setMap(List<KpSoftWareBean> mlist) {
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }

        for (int i = 0; i < mlist.size(); i++) {
            isall.put(i, false);
        }
    }

    /**
     * Unselects every index of the passed list and redraws, so all icons switch to the unchecked
     * image.
     */
    public void setNoMap(List<KpSoftWareBean> mlist) {
        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }

        notifyDataSetChanged();
    }


    public void setOnItemClickListener(KpSoftWareAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 作用：RecyclerView条目点击事件
         *
         * @param view  点击的View
         * @param index 点击的索引
         */
        void onItemClick(View view, int index);
    }

    @Override
    public void onBindViewHolder(@NonNull KpSoftWareAdapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int i) {
        myViewHolder.tv_num.setText(mlist.get(i).getBusinessOrderNo() + "");
        // The pay time is written unchanged. A null pay time shows as "null".
        myViewHolder.tv_time.setText(mlist.get(i).getPayTime() + "");
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(i).getAmount()) + "元");
        // Shows the first lot's name and casts the element to LsFwfBean.LotBean. An order with no
        // lots gets a blank name so a reused row is cleared.
        if (mlist.get(i).getLots().size() > 0) {
            myViewHolder.tv_name.setText(((LsFwfBean.LotBean) mlist.get(i).getLots().get(0)).getLotName() + "");
        } else {
            myViewHolder.tv_name.setText("");
        }
        // The map is updated and the rows redrawn before onItemClick runs, so a listener that
        // reads getYMap sees the new state. The callback receives the check icon view.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器，点击切换选中状态
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    // Unboxes the stored Boolean. For example, an entry of false at position 2
                    // becomes true, and the next tap sets it back to false.
                    if (ismap.get(position)) {
                        ismap.put(position, false);
                    } else {
                        ismap.put(position, true);
                    }
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(myViewHolder.iv, position);
                }
            });
        }
        // The icon is set from ismap on every bind, so a reused holder never keeps the previous
        // row's check state.
        if (ismap.get(i)) {
            myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbyes);
        } else {
            myViewHolder.iv.setImageResource(R.drawable.icon_apply_cbno);
        }
    }

    @NonNull
    @Override
    public KpSoftWareAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.kpsoftware_item_layout, parent, false);
        KpSoftWareAdapter.MyViewHolder myViewHolder = new KpSoftWareAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;//名称
        TextView tv_time;//时间
        TextView tv_num;//订单号
        ImageView iv;//选中状态图标
        TextView tv_money;//金额


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.kpsoftware_item_order_tvname);
            tv_time = itemView.findViewById(R.id.kpsoftware_item_order_tvtime);
            tv_num = itemView.findViewById(R.id.kpsoftware_item_order_tvnum);
            iv = itemView.findViewById(R.id.kpsoftware_item_iv);
            tv_money = itemView.findViewById(R.id.kpsoftware_item_order_tvmoney);
        }
    }

}
