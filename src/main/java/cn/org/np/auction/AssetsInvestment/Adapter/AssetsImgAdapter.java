/*
 * Shows each picture in an InvestPictureListBean list in an ImageView. Each image is loaded
 * through Glide from the stored path prefixed with ApiS.imgUrl, with icon_auction_default as the
 * placeholder and the error image. Clicks pass the row view and its current layout position to an
 * optional listener, which can use that position to index the same list.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetsImgAdapter extends RecyclerView.Adapter<AssetsImgAdapter.MyViewHolder> {

    private List<AssetsDetailsBean.InvestPictureListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsImgAdapter(List<AssetsDetailsBean.InvestPictureListBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Same as mlist.size(); mlist must not be null.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.underimg_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Glide shows the placeholder while loading and uses the same drawable when a load fails.
        // Because a new request replaces the view's previous one, a recycled view never keeps the
        // old row's picture.
        Glide.with(mcontext)
                .load(ApiS.imgUrl + mlist.get(position).getPicturePath())
                .apply((new RequestOptions()).placeholder(R.drawable.icon_auction_default).error(R.drawable.icon_auction_default))
                .into(holder.iv_tu);

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reading the position at click time keeps it correct after inserts or
                    // removals made since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_tu = itemView.findViewById(R.id.underimg_iv);
        }
    }

}
