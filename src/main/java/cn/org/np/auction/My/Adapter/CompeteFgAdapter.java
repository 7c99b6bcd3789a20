/*
 * Binds auction lot rows: the name, the company, a rounded thumbnail taken from the server image
 * base, and a status block whose badge, colours, time text, price, unit and price label depend on
 * the lot status code. Statuses 0, 1 and 7 use the shape_competebg_c1red badge with font_c1
 * colours, and statuses 2, 3 and 5 use shape_competebg_f with font_3. Each branch sets its own
 * styling because row holders are recycled. Only whole-row taps are reported, through
 * OnItemClickListener.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.CompeteFgBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompeteFgAdapter extends RecyclerView.Adapter<CompeteFgAdapter.MyViewHolder> {

    /**
     * Held by reference, and its size is read on every getItemCount call, so changes to the list
     * appear once the adapter is notified.
     */
    private List<CompeteFgBean> mlist;
    private Context mcontext;

    public CompeteFgAdapter(List<CompeteFgBean> mlist,  Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        }
        return 0;
    }


    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {

        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        myViewHolder.mTv_name.setText(mlist.get(position).getName()+"");
        // The picture path is appended directly to ApiS.imgUrl. RoundedCorners(10) rounds the
        // corners by 10 pixels, and icon_underly_def is shown both while loading and on failure.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(position).getPic())
                .apply(new RequestOptions()
                        .transforms(new RoundedCorners(10))
                        .placeholder(R.drawable.icon_underly_def)
                        .error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv_tou);

        myViewHolder.tv_auctionname.setText(mlist.get(position).getCompanyName()+"");

        // Status 0 always shows the start price labelled 起拍价, never the current price.
        if(mlist.get(position).getLotStatus()==0){//未开拍
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_c1red);
            // Colours are set again on every bind because the same holder may last have shown a
            // font_3 row.
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            // The "".equals check comes first and is null-tolerant. When startTime is null or
            // empty, tv_time is cleared. Otherwise
            // Long.valueOf needs a plain integer string.
            if(!"".equals(mlist.get(position).getStartTime())&&mlist.get(position).getStartTime()!=null){
                // For example, a startTime of "1700000000000" is parsed to a long and formatted by
                // DateUtil.getHMillon between the 预计 prefix and the 开始 suffix.
                myViewHolder.tv_time.setText("预计"+ DateUtil.getHMillon(Long.valueOf(mlist.get(position).getStartTime()))+"开始");
            }else{
                myViewHolder.tv_time.setText("");
            }
            // lotMode is compared with the constant first, so a null mode falls into the per-unit
            // branch. That branch builds the unit text as "元/" plus the unit, so a unit of "kg"
            // gives "元/kg".
            if("0".equals(mlist.get(position).getLotMode())){//正常拍卖
                myViewHolder.tv_sys.setText("元");
                // startPrice must be a numeric string, because Double.valueOf parses it before
                // NumberUtils.amountConversion receives it.
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()))+"");
            }else {//计量
                myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()))+"");
                myViewHolder.tv_sys.setText("元/"+mlist.get(position).getUnit());

            }

            // Deposit and bid text: dptStatus "1" with bidTimes 3 shows 已出价, "1" with 0 bids shows
            // 未出价, and any other value, null included, shows 未缴纳保证金.
            if("1".equals(mlist.get(position).getDptStatus())) {//缴纳
                if(mlist.get(position).getBidTimes()>0){//已出价
                    myViewHolder.tv_status.setText("已出价");
                }else{
                    myViewHolder.tv_status.setText("未出价");
                }
            }else{
                myViewHolder.tv_status.setText("未缴纳保证金");
            }

            myViewHolder.tv_type.setText("起拍价");

        }else if(mlist.get(position).getLotStatus()==3){//已成交
            // Sold lots get no deposit or bid text, so tv_status keeps the 已成交 set here.
            myViewHolder.tv_status.setText("已成交");
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            // This branch has no null or empty guard on endTime, so it must hold an integer string
            // for Long.valueOf. The time is formatted by getZMillon, with no 预计 prefix.
            myViewHolder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
            // The price fallback is the same in statuses 1, 2, 3, 5 and 7: a non-empty nowPrice is
            // shown, otherwise startPrice. For example, a nowPrice of "" with a startPrice of
            // "500" shows the converted 500.
            if(mlist.get(position).getNowPrice()!=null&&!mlist.get(position).getNowPrice().equals("")) {//不等于null//有当前价进显示
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                }
            }else{//没有无当前价进显示起拍价
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                }
            }

            // The label changes to 成交价 for sold lots, while the other branches that show the
            // current price use 当前价.
            myViewHolder.tv_type.setText("成交价");

        }else if(mlist.get(position).getLotStatus()==1){//进行中
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_c1red);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            // In-progress lots show the end time through getHMillon with the 预计 prefix, and
            // endTime must again be an integer string.
            myViewHolder.tv_time.setText("预计"+ DateUtil.getHMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");

            if(mlist.get(position).getNowPrice()!=null&&!mlist.get(position).getNowPrice().equals("")) {//不等于null//有当前价进显示
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                }
            }else{//没有无当前价进显示起拍价
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                }
            }

            myViewHolder.tv_type.setText("当前价");

            // This is the same deposit and bid rule as status 0. It runs after the price block and
            // overwrites tv_status, which has no text set earlier in this branch.
            if("1".equals(mlist.get(position).getDptStatus())) {//缴纳
                if(mlist.get(position).getBidTimes()>0){//已出价
                    myViewHolder.tv_status.setText("已出价");
                }else{
                    myViewHolder.tv_status.setText("未出价");
                }
            }else{
                myViewHolder.tv_status.setText("未缴纳保证金");
            }

        }else if(mlist.get(position).getLotStatus()==2){//流拍
            // Statuses 2 and 5 share the same styling, time format and price logic, and differ
            // only in the badge text.
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已流拍");
            myViewHolder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
            if(mlist.get(position).getNowPrice()!=null&&!mlist.get(position).getNowPrice().equals("")) {//不等于null//有当前价进显示
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                }
            }else{//没有无当前价进显示起拍价
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                }
            }

            myViewHolder.tv_type.setText("当前价");

        }else if(mlist.get(position).getLotStatus()==5){//已撤拍
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_f);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_status.setText("已撤拍");
            // Like status 3, the end time goes through getZMillon without a prefix, and endTime
            // has no guard against null.
            myViewHolder.tv_time.setText(DateUtil.getZMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");
            if(mlist.get(position).getNowPrice()!=null&&!mlist.get(position).getNowPrice().equals("")) {//不等于null//有当前价进显示
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                }
            }else{//没有无当前价进显示起拍价
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice()))+"");
                } else {
                    myViewHolder.tv_sys.setText("元/" + mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                }
            }

            myViewHolder.tv_type.setText("当前价");

        }else if(mlist.get(position).getLotStatus()==7){//当前拍卖
            // Status 7 binds the same views as status 1, except that tv_type is set last, after
            // the deposit and bid text.
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_competebg_c1red);
            myViewHolder.tv_sys.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));

            myViewHolder.tv_time.setText("预计"+DateUtil.getHMillon(Long.valueOf(mlist.get(position).getEndTime()))+"结束");

            if(mlist.get(position).getNowPrice()!=null&&!mlist.get(position).getNowPrice().equals("")){//有当前价进显示
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/"+mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getNowPrice())) + "");
                }
            }else{//没有无当前价进显示起拍价
                if ("0".equals(mlist.get(position).getLotMode())) {//正常拍卖
                    myViewHolder.tv_sys.setText("元");
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                } else {
                    myViewHolder.tv_sys.setText("元/"+mlist.get(position).getUnit());
                    myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getStartPrice())) + "");
                }
            }

            if("1".equals(mlist.get(position).getDptStatus())) {//缴纳
                if(mlist.get(position).getBidTimes()>0){//已出价
                    myViewHolder.tv_status.setText("已出价");
                }else{
                    myViewHolder.tv_status.setText("未出价");
                }
            }else{
                myViewHolder.tv_status.setText("未缴纳保证金");
            }

            myViewHolder.tv_type.setText("当前价");

        }

        // Only the whole row is clickable here. The listener is attached only if it was set before
        // this bind, and the position comes from getLayoutPosition at tap time.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,position);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.competefg_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the eight child views once per inflated row, so binding does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, tv_auctionname, tv_sys,tv_money,tv_type,tv_time,tv_status;
        ImageView iv_tou;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_auctionname = itemView.findViewById(R.id.competefg_item_tvauctionname);
            mTv_name = itemView.findViewById(R.id.competefg_item_tvname);
            iv_tou = itemView.findViewById(R.id.competefg_item_iv);
            tv_time = itemView.findViewById(R.id.competefg_item_tvtime);
            tv_money = itemView.findViewById(R.id.competefg_item_tvmoney);
            tv_type = itemView.findViewById(R.id.competefg_item_tvmoneytype);
            tv_status = itemView.findViewById(R.id.competefg_item_tvstatus);
            tv_sys = itemView.findViewById(R.id.competefg_item_tvsys);

        }
    }

    /**
     * Receives the tapped row view and its layout position at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
