/*
 * Single-choice status filter that can be cleared. A tap only reports its position to the page;
 * the page decides whether to call setData, which toggles isCheck and redraws, and it reads the
 * state back with getData. The selected row gets the shape_model_bg_ys background and
 * actionsheet_red text, and the others get shape_model_bg_no and font_6.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 拍卖状态，单选，可取消
 */
public class UnderlyDropAuctionStatusListAdapter extends RecyclerView.Adapter<UnderlyDropAuctionStatusListAdapter.MyViewHolder> {
    private List<MyIconModel> mlist;
    private Context mcontext;
    /**
     * 选中的位置，-1 为未选
     */
    private int isCheck = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public UnderlyDropAuctionStatusListAdapter(List<MyIconModel> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * 选中该项；已选中的再点一次则取消
     */
    public void setData(int position) {
        // Example: with isCheck at -1, setData(2) makes it 2; setData(2) again makes it -1;
        // setData(0) while 2 is selected makes it 0. At most one row is selected at a time.
        isCheck = isCheck == position ? -1 : position;
        notifyDataSetChanged();
    }

    /**
     * True only for the selected row; every row returns false while isCheck is -1.
     */
    public boolean getData(int position) {
        return isCheck == position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText("" + mlist.get(position).getName());
        // Background and text colour are both reset in each branch, so recycled rows do not carry
        // a previous selection.
        if (isCheck == position) {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_ys);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        } else {
            holder.mTv_name.setBackgroundResource(R.drawable.shape_model_bg_no);
            holder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
        // Without a listener the rows get no click handler, so taps never lead to setData.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选中与否由页面调 setData 切换
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_underly_dropstatus, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_underly_dropstatus_tvname);
        }
    }
}
