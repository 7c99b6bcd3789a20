/*
 * Shows PmServiceBean.ItemBean entries as RecyclerView rows with an image, a title and a region
 * line, inflated from pmservice_item_layout. Binding reads the entry at the bound position, and a
 * listener set before binding is attached to the whole row and receives the row's layout position
 * when tapped.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Judicial.Bean.PmServiceBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PmServiceAdapter extends RecyclerView.Adapter<PmServiceAdapter.MyViewHolder> {

    private Context mcontext;
    /**
     * Backing data, stored as passed; getItemCount requires it to be non-null.
     */
    private List<PmServiceBean.ItemBean> mlist;

    public PmServiceAdapter(List<PmServiceBean.ItemBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 rows for an empty list.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    /**
     * Caches the row's views once so that rebinding a recycled row skips findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv_title, tv_address, tv_gs;

        public MyViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.pmservice_item_iv);
            tv_title = view.findViewById(R.id.pmservice_item_tvtitle);
            tv_address = view.findViewById(R.id.pmservice_item_tvaddress);
            tv_gs = view.findViewById(R.id.pmservice_item_tvgs);
        }
    }


    @NonNull
    @Override
    public PmServiceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is not attached here, because RecyclerView adds it; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pmservice_item_layout, viewGroup, false);
        return new PmServiceAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PmServiceAdapter.MyViewHolder myViewHolder, final int i) {
        // The "" concatenation makes a null title print as "null" instead of an empty text.
        myViewHolder.tv_title.setText(mlist.get(i).getTitle() + "");
        // The province name follows the 地区： prefix, so a null province shows "地区：null".
        myViewHolder.tv_address.setText("地区：" + mlist.get(i).getProvinceName());
        // The URL is ApiS.sfimgUrl followed by the entry's picture path; the default drawable
        // covers loading and failed loads, and no corner rounding is applied.
        Glide.with(mcontext).load(ApiS.sfimgUrl + mlist.get(i).getPicturePath()).apply(new RequestOptions()
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def)).into(myViewHolder.iv);

        // Only a listener already set when the row is bound gets attached.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's current layout
                    // position.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
