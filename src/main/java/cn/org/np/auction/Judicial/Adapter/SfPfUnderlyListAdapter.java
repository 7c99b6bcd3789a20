/*
 * Binds a list of SfPfUnderlyBean records to RecyclerView rows, one row per list element, each
 * inflated from pfunderlyinglistfg_item_layout. onCreateViewHolder inflates a row, and
 * MyViewHolder looks up its child views once. onBindViewHolder then reads the element at the given
 * position and sets texts, visibility, label colours and a Glide-loaded cover image on those
 * cached views. Most of the tags set their visibility in both branches, so a recycled row does not
 * keep the previous item's shown or hidden state. The list and Context given to the constructor
 * are shared by both methods, and a click listener only takes effect on rows bound after it is
 * registered.
 */
package cn.org.np.auction.Judicial.Adapter;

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
import cn.org.np.auction.Judicial.Bean.SfPfUnderlyBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SfPfUnderlyListAdapter extends RecyclerView.Adapter<SfPfUnderlyListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show on the next count or
     * bind. The adapter does not notify RecyclerView of such changes by itself. The list must not
     * be null, because size() is called on it directly.
     */
    private List<SfPfUnderlyBean> mlist;
    /**
     * Used for Glide requests and for looking up text colours in onBindViewHolder.
     */
    private Context mcontext;

    public SfPfUnderlyListAdapter(List<SfPfUnderlyBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list gives 0 and no rows.
        int count = mlist.size() != 0 ? mlist.size() : 0;

        return count;
    }

    /**
     * Null until setOnItemClickListener is called; onBindViewHolder attaches a click handler only
     * while this is set.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Rows already bound before this call get no handler until they are bound again, for example
     * after a notifyDataSetChanged.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        holder.mTv_name.setText("" + mlist.get(position).getName());
        // The court name follows the fixed 处置机构： prefix. When the name is null or empty, only the
        // prefix is written, so a recycled row drops the previous court.
        if (mlist.get(position).getCourtName() != null && !"".equals(mlist.get(position).getCourtName())) {
            holder.tv_company.setText("处置机构：" + mlist.get(position).getCourtName());
        } else {
            holder.tv_company.setText("处置机构：");
        }
        // The platform tag is shown with its text only when non-empty, and hidden otherwise.
        if (mlist.get(position).getPlatform() != null && !"".equals(mlist.get(position).getPlatform())) {
            holder.tv_wz.setVisibility(View.VISIBLE);
            holder.tv_wz.setText("" + mlist.get(position).getPlatform());
        } else {
            holder.tv_wz.setVisibility(View.GONE);
        }
        // The VR icon only reflects whether a VR URL exists; the URL itself is not used here.
        if (mlist.get(position).getVrUrl() != null && !"".equals(mlist.get(position).getVrUrl())) {
            holder.iv_vr.setVisibility(View.VISIBLE);
        } else {
            holder.iv_vr.setVisibility(View.GONE);
        }
        // Only the first picture is loaded, with its path appended to ApiS.imgUrl. Glide rounds
        // the corners with a radius of 10 pixels and shows icon_underly_def while loading and on
        // failure. With no pictures, the default icon is set directly so a recycled row does not
        // keep an old image.
        if (mlist.get(position).getPic() != null && mlist.get(position).getPic().size() > 0) {
            Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(position).getPic().get(0).getPath()).apply(new RequestOptions()

                    .transforms(new RoundedCorners(10))
                    .placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(holder.iv_tou);

        } else {
            holder.iv_tou.setImageResource(R.drawable.icon_underly_def);
        }

        // A non-empty lotStatus picks the label text and background. "30" gets green, "40" red,
        // and "50" through "80" each get their own label on gray. Any other value falls to the 已暂缓
        // label on gray. Text colour is R.color.write in every branch. A null or empty status
        // hides the label.
        if (mlist.get(position).getLotStatus() != null && !"".equals(mlist.get(position).getLotStatus())) {
            holder.tv_type.setVisibility(View.VISIBLE);
            if ("30".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("即将开始");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_greenbg);
            } else if ("40".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("正在进行");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            } else if ("50".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("已流拍");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("60".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("已成交");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("70".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("已中止");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else if ("80".equals(mlist.get(position).getLotStatus())) {
                holder.tv_type.setText("已撤回");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);
            } else {
                holder.tv_type.setText("已暂缓");
                holder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.write));
                holder.tv_type.setBackgroundResource(R.drawable.shape_pfunderly_graybg);

            }

        } else {
            holder.tv_type.setVisibility(View.GONE);
        }

        // TimesNum values "1", "2" and "3" map to 一拍, 二拍 and 变卖. Any other non-empty value shows
        // the view without setting its text.
        if (mlist.get(position).getTimesNum() != null && !"".equals(mlist.get(position).getTimesNum())) {
            holder.tv_state.setVisibility(View.VISIBLE);
            if ("1".equals(mlist.get(position).getTimesNum())) {
                holder.tv_state.setText("一拍");
            } else if ("2".equals(mlist.get(position).getTimesNum())) {
                holder.tv_state.setText("二拍");

            } else if ("3".equals(mlist.get(position).getTimesNum())) {
                holder.tv_state.setText("变卖");

            }
        } else {
            holder.tv_state.setVisibility(View.GONE);
        }

        // The viewing tag shows only when canView is "1". If showView is also "1", it reads 可看样 on
        // bg_c11f; otherwise it reads 看样排期中 on bg_e9. Any other canView value, or null or empty,
        // hides it.
        if (mlist.get(position).getCanView() != null && !"".equals(mlist.get(position).getCanView())) {
            if ("1".equals(mlist.get(position).getCanView())) {
                if (mlist.get(position).getShowView() != null && !"".equals(mlist.get(position).getShowView()) && "1".equals(mlist.get(position).getShowView())) {
                    holder.tv_ky.setText("可看样");
                    holder.tv_ky.setVisibility(View.VISIBLE);
                    holder.tv_ky.setBackgroundResource(R.color.bg_c11f);
                    holder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
                } else {
                    holder.tv_ky.setVisibility(View.VISIBLE);
                    holder.tv_ky.setBackgroundResource(R.color.bg_e9);
                    holder.tv_ky.setText("看样排期中");
                    holder.tv_ky.setTextColor(mcontext.getResources().getColor(R.color.font_58));
                }

            } else {
                holder.tv_ky.setVisibility(View.GONE);
            }
        } else {
            holder.tv_ky.setVisibility(View.GONE);
        }


        // A new OnClickListener is created on each bind and replaces the one left on the recycled
        // itemView.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows the row's current place in the layout after inserts or moves.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pfunderlyinglistfg_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Caches the row's child views by id once per inflated row, so each bind works on stored
     * references instead of searching the view tree.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, tv_company, tv_wz, tv_state, tv_type, tv_y, tv_ky, mask;
        ImageView iv_select, iv_tou, iv_vr, iv_mo;
        RelativeLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_mo = itemView.findViewById(R.id.pfunderlyinglist_item_ivmo);
            mask = itemView.findViewById(R.id.pf_underlyinglist_item_view);
            rl = itemView.findViewById(R.id.pfunderlyinglist_item_rll);
            iv_select = itemView.findViewById(R.id.pfunderlyinglist_item_ivselect);
            mTv_name = itemView.findViewById(R.id.pfunderlyinglist_item_tvname);
            iv_tou = itemView.findViewById(R.id.pfunderlyinglist_item_iv);
            tv_wz = itemView.findViewById(R.id.pfunderlyinglist_item_tvwz);
            tv_type = itemView.findViewById(R.id.pfunderlyinglist_item_tvtype);
            tv_state = itemView.findViewById(R.id.pfunderlyinglist_item_tvstate);
            tv_company = itemView.findViewById(R.id.pfunderlyinglist_item_tvcompany);
            iv_vr = itemView.findViewById(R.id.pfunderlyinglist_item_ivvr);
            tv_ky = itemView.findViewById(R.id.pfunderlyinglist_item_tvky);
            tv_y = itemView.findViewById(R.id.pfunderlyinglist_item_tvy);
        }
    }


    /**
     * Called with the whole row view and the position returned by getLayoutPosition when the click
     * happens.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int posin);
    }
}
