/*
 * Shows category entries, each a standard name and a logo, in a RecyclerView. Every cell's width
 * is set to one fifth of the parent's width when its holder is created. An optional click listener
 * receives the row view and its layout position.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.WtTypeBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.MyViewHolder> {
    private List<WtTypeBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public HomeTypeAdapter(List<WtTypeBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException; an empty list gives zero cells.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // The logo URL is ApiS.imgUrl plus getLogoPath(). A failed load shows icon_type_default,
        // and no placeholder is set for the time while loading.
        myViewHolder.mTv_name.setText("" + mlist.get(i).getStandardName());
        ((RequestBuilder) Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(i).getLogoPath()).error(R.drawable.icon_type_default)).into(myViewHolder.iv_tu);
        //item事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    // The position is read at click time, so it reflects the cell's place after
                    // any list change.
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.page_gv_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        // The width is read only once per new holder, so rebinding a recycled cell does not resize
        // it. If the parent has not been laid out yet, getWidth() returns 0 and cells get width 0.
        int page_x = parent.getWidth();
        int page_y = parent.getWidth();
        // Integer division drops the remainder. For example, a 1080-pixel parent gives 216-pixel
        // cells, and a 1082-pixel parent also gives 216. The existing LayoutParams object is
        // changed in place before the view is attached.
        holder.itemView.getLayoutParams().width = page_x / 5;
        return holder;
    }

    /**
     * Holds the name and icon views for one cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.tv_item_name);
            iv_tu = view.findViewById(R.id.im_item_icon);
        }
    }

}
