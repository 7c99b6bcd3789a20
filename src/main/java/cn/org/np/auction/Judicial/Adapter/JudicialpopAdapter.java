/*
 * Binds a list of JudicialBean lots into RecyclerView rows inflated from judicialpop_item_layout
 * and held in MyViewHolder. onBindViewHolder reads the lot at the bound position and sets its
 * name, rounded image, two badge icons, and the onlooker and bid counts. It then uses lotStatus to
 * choose the status label, text colors, the time line and whether the start or the current price
 * is shown. The list and context given to the constructor are stored as passed and read on every
 * bind. A listener set through setOnItemClickListener before a row is bound is attached to that
 * row and reports the row's layout position when it is tapped.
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
import cn.org.np.auction.Judicial.Bean.JudicialBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Row adapter for auction lots; each row's content depends only on the JudicialBean at its
 * position.
 */
public class JudicialpopAdapter extends RecyclerView.Adapter<JudicialpopAdapter.MyViewHolder> {

    /**
     * Used for Glide requests and for resolving color resources during binding.
     */
    private Context mcontext;
    /**
     * Backing data, stored as passed to the constructor; positions given to the listener index
     * into it.
     */
    private List<JudicialBean> mlist;


    public JudicialpopAdapter(List<JudicialBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Yields the list size, so an empty list gives 0 rows; the list must be non-null because
        // size() is called on it.
        return mlist.size() != 0 ? mlist.size() : 0;
    }


    /**
     * Looks up every row view once per inflated layout, so later binds of a recycled row reuse
     * these references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, tv_time, tv_money, tv_isnow, tv_wg, tv_cj,tv_type;
        ImageView iv_tu, iv_xg, iv_dk;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.home_tab_tv_name);
            iv_tu = view.findViewById(R.id.judicialpop_item_ivtu);
            tv_time = view.findViewById(R.id.judicialpop_item_tvtime);
            tv_money = view.findViewById(R.id.judicialpop_item_tvmoney);
            tv_isnow = view.findViewById(R.id.judicialpop_item_tvisnow);
            tv_wg = view.findViewById(R.id.judicialpop_item_tvwg);
            tv_cj = view.findViewById(R.id.judicialpop_item_tvcj);
            tv_type =view.findViewById(R.id.judicialpop_item_tvtype);
            iv_xg = view.findViewById(R.id.judicialpop_item_ivxg);
            iv_dk = view.findViewById(R.id.judicialpop_item_ivdk);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.judicialpop_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // Only bidMode "2" gets the 【降价拍】 prefix; any other value, including null, shows the name
        // alone, and a null name prints as "null" after the "" concatenation.
        if ("2".equals(mlist.get(i).getBidMode())){
            myViewHolder.mTv_name.setText("【降价拍】"+ mlist.get(i).getName());
        }else {
            myViewHolder.mTv_name.setText(""+mlist.get(i).getName());
        }
        // The image URL is ApiS.sfimgUrl followed by the lot's pic path; RoundedCorners(10) rounds
        // the corners with a 10-pixel radius, and the default drawable shows while loading and
        // when the load fails.
        Glide.with(mcontext).load(ApiS.sfimgUrl+mlist.get(i).getPic()).apply(new RequestOptions()
                .transforms(new RoundedCorners(10))
                .placeholder(R.drawable.icon_underly_def)
                .error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);
        // Each badge sets its visibility in both branches, so a recycled row never keeps the
        // previous lot's badge; only canLoan "1" shows iv_dk.
        if ("1".equals(mlist.get(i).getCanLoan()))
        {
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        // Only isRestricted "2" shows iv_xg; any other value hides it.
        if ("2".equals(mlist.get(i).getIsRestricted()))
        {
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        // The onlooker count is concatenated as is, e.g. 12 becomes "12次围观".
        myViewHolder.tv_wg.setText((mlist.get(i).getOnLooker()+"次围观"));
        // INVISIBLE rather than GONE keeps tv_cj's space, so the row layout does not shift for
        // upcoming lots.
        if ("0".equals(mlist.get(i).getLotStatus()))
        {
            myViewHolder.tv_cj.setVisibility(View.INVISIBLE);
        }else {
            myViewHolder.tv_cj.setVisibility(View.VISIBLE);
            // Both branches produce the count followed by 次出价, e.g. 0 gives "0次出价" and 3 gives
            // "3次出价".
            if (mlist.get(i).getBidCount() == 0)
            {
                myViewHolder.tv_cj.setText("0次出价");
            }else {
                myViewHolder.tv_cj.setText((mlist.get(i).getBidCount()+"次出价"));
            }
        }
        // lotStatus: 0 upcoming, 1 in progress, 2 unsold, 3 sold, 4 terminated, 5 withdrawn, 6 postponed
        if ("0".equals(mlist.get(i).getLotStatus()))
        {
            // Upcoming lots are keyed to their start time and show the start price.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_lvbg);
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setText("即将开始");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            // startTime must be a numeric string, because Long.valueOf throws
            // NumberFormatException on null, empty or non-numeric text; a start on the current day
            // gets the 预计今日 prefix and the getMsillon format, and any other day gets getMMillon.
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))){
                myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
            }else {
                myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
            }
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText( NumberUtils.amountConversion(mlist.get(i).getStartPrice()) + "元");
        }else if ("1".equals(mlist.get(i).getLotStatus()))
        {
            // In-progress lots switch to the red background and bg_c1 color, and they are keyed to
            // the end time instead of the start time.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_redbg);
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setText("正在进行");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            if (DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))){
                myViewHolder.tv_time.setText("预计今日"+ DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }else {
                myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }
            myViewHolder.tv_isnow.setText("当前价");
            // The current price, not the start price, is shown while bidding is open.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getNowPrice())+"元");
        }else if ("5".equals(mlist.get(i).getLotStatus()))
        {
            // Statuses 5, 2, 3, 4 and 6 share the grey background, the font_3 color and an end
            // time formatted by getCMillon; they differ only in the label and in which price is
            // shown.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已撤回");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText((DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))) + "结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getStartPrice())+"元");
        }else if ("2".equals(mlist.get(i).getLotStatus()))
        {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setText("已流拍");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText((DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))) + "结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getStartPrice())+"元");
        }else if ("3".equals(mlist.get(i).getLotStatus()))
        {
            // Sold lots are the one grey status that shows nowPrice, labelled 成交价.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已成交");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText((DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))) + "结束");
            myViewHolder.tv_isnow.setText("成交价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getNowPrice())+"元");
        }else if ("4".equals(mlist.get(i).getLotStatus()))
        {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已中止");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText((DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))) + "结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getStartPrice())+"元");
        }else if ("6".equals(mlist.get(i).getLotStatus()))
        {
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已暂缓");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText((DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))) + "结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(mlist.get(i).getStartPrice())+"元");
        }

        // The listener is checked at bind time, so one set after a row was bound only takes effect
        // when that row is bound again.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not taken from the bound index
                    // i, so it follows any moves made since binding.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    /**
     * Optional callback; it stays null unless setOnItemClickListener is called, and then rows get
     * no click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the tapped row's itemView and its layout position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

}
