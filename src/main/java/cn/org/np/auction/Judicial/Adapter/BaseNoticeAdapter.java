/*
 * Shows a lot's pictures in a RecyclerView, one image per row, and reports clicks with the row
 * position. Each image URL is the sfimgUrl base from ApiS joined with the picture's file path, and
 * Glide loads it. The default underlying drawable stands in while loading and on failure. The
 * picture list is held by reference, and its size sets the item count.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Judicial.Bean.JudicialGoodsBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 司法标的的图片，点开看大图
 */
public class BaseNoticeAdapter extends RecyclerView.Adapter<BaseNoticeAdapter.MyViewHolder> {
    /**
     * The same list the caller passed in; it is not copied, and a null list gives zero items.
     */
    private List<JudicialGoodsBean.PicturesBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BaseNoticeAdapter(List<JudicialGoodsBean.PicturesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so a missing picture list shows an empty strip instead of
        // throwing.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Must be set before rows bind; rows bound earlier keep no click handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // 司法的图片在 sfimgUrl 下
        Glide.with(mcontext).load(ApiS.sfimgUrl + mlist.get(position).getFilePath())
                .apply(new RequestOptions().placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(holder.iv_tu);
        // The listener is checked once, at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it matches the row's current
                    // place in the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context; Glide above uses the constructor's context instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_base_notice_img, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.item_base_notice_img_ivtu);
        }
    }
}
