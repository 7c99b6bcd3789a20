/*
 * Shows a list of MyIconModel names as selectable drop-down options, with at most one row
 * highlighted. The highlighted index lives in isCheck, which a caller can set through setIsCheck
 * and a row click also sets. onBindViewHolder compares each position against it to pick the
 * selected or normal text color and background. A click also forwards the row position to the
 * registered OnItemClickListener and rebinds every row, so the previously highlighted row goes
 * back to normal.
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

public class UnderlyTypeAdapter extends RecyclerView.Adapter<UnderlyTypeAdapter.MyViewHolder> {

    private List<MyIconModel> mlist;
    private Context mcontext;
    /**
     * Position of the highlighted row; -1 matches no position, so no row starts highlighted.
     */
    private int isCheck=-1;

    public UnderlyTypeAdapter(List<MyIconModel> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }

    /**
     * Only stores the index and does not refresh the list; the caller must call
     * notifyDataSetChanged afterwards for the new highlight to appear.
     */
    public void setIsCheck(int isCheck){
        this.isCheck=isCheck;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        // Clicks are wired only when a listener was set before this row was bound.
        if(null!=mOnItemClickListener) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the bound i, which can
                    // be stale once rows have moved.
                    int pos=myViewHolder.getLayoutPosition();
                    isCheck=pos;
                    // This red color is short-lived: notifyDataSetChanged below rebinds the row,
                    // and the selected branch then replaces it with font_c1.
                    myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                    notifyDataSetChanged();
                }
            });
        }
        if(isCheck==i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_ybg);
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.mTv_name.setBackgroundResource(R.drawable.shape_drop_nbg);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drop_item_layout,viewGroup,false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id._drop_item_tvname);
        }
    }
}
