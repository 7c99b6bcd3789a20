/*
 * Shows a list of MoreBean entries as name and content rows built from sfunderly_item_layout.
 * MyViewHolder finds both TextViews once per inflated row, and onBindViewHolder copies each
 * entry's name and content into them. A listener set through setOnItemClickListener before binding
 * receives the clicked row's view and its current layout position.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.MoreBean;
import cn.org.np.auction.R;

import java.util.List;

public class SfUnderlyMoreAdapter extends RecyclerView.Adapter<SfUnderlyMoreAdapter.MyViewHolder> {
    private List<MoreBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public SfUnderlyMoreAdapter(List<MoreBean> mlist, Context context) {
        this.mlist = mlist;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list yields 0 rows from either arm.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 将点击事件监听传递过来,并赋值给全局的变量mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        // Only rows bound after this call receive the click handler.
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Text is set on every bind, overwriting what a recycled row showed for its previous
        // entry.
        myViewHolder.tv_name.setText(mlist.get(i).getName());
        myViewHolder.tv_content.setText(mlist.get(i).getContent());

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it matches the row's current
                    // place in the layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.sfunderly_item_layout, viewGroup, false);
        return new MyViewHolder(v);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.sfunderly_item_tvname);
            tv_content = itemView.findViewById(R.id.sfunderly_item_tvcontent);

        }
    }
}
