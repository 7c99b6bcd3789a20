/*
 * Binds a list of SortAllBean items into RecyclerView rows, each showing a thumbnail, a name, an
 * optional order number and a status label, with at most one row highlighted. The caller supplies
 * the list and Context; the list is held by reference and read on every bind. setId stores the
 * highlighted position and redraws all rows, and onBindViewHolder compares each position with it
 * to pick the row background. Clicks go to an OnItemClickListener, which is attached to rows only
 * as they are bound.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.SortAllBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SortAllAdapter extends RecyclerView.Adapter<SortAllAdapter.MyViewHolder> {
    private Context mcontext;
    private List<SortAllBean> mlist;
    /**
     * Adapter position of the highlighted row; -1 matches no position, so no row is highlighted
     * until setId is called.
     */
    private int isselect = -1;

    public SortAllAdapter(List<SortAllBean> mlist, Context mcontext){
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0)
            return mlist.size();
        else
            return 0;
    }

    /**
     * Redraws every row, because both the previously highlighted row and the new one must change
     * background. Any value outside the list, such as -1, leaves no row highlighted.
     */
    public void setId(int id){
        isselect = id;
        notifyDataSetChanged();
    }

    /**
     * Read at bind time, so rows bound before a listener is set get no click handler until they
     * are bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Both branches set a background, so a recycled row that was highlighted loses the
        // highlight when bound to another position.
        if(isselect == position)
            myViewHolder.rl.setBackgroundResource(R.drawable.shape_model_bg_ys);
        else
            myViewHolder.rl.setBackgroundResource(R.drawable.shape_model_bg_no);
        // A null or empty order clears the text instead of leaving the previous row's number in a
        // recycled view.
        if(mlist.get(position).getRowOrder()!=null && !"".equals(mlist.get(position).getRowOrder()))
            myViewHolder.tv_num.setText(mlist.get(position).getRowOrder());
        else
            myViewHolder.tv_num.setText("");
        myViewHolder.tv_title.setText(""+mlist.get(position).getName());
        // Loads ApiS.imgUrl joined with the item's picture path, rounded with a 2-pixel corner
        // radius; the same drawable shows while loading and on failure.
        Glide.with(mcontext)
                .load(ApiS.imgUrl+mlist.get(position).getPic())
                .apply(new RequestOptions()
                        .transforms(new RoundedCorners(2))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tu);

        // Maps status codes 0 through 7 to a fixed label and background color; codes 2, 3, 4, 5
        // and 6 all use font_9.
        if(mlist.get(position).getStatus()==0){
            myViewHolder.tv_type.setText("即将开始");
            myViewHolder.tv_type.setBackgroundResource(R.color.bg_3e);
        }else if(mlist.get(position).getStatus()==3){
            myViewHolder.tv_type.setText("已成交");
            myViewHolder.tv_type.setBackgroundResource(R.color.font_9);
        }else if(mlist.get(position).getStatus()==1){
            myViewHolder.tv_type.setText("正在进行");
            myViewHolder.tv_type.setBackgroundResource(R.color.bg_c1);
        }else if(mlist.get(position).getStatus()==2){
            myViewHolder.tv_type.setText("已流拍");
            myViewHolder.tv_type.setBackgroundResource(R.color.font_9);
        }else if(mlist.get(position).getStatus()==4){
            myViewHolder.tv_type.setText("已中止");
            myViewHolder.tv_type.setBackgroundResource(R.color.font_9);
        }else if(mlist.get(position).getStatus()==5){
            myViewHolder.tv_type.setText("已撤拍");
            myViewHolder.tv_type.setBackgroundResource(R.color.font_9);
        }else if(mlist.get(position).getStatus()==7){
            myViewHolder.tv_type.setText("已暂停");
            myViewHolder.tv_type.setBackgroundResource(R.color.bg_dca);
        }else if(mlist.get(position).getStatus()==6){
            myViewHolder.tv_type.setText("已暂缓");
            myViewHolder.tv_type.setBackgroundResource(R.color.font_9);
        }

        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position when the click happens instead of capturing the
                    // bind-time position, so it stays correct after rows move without a rebind.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sortall_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_title;
        ImageView iv_tu;
        TextView tv_type;
        RelativeLayout rl;
        TextView tv_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.sortall_item_tvtitle);
            iv_tu = itemView.findViewById(R.id.sortall_item_ivpic);
            tv_type = itemView.findViewById(R.id.sortall_item_tvtype);
            rl = itemView.findViewById(R.id.sortall_item_rl);
            tv_num = itemView.findViewById(R.id.sortall_item_tvnum);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

}
