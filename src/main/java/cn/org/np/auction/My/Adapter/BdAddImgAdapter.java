/*
 * Shows the picked local media as image cells followed by one trailing "add" cell, each image cell
 * having a delete button. Positions 0 to size-1 map to mlist entries and position size is the add
 * cell, so the row count is always one more than the list. Taps on a cell or on a delete button go
 * to the OnItemClickListener, and the caller shares the list returned by getData, so it must
 * notify the adapter after changing it.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class BdAddImgAdapter extends RecyclerView.Adapter<BdAddImgAdapter.MyViewHolder> {

    /**
     * This is the caller's list instance, and getData hands back the same reference, so an edit
     * through either one changes what the next bind shows.
     */
    private List<LocalMedia> mlist;
    private Context mcontext;

    public BdAddImgAdapter(List<LocalMedia> mlist,Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    public List<LocalMedia> getData(){
        return mlist;
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add" item
        if(mlist.size()!=0){
            // Both branches equal size+1, so an empty list gives exactly one row, the add cell.
            return mlist.size()+1;
        }
        return 1;
    }


    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
            // With an empty list, position 0 is the add cell showing the first add icon, and the
            // delete button stays hidden.
            if (mlist.size() == 0) {
                myViewHolder.iv_del.setVisibility(View.GONE);
              myViewHolder.iv_tou.setImageResource(R.drawable.icon_rbbd_addone);

            }else {
                // With, say, 3 images, positions 0 to 2 load images and position 3 is the add cell
                // showing the second add icon.
                if (position==mlist.size()) {
                    myViewHolder.iv_tou.setImageResource(R.drawable.icon_rbbd_addtwo);
                    myViewHolder.iv_del.setVisibility(View.GONE);
                } else {
                    // The delete button is made visible again here because a recycled holder may
                    // last have shown the add cell, where it was set to GONE.
                    myViewHolder.iv_del.setVisibility(View.VISIBLE);
                    Glide.with(mcontext).load(mlist.get(position).getPath())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.icon_mo)
                                    .error(R.drawable.icon_mo))
                            .into(myViewHolder.iv_tou);
                }

        }

        // Listeners are attached only if setOnItemClickListener ran before this bind, and each
        // bind replaces the listeners left on the recycled views.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind, so it stays
                    // current after items shift without a rebind.
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_del,position);
                }
            });
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rbinsurance_item_layout, parent, false);
        return new BdAddImgAdapter.MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou,iv_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_tou = itemView.findViewById(R.id.rbbd_item_ivtu);
            iv_del = itemView.findViewById(R.id.rbbd_item_ivdel);


        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemDelClick(View view, int position);
    }
}
