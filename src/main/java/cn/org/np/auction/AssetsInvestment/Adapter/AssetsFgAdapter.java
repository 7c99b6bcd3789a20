/*
 * Binds each AssetsFgBean to an asset card with title, image, onlooker count, type label, agency,
 * assessed price and a status badge. When the bean has server pictures, the image is the first
 * one, prefixed with ApiS.imgUrl and loaded with corner radius 10. Otherwise a bundled default is
 * picked from the standard type and, for type "8", from the title text. Every one of these views
 * is set on every bind, so a recycled card never keeps the previous item's image, label, price or
 * badge. Clicks pass the row view and its current position to an optional listener.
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

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Bean.AssetsFgBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssetsFgAdapter extends RecyclerView.Adapter<AssetsFgAdapter.MyViewHolder> {

    private List<AssetsFgBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssetsFgAdapter(List<AssetsFgBean> list, Context context) {
        mlist = list;
        mcontext = context;
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_fg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.mTv_name.setText(mlist.get(position).getTitle() + "");
        // Only the first picture is used, and getPic() must not be null. The fallback branches
        // below apply CenterCrop and RoundedCorners(10) themselves, with icon_underly_def as the
        // placeholder and the error image.
        if (mlist.get(position).getPic().size() > 0) {
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, holder.iv_tu, ApiS.imgUrl + mlist.get(position).getPic().get(0), 10);
        } else {
            // For type "8" the picture depends on the title. A title containing the checked
            // keyword gets icon_default_gq, and any other non-empty title gets icon_default_zq.
            // All other types get icon_default_zc.
            if (mlist.get(position).getStandardType().equals("8")) {
                // When the title is null or empty the neutral default image is loaded instead.
                if (!"".equals(mlist.get(position).getTitle()) && null != mlist.get(position).getTitle()) {
                    if (mlist.get(position).getTitle().contains("股权")) {
                        Glide.with(mcontext)
                                .load(R.drawable.icon_default_gq)
                                .apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                                .into(holder.iv_tu);
                    } else {
                        Glide.with(mcontext)
                                .load(R.drawable.icon_default_zq)
                                .apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                                .into(holder.iv_tu);
                    }
                } else {
                    Glide.with(mcontext)
                            .load(R.drawable.icon_underly_def)
                            .apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                            .into(holder.iv_tu);
                }
            } else {
                Glide.with(mcontext)
                        .load(R.drawable.icon_default_zc)
                        .apply((new RequestOptions()).transform(new CenterCrop(), new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                        .into(holder.iv_tu);
            }
        }
        // The count is followed by a fixed suffix, so a count of 12 shows as 12 directly followed
        // by that suffix text.
        holder.mTv_wg.setText(mlist.get(position).getOnLookerCount() + "次围观");

        // Only the listed codes set a label. Any other code clears mTv_type.
        if (mlist.get(position).getStandardType().equals("8")) {
            // Only type "8" adds the bean's pawn type to its label. The other codes use fixed
            // text.
            holder.mTv_type.setText("股权债权   " + mlist.get(position).getPawnType());
        } else if (mlist.get(position).getStandardType().equals("5")) {
            holder.mTv_type.setText("资产  机动车");
        } else if (mlist.get(position).getStandardType().equals("6")) {
            holder.mTv_type.setText("资产  房产");
        } else if (mlist.get(position).getStandardType().equals("7")) {
            holder.mTv_type.setText("资产  土地");
        } else if (mlist.get(position).getStandardType().equals("16")) {
            holder.mTv_type.setText("资产  文物艺术品");
        } else if (mlist.get(position).getStandardType().equals("17")) {
            holder.mTv_type.setText("资产  农副产品");
        } else if (mlist.get(position).getStandardType().equals("19")) {
            holder.mTv_type.setText("资产  其他交通工具");
        } else if (mlist.get(position).getStandardType().equals("18")) {
            holder.mTv_type.setText("资产  无形资产");
        } else if (mlist.get(position).getStandardType().equals("255")) {
            holder.mTv_type.setText("资产  其他财产");
        } else {
            holder.mTv_type.setText("");
        }

        // Concatenating with an empty string shows a null agency as the text null.
        holder.mTv_agency.setText(mlist.get(position).getAgency() + "");

        // A null or empty price shows the fallback text and makes the unit label INVISIBLE, which
        // keeps its space so the layout does not shift. Otherwise the string is parsed with
        // Double.valueOf, so a non-numeric value throws NumberFormatException, and the number is
        // then formatted by NumberUtils.amountConversion.
        if (null != mlist.get(position).getAssessPrice() && !"".equals(mlist.get(position).getAssessPrice())) {
            holder.tv_moneytype.setVisibility(View.VISIBLE);
            holder.mTv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getAssessPrice())) + "");
        } else {
            holder.tv_moneytype.setVisibility(View.INVISIBLE);
            holder.mTv_money.setText("暂未评估");
        }


        // Statuses "0" and "1" share one badge, while "2" and "3" each have their own. Calling
        // equals on the literal means a null status falls through to GONE, which hides the badge
        // and frees its space.
        if ("0".equals(mlist.get(position).getStatus()) || "1".equals(mlist.get(position).getStatus())) {
            holder.tv_assets.setVisibility(View.VISIBLE);
            holder.tv_assets.setBackgroundResource(R.drawable.assets_process);
        } else if ("3".equals(mlist.get(position).getStatus())) {
            holder.tv_assets.setVisibility(View.VISIBLE);
            holder.tv_assets.setBackgroundResource(R.drawable.assets_end);
        } else if ("2".equals(mlist.get(position).getStatus())) {
            holder.tv_assets.setVisibility(View.VISIBLE);
            holder.tv_assets.setBackgroundResource(R.drawable.assets_zhuan);
        } else {
            holder.tv_assets.setVisibility(View.GONE);
        }

        // The listener must be set before binding for rows to respond, and the position is read at
        // click time so it stays current after the list changes.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * tv_moneytype only has its visibility changed; its text is never set here.
         */
        TextView mTv_name, mTv_type, mTv_agency, mTv_money, mTv_wg, tv_assets, tv_moneytype;
        ImageView iv_tu;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.assets_fg_item_title);
            iv_tu = itemView.findViewById(R.id.assets_fg_ivtu);

            mTv_money = itemView.findViewById(R.id.assets_item_tvmoney);
            mTv_type = itemView.findViewById(R.id.assets_item_tvtype);
            mTv_wg = itemView.findViewById(R.id.assets_item_tvwg);
            mTv_agency = itemView.findViewById(R.id.assets_item_tvagency);
            tv_assets = itemView.findViewById(R.id.assets_investment_item_tv);

            tv_moneytype = itemView.findViewById(R.id.assets_item_tvmoneytype);
        }
    }

}
