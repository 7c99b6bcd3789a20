/*
 * Shows the asset type entries as cells with an icon and a title. Each row's icon is loaded with
 * Glide from a remote URL when one is present. Otherwise it comes from a local drawable id, and
 * failing both, the image is cleared. Taps pass the row's layout position to the page's listener,
 * which is attached only if it was set before the row binds. No selection is kept.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 资产类型入口：图标和名称
 */
public class AssetsTopAdapter extends RecyclerView.Adapter<AssetsTopAdapter.MyViewHolder> {
    private List<HomeTopBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsTopAdapter(List<HomeTopBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.mTv_name.setText("" + mlist.get(position).getTitle());
        // 有网络图标（完整地址）时加载它，否则用本地图标，0 表示没有
        String url = mlist.get(position).getUrl();
        // The URL takes priority over the local id. For example, a bean with both a URL and a
        // non-zero img loads the URL and ignores the id.
        if (url != null && !"".equals(url)) {
            Glide.with(mcontext).load(url).into(holder.iv_tu);
        } else if (mlist.get(position).getImg() != 0) {
            holder.iv_tu.setImageResource(mlist.get(position).getImg());
        } else {
            // Clearing matters because holders are reused. Without it, a row with no icon would
            // keep the picture the view showed for its previous row.
            holder.iv_tu.setImageDrawable(null);
        }
        // Rows bound while no listener is set get no click action until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_top, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_assets_top_tvname);
            iv_tu = itemView.findViewById(R.id.item_assets_top_ivtu);
        }
    }
}
