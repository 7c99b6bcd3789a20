/*
 * Binds SoftWareBean records to read-only cards in a RecyclerView, showing name, company, a
 * rounded image, fee, deal price and quantity, and a badge image chosen by charge status. Unlike
 * the selectable software list, it keeps no selection state, and a tap just reports the row's
 * current layout position to the registered listener. onBindViewHolder rewrites every view on each
 * call, because holders are recycled between rows.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.Utils.NumberUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class SoftWareYesFeeAdapter extends RecyclerView.Adapter<SoftWareYesFeeAdapter.MyViewHolder> {
    /**
     * Held by reference; getItemCount and every bind read it directly, so the caller must notify
     * the adapter after changing its contents.
     */
    private List<SoftWareBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.software_yesitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * iv_mj is the badge image; the other views use the same ids as SoftWareNoFeeAdapter's holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,tv_jg, tv_money, tv_endprice, tv_num;
        ImageView iv_tou, iv_mj;
        View ll_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.software_item_tvname);
            iv_tou = itemView.findViewById(R.id.software_item_iv);
            tv_endprice = itemView.findViewById(R.id.software_item_tvendprice);
            tv_money = itemView.findViewById(R.id.software_item_tvmoney);
            tv_jg = itemView.findViewById(R.id.software_item_tvjg);
            tv_num = itemView.findViewById(R.id.software_item_tvnum);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_mj = itemView.findViewById(R.id.software_yesitem_ivmj);
        }
    }

    /**
     * Only stores the references; no per-row state is prepared.
     */
    public SoftWareYesFeeAdapter(List<SoftWareBean> list, Context context) {
        mlist = list;
        mcontext = context;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Fills one card by position. Compared with SoftWareNoFeeAdapter's bind, there is no
     * transaction-status branch, no background change and no checkbox, but there is a badge.
     */
    @Override
    public void onBindViewHolder(@NonNull SoftWareYesFeeAdapter.MyViewHolder myViewHolder, final int i) {
        final int position = i;
        myViewHolder.mTv_name.setText("" + mlist.get(position).getLotName());
        myViewHolder.tv_jg.setText("" + mlist.get(position).getCompanyName());
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(position).getPic(), SizeUtils.dp2px(4f));

        // Cleared first so that a row with an eligible charge status but a null or empty charge
        // shows nothing instead of a previous row's fee. A charge status that is null or "4" shows
        // the to-be-confirmed text.
        myViewHolder.tv_money.setText("");
        if (mlist.get(position).getChargeStatus() != null && !"4".equals(mlist.get(position).getChargeStatus())) {
            if (mlist.get(position).getCharge() != null && !"".equals(mlist.get(position).getCharge())) {
                myViewHolder.tv_money.setText("¥" + NumberUtils.numberfMoney(mlist.get(position).getCharge()));
            }
        } else {
            myViewHolder.tv_money.setText("待确认");
        }


        // Follows the same three price layouts as the selectable list: per-unit price with a
        // visible quantity, per-unit price with the quantity hidden, or a price in yuan only when
        // there is no unit.
        myViewHolder.tv_endprice.setText("");
        if (mlist.get(position).getUnit() != null && !"".equals(mlist.get(position).getUnit())) {
            if (!TextUtils.isEmpty(mlist.get(position).getAmount())) {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                // The quantity is formatted by NumberUtils.numberfMoney only when the charge
                // status is non-null and not "4"; otherwise it reads 成交数量：待确认.
                if (mlist.get(position).getChargeStatus() != null && !"4".equals(mlist.get(position).getChargeStatus())) {

                    myViewHolder.tv_num.setText("成交数量：" + NumberUtils.numberfMoney(mlist.get(position).getAmount()) + mlist.get(position).getUnit());
                } else {
                    myViewHolder.tv_num.setText("成交数量：待确认");
                }
            } else {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        } else {
            myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元");
            }
        }


        // Charge status "2" and charge status "5" each show their own badge drawable. Any other
        // value, including null, hides the badge with GONE so it takes no space. The "2" branch
        // checks for null first, and "5".equals is null-safe.
        if (mlist.get(position).getChargeStatus()!=null&&mlist.get(position).getChargeStatus().equals("2")) {
            myViewHolder.iv_mj.setVisibility(View.VISIBLE);
            myViewHolder.iv_mj.setImageResource(R.drawable.icon_software_mj);
        } else if("5".equals(mlist.get(position).getChargeStatus())){
            myViewHolder.iv_mj.setVisibility(View.VISIBLE);
            myViewHolder.iv_mj.setImageResource(R.drawable.icon_fwf_qydf);
        }else {
            myViewHolder.iv_mj.setVisibility(View.GONE);
        }


        // The click handler is attached during binding, and the position is read at tap time
        // rather than taken from the captured bind position.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }
    }

}
