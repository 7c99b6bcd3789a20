/*
 * Binds each InvestPawnListBean to a row showing name, type, address and instruction text.
 * Building-area and land-area rows appear only when those values are present. The holder looks up
 * six LinearLayout containers and six TextViews once, and only the area and land containers are
 * shown or hidden here. Clicks pass the row view and its current layout position to an optional
 * listener.
 */
package cn.org.np.auction.AssetsInvestment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsDetailsBean;
import cn.org.np.auction.R;

import java.util.List;

public class AssetsDyAdapter extends RecyclerView.Adapter<AssetsDyAdapter.MyViewHolder> {

    private List<AssetsDetailsBean.InvestPawnListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsDyAdapter(List<AssetsDetailsBean.InvestPawnListBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Equivalent to mlist.size(); mlist must not be null.
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assetsdy_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Concatenating with an empty string turns a null field into the text null instead of
        // throwing.
        holder.tv_name.setText(mlist.get(position).getName() + "");
        holder.tv_type.setText(mlist.get(position).getPawnType() + "");
        holder.tv_address.setText(mlist.get(position).getAddress() + "");
        holder.tv_state.setText(mlist.get(position).getInstruction() + "");

        // Null and empty both count as absent. GONE removes the row's space entirely, so the rows
        // below close up. Any other value, even whitespace, is shown as it is.
        if (null != mlist.get(position).getBuildingArea() && !"".equals(mlist.get(position).getBuildingArea())) {
            holder.li_area.setVisibility(View.VISIBLE);
            holder.tv_area.setText(mlist.get(position).getBuildingArea() + "");
        } else {
            holder.li_area.setVisibility(View.GONE);
        }
        // The same rule as building area applies here on its own, so a row can show either value,
        // both, or neither.
        if (null != mlist.get(position).getLandArea() && !"".equals(mlist.get(position).getLandArea())) {
            holder.li_land.setVisibility(View.VISIBLE);
            holder.tv_land.setText(mlist.get(position).getLandArea() + "");
        } else {
            holder.li_land.setVisibility(View.GONE);
        }

        // A listener set after a row is bound only takes effect once that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition is read at click time, so the callback gets the row's
                    // current position even if the list shifted after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each row keeps all six containers, but onBindViewHolder only toggles li_area and
         * li_land.
         */
        LinearLayout li_name, li_type, li_address, li_area, li_state, li_land;
        TextView tv_name, tv_type, tv_address, tv_area, tv_state, tv_land;

        public MyViewHolder(View itemView) {
            super(itemView);
            li_name = itemView.findViewById(R.id.assets_dy_liname);
            li_type = itemView.findViewById(R.id.assets_dy_litype);
            li_address = itemView.findViewById(R.id.assets_dy_liaddress);
            li_area = itemView.findViewById(R.id.assets_dy_liarea);
            li_state = itemView.findViewById(R.id.assets_dy_listate);
            li_land = itemView.findViewById(R.id.assets_dy_liland);

            tv_name = itemView.findViewById(R.id.assets_dy_tvname);
            tv_type = itemView.findViewById(R.id.assets_dy_tvtype);
            tv_address = itemView.findViewById(R.id.assets_dy_tvaddress);
            tv_area = itemView.findViewById(R.id.assets_dy_tvarea);
            tv_state = itemView.findViewById(R.id.assets_dy_tvstate);
            tv_land = itemView.findViewById(R.id.assets_dy_tvland);

        }
    }

}
