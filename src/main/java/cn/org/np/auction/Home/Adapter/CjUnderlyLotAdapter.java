/*
 * Binds a list of lots that closed with a deal to RecyclerView rows, using the lot row layout with
 * fixed texts for the finished state. For each entry, onBindViewHolder builds a name whose prefix
 * depends on the bid mode and loads a rounded image. It also toggles the loan and restriction
 * badges and shows the looker count, bid count, end time, and the deal price with its unit. Every
 * view whose look depends on the entry is set on each bind, because recycled holders keep whatever
 * the previous entry left. Clicks go to an optional listener with the row's current layout
 * position.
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
import cn.org.np.auction.Home.Bean.CjNoticeUnderlyBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 成交中的拍品
 */
public class CjUnderlyLotAdapter extends RecyclerView.Adapter<CjUnderlyLotAdapter.MyViewHolder> {

    public interface OnItemClickListener{
        void onItemClick(View view,int i);
    }
    private OnItemClickListener mOnItemClickListener;
    private List<CjNoticeUnderlyBean> mlist;
    private Context mcontext;
    public CjUnderlyLotAdapter(List<CjNoticeUnderlyBean> list, Context context){
        mlist = list;
        mcontext = context;
    }
    @Override
    public int getItemCount() {
        // Same as the list size, so an empty list gives zero rows.
        if(0!=mlist.size()){
            return mlist.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Bid mode 2 adds the 降价拍 prefix and mode 3 the V字拍 prefix; any other value shows the bare
        // name, e.g. mode 3 with name A gives 【V字拍】A.
        if(2==mlist.get(i).getBidMode()){
            myViewHolder.mTv_name.setText("【降价拍】"+mlist.get(i).getName());
        }else if(3==mlist.get(i).getBidMode()){
            myViewHolder.mTv_name.setText("【V字拍】"+mlist.get(i).getName());
        }else{
            myViewHolder.mTv_name.setText(mlist.get(i).getName()+"");//拍品名
        }
        // RoundedCorners(10) rounds the loaded bitmap's corners with a 10 pixel radius; the
        // default drawable shows while loading and on failure.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic()).apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tou);
        // Only the string "1" shows the loan badge and only "2" shows the restriction badge; both
        // branches set visibility explicitly so a badge from a recycled row never lingers.
        if("1".equals(mlist.get(i).getCanloan())){
            myViewHolder.iv_dk.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_dk.setVisibility(View.GONE);
        }
        if("2".equals(mlist.get(i).getIsRestricted())){
            myViewHolder.iv_xg.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.iv_xg.setVisibility(View.GONE);
        }
        myViewHolder.tv_onlook.setText(mlist.get(i).getOnLooker()+"次围观");//次数
        // Set visible on every bind so the bid count shows for these rows whatever state the
        // recycled holder had.
        myViewHolder.mTv_bindcound.setVisibility(View.VISIBLE);
        // Both branches give the same text for a zero count, e.g. 0 gives 0次出价 and 5 gives 5次出价.
        if(0!=mlist.get(i).getBidCount()){
            myViewHolder.mTv_bindcound.setText(mlist.get(i).getBidCount()+"次出价");//次数
        }else{
            myViewHolder.mTv_bindcound.setText("0次出价");//次数
        }
        // The three price texts are reset to font_3 each time, and the status label always reads
        // 已成交 on the grey background, since every entry here is a completed deal.
        myViewHolder.tv_money.setTextColor(mcontext.getResources().getColor(R.color.font_3));
        myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_3));
        myViewHolder.tv_unit.setTextColor(mcontext.getResources().getColor(R.color.font_3));
        myViewHolder.tv_bidtype.setText("已成交");//拍卖状态
        myViewHolder.tv_bidtype.setBackgroundResource(R.drawable.shape_underly_greybg);
        //时间
        myViewHolder.tv_time.setText(mlist.get(i).getEndTime()+"结束");//时间
        // Lot mode "1" prices per unit, so the unit name follows 元/, e.g. unit kg gives 元/kg; any
        // other mode shows just 元. In both cases the now price is turned into a Double and
        // formatted by NumberUtils.amountConversion.
        if("1".equals(mlist.get(i).getLotMode())){
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");//钱
            myViewHolder.tv_unit.setText("元/"+mlist.get(i).getUnit());//单位
        }else{
            myViewHolder.tv_money.setText(NumberUtils.amountConversion(Double.valueOf(mlist.get(i).getNowPrice()))+"");//钱
            myViewHolder.tv_unit.setText("元");//单位
        }
        myViewHolder.tv_type.setText("成交价");//成交价
        // The listener is checked at bind time, so only rows bound after setOnItemClickListener
        // respond to clicks; the position comes from getLayoutPosition when the click happens.
        if(null!=mOnItemClickListener){
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view){
                    //getLayoutPosition()：获取当前的位置
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView,layoutPosition);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // parent while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.underlyinglistfg_item_layout, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }
    /**
     * Caches the row's views so each lookup runs once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
       TextView mTv_name,mTv_bindcound,tv_time,tv_money,tv_unit,tv_onlook,tv_type,tv_bidtype;
       ImageView iv_tou,iv_xg,iv_dk;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.underlyinglist_item_tvname);//名字
            iv_tou = itemView.findViewById(R.id.underlyinglist_item_iv);//头
            iv_xg = itemView.findViewById(R.id.underlyinglist_item_ivxg);//限购
            iv_dk = itemView.findViewById(R.id.underlyinglist_item_ivdk);//贷款
            mTv_bindcound = itemView.findViewById(R.id.underlyinglist_item_tvbidcound);//出价次数
            tv_time = itemView.findViewById(R.id.underlyinglist_item_tvtime);//时间
            tv_money = itemView.findViewById(R.id.underlyinglist_item_tvmoney); //钱
            tv_type = itemView.findViewById(R.id.underlyinglist_item_tvtype); //价格标签
            tv_onlook = itemView.findViewById(R.id.underlyinglist_item_tvonlook); //围观次数
            tv_bidtype =itemView.findViewById(R.id.underlyinglist_item_tvbidtype);//拍卖方式-状态
            tv_unit = itemView.findViewById(R.id.underlyinglist_item_tvunit);//单位

        }
    }
}
