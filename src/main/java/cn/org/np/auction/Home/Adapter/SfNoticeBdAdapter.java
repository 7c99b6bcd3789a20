/*
 * Binds JudicialNoticeDeBean.LotListBean lots to rows of judicialpop_item_layout, showing a name,
 * a rounded picture, badges, counters and a status block. The lot status string picks the status
 * label and its background, the text colors, whether the time refers to the start or the end, and
 * whether the start price or the now price is shown. Every field arrives as a string and is
 * compared by literal value, and times and prices are parsed with Long.valueOf and Double.valueOf.
 * Clicks are passed to an optional OnItemClickListener; no click state is kept.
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
import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SfNoticeBdAdapter  extends RecyclerView.Adapter<SfNoticeBdAdapter.MyViewHolder> {
    private List<JudicialNoticeDeBean.LotListBean> mlist;
    private Context mcontext;
    public SfNoticeBdAdapter(List<JudicialNoticeDeBean.LotListBean> list, Context context){
        this.mlist=list;
        this.mcontext=context;

    }
    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list shows no rows; the list itself must be
        // non-null.
        if(mlist.size()!=0){
            return mlist.size();
        } else {
            return 0;
        }
    }
    private SfNoticeBdAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(SfNoticeBdAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // A bid mode of "2" gets a fixed bracketed label in front of the name; any other value,
        // null included, shows the name alone.
        if("2".equals(mlist.get(i).getBidMode())){
            myViewHolder.mTv_name.setText("【降价拍】"+mlist.get(i).getName()+"");
        } else {
            myViewHolder.mTv_name.setText(mlist.get(i).getName()+"");
        }

        // RoundedCorners(10) rounds the image corners with a radius of 10 pixels. The images come
        // from ApiS.sfimgUrl rather than ApiS.imgUrl, and the placeholder covers both loading and
        // failure.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(10))
                .placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def);//加载时图片，图片加载失败图片
        Glide.with(mcontext).load(ApiS.sfimgUrl+mlist.get(i).getPic()).apply(requestOptions).into(myViewHolder.iv_tu);

        // Each badge is set to VISIBLE or GONE on every bind, so a recycled holder never keeps a
        // badge from its previous lot; canLoan "1" shows iv_dk, and isRestricted "2" shows iv_xg.
        if("1".equals(mlist.get(i).getCanLoan())){
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        if("2".equals(mlist.get(i).getIsRestricted())){
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        //次围观
        if(mlist.get(i).getOnLooker()!=null&&!"".equals(mlist.get(i).getOnLooker())){
            // For example, an onlooker value of "35" shows "35" followed by the suffix, while null
            // or an empty string shows the zero text.
            myViewHolder.tv_wg.setText(mlist.get(i).getOnLooker()+"次围观");
        } else {
            myViewHolder.tv_wg.setText("0次围观");
        }

        //0,未开始，1,正在进行，2,已流拍 3,已成交,4,中止,5,撤回
        if("0".equals(mlist.get(i).getLotStatus())){
            // INVISIBLE rather than GONE keeps the bid counter's space in the layout for lots that
            // have not started, so the row does not shift.
            myViewHolder.tv_cj.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.tv_cj.setVisibility(View.VISIBLE);
            // A null count and a count of "0" both show the zero text. Any other string is shown
            // as it is, for example "7" followed by the suffix.
            if(mlist.get(i).getBidCount()!=null&&!"0".equals(mlist.get(i).getBidCount())){
                myViewHolder.tv_cj.setText(mlist.get(i).getBidCount()+"次出价");
            } else {
                myViewHolder.tv_cj.setText("0次出价");
            }
        }

        //0,未开始，1,正在进行，2,已流拍 3,已成交,4,中止,5,撤回
        if("0".equals(mlist.get(i).getLotStatus())){
            //未开始
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_lvbg);
            // Each status branch sets the same views: tv_type, tv_money, tv_isnow and tv_time. A
            // status that no branch matches, such as null or "7", leaves them as the recycled
            // holder last had them. Not-started lots use bg_3e, running lots bg_c1, and every
            // other status font_3.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.tv_type.setText("即将开始");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            //判断是否为今天
            if(DateUtil.isToday(Long.valueOf(mlist.get(i).getStartTime()))){
                // The start time must be a numeric string. When DateUtil.isToday accepts it, the
                // text uses getMsillon and a "today" wording; otherwise it uses getMMillon.
                myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
            } else {
                myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getStartTime()))+"开始");
            }
            myViewHolder.tv_isnow.setText("起拍价");
            // The start price must parse as a double. For example "150000" becomes 150000.0, which
            // is passed through NumberUtils.amountConversion before the currency suffix is added.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"元");
        } else if("1".equals(mlist.get(i).getLotStatus())){
            //正在进行
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_redbg);
            // A running lot counts down to its end time, so the end time is formatted here, using
            // the same today check as for a lot that has not started.
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            myViewHolder.tv_type.setText("正在进行");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.bg_c1));
            //判断是否为今天
            if(DateUtil.isToday(Long.valueOf(mlist.get(i).getEndTime()))){
                myViewHolder.tv_time.setText("预计今日"+DateUtil.getMsillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            } else {
                myViewHolder.tv_time.setText("预计"+DateUtil.getMMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            }
            myViewHolder.tv_isnow.setText("当前价");
            // A running lot shows its now price, which must be numeric.
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"元");
        } else if("5".equals (mlist.get(i).getLotStatus())){
            // 撤回
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // The withdrawn, failed, suspended and deferred statuses differ only in their label.
            // Each shows the end time through getCMillon and the start price.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已撤回");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // The end time must be numeric even for a withdrawn lot; Long.valueOf throws on null
            // or empty text.
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"元");
        } else if("2".equals(mlist.get(i).getLotStatus())){
            // 已流拍
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // A failed auction shows the start price because no deal price exists.
            myViewHolder.tv_type.setText("已流拍");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"元");
        } else if("3".equals(mlist.get(i).getLotStatus())){
            // 已成交
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // A completed lot is the only ended status that shows the now price, here labelled as
            // the deal price. For example, status "3" with nowPrice "1500" shows
            // amountConversion(1500.0) followed by the currency suffix in font_3.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已成交");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            myViewHolder.tv_isnow.setText("成交价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"元");
        } else if("4".equals(mlist.get(i).getLotStatus())){
            // 中止
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // The suspended status repeats the grey layout and shows the start price.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已中止");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"元");
        } else if("6".equals(mlist.get(i).getLotStatus())){
            // 暂缓
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // Status "6" lies outside the code list in the comment above but has its own branch,
            // with the same grey layout and start price.
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_underly_greybg);
            myViewHolder.tv_type.setText("已暂缓");
            myViewHolder.tv_isnow.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(i).getEndTime()))+"结束");
            myViewHolder.tv_isnow.setText("起拍价");
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getStartPrice()))+"元");
        }


        // Without a listener at bind time the row gets no click handler; no click state is
        // recorded in this adapter.
        if(mOnItemClickListener!=null){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition can return RecyclerView.NO_POSITION (-1), which is passed
                    // to the listener unchecked.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public SfNoticeBdAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context rather than the stored mcontext; attachToRoot is
        // false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.judicialpop_item_layout, viewGroup, false);

        SfNoticeBdAdapter.MyViewHolder holder = new SfNoticeBdAdapter.MyViewHolder(view);
        return holder;
    }
    /**
     * Looks up the ten row views once per holder, so onBindViewHolder only sets their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTv_name;
        ImageView iv_tu;
        TextView tv_time;
        TextView tv_money;
        TextView tv_isnow;
        TextView tv_wg;
        TextView tv_cj;
        TextView tv_type;
        ImageView iv_xg;
        ImageView iv_dk;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name=(TextView) itemView.findViewById(R.id.home_tab_tv_name);
            iv_tu=(ImageView) itemView.findViewById(R.id.judicialpop_item_ivtu);
            tv_time=(TextView) itemView.findViewById(R.id.judicialpop_item_tvtime);
            tv_money=(TextView) itemView.findViewById(R.id.judicialpop_item_tvmoney);
            tv_isnow=(TextView) itemView.findViewById(R.id.judicialpop_item_tvisnow);
            tv_wg=(TextView) itemView.findViewById(R.id.judicialpop_item_tvwg);
            tv_cj=(TextView) itemView.findViewById(R.id.judicialpop_item_tvcj);
            tv_type=(TextView) itemView.findViewById(R.id.judicialpop_item_tvtype);
            iv_xg=(ImageView) itemView.findViewById(R.id.judicialpop_item_ivxg);
            iv_dk=(ImageView) itemView.findViewById(R.id.judicialpop_item_ivdk);

        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

}
