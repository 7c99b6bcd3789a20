/*
 * Binds a list of SoftWareBean records to selectable cards in a RecyclerView, each showing name,
 * company, a rounded image, a fee or status text, deal price and quantity, and a checkbox icon.
 * Selection state lives in ismap, keyed by adapter position, and the constructor seeds it false
 * for every row. setAllMap, setNoMap, setMap, setYMap and the row click handler rewrite that map,
 * and onBindViewHolder reads it to pick the checkbox drawable. A row counts as selectable when its
 * transaction status is not "0" and its charge status is non-null and not "4". The same test also
 * drives the card background and the fee text.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoftWareNoFeeAdapter extends RecyclerView.Adapter<SoftWareNoFeeAdapter.MyViewHolder> {
    /**
     * Held by reference as passed in, and ismap keys are indices into it. After its contents
     * change, call setMap, setNoMap or setAllMap so that every index has a key before the next
     * bind.
     */
    private List<SoftWareBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemJnClickListener mOnItemJnClickListener;
    /**
     * Maps row index to a selected flag. onBindViewHolder and the click handler unbox the Boolean
     * directly, so a bound index with no entry throws NullPointerException.
     */
    private Map<Integer, Boolean> ismap = new HashMap();

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.software_noitem_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, which is 0 for an empty list.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    /**
     * Returns the raw flag, so the result is null for an index that was never seeded.
     */
    public Boolean getMap(int i) {
        return ismap.get(i);
    }

    /**
     * Hands out the live map rather than a copy, so callers can collect the rows whose value is
     * true. Writes through it change what the next bind shows.
     */
    public Map<Integer, Boolean> getYMap() {
        return ismap;
    }

    /**
     * Looks up the card's views once per inflated layout, so binding only sets values. iv_cb is
     * the checkbox image and ll_item the card whose background changes.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name, tv_jg, tv_money, tv_endprice, tv_num;
        ImageView iv_tou, iv_cb;
        View ll_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.software_item_tvname);
            iv_tou = itemView.findViewById(R.id.software_item_iv);
            tv_endprice = itemView.findViewById(R.id.software_item_tvendprice);
            tv_money = itemView.findViewById(R.id.software_item_tvmoney);
            tv_jg = itemView.findViewById(R.id.software_item_tvjg);
            iv_cb = itemView.findViewById(R.id.software_item_ivcb);
            tv_num = itemView.findViewById(R.id.software_item_tvnum);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    /**
     * Seeds one false entry per row so the first bind finds every key. For example, a list of 3
     * gives {0:false, 1:false, 2:false}.
     */
    public SoftWareNoFeeAdapter(List<SoftWareBean> list, Context context) {
        mlist = list;
        mcontext = context;
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }

    }

    /**
     * Selects every eligible row, clears the rest, then redraws all rows. Example: transaction
     * statuses "1","0","1" with charge statuses "1","1","4" give {0:true, 1:false, 2:false}. Row 1
     * fails the transaction test and row 2 has charge status "4".
     */
    public void setAllMap(List<SoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!"0".equals(list.get(i).getTransactionStatus()) && list.get(i).getChargeStatus() != null && !"4".equals(list.get(i).getChargeStatus())) {
                ismap.put(i, true);
            } else {
                ismap.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag for every index of the given list but does not redraw, so the caller must
     * notify the adapter before the checkboxes change. Keys beyond the new list's size stay in the
     * map.
     */
    public void setMap(List<SoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }
    }

    /**
     * Does the same reset as setMap, then redraws every row.
     */
    public void setNoMap(List<SoftWareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ismap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemJnClickListener(OnItemJnClickListener mOnItemClickListener) {
        this.mOnItemJnClickListener = mOnItemClickListener;
    }

    public interface OnItemJnClickListener {
        void onItemJnClick(View view, int position);
    }

    /**
     * Flips one row's flag without redrawing and without the eligibility test the click handler
     * applies. The index must already be a key, or unboxing the null result throws.
     */
    public void setYMap(int i) {
        if (ismap.get(i)) {
            ismap.put(i, false);
        } else {
            ismap.put(i, true);
        }

    }

    /**
     * Reads the row's bean by position and fills the card in three steps: first fee text and
     * background, then deal price and quantity, then click handling and the checkbox icon.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        final int position = i;
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        myViewHolder.mTv_name.setText("" + mlist.get(position).getLotName());
        myViewHolder.tv_jg.setText("" + mlist.get(position).getCompanyName());
        // Uses a corner radius of 4dp, converted to pixels for the current screen density.
        GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, mlist.get(position).getPic(), SizeUtils.dp2px(4f));

        // Transaction status "0" takes priority over charge status and gives a grey card with the
        // trade-terminated text. Otherwise, a non-null charge status other than "4" gives a white
        // card with the fee. Anything else gives a grey card with the to-be-confirmed text.
        if ("0".equals(mlist.get(position).getTransactionStatus())) {
            myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_12_bg);
            myViewHolder.tv_money.setText("交易已终止");
        } else {
            if (mlist.get(position).getChargeStatus() != null && !"4".equals(mlist.get(position).getChargeStatus())) {
                if (mlist.get(position).getCharge() != null && !"".equals(mlist.get(position).getCharge())) {
                    myViewHolder.tv_money.setText("¥" + NumberUtils.numberfMoney(mlist.get(position).getCharge()));
                } else {
                    myViewHolder.tv_money.setText("");
                }
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_white_corner_12_bg);
            } else {
                myViewHolder.ll_item.setBackgroundResource(R.drawable.shape_solid_eeeeee_corner_12_bg);
                myViewHolder.tv_money.setText("待确认");
            }
        }

        // Cleared first because holders are reused. Without this, a recycled card would keep the
        // previous row's price when this row has no dealPrice.
        myViewHolder.tv_endprice.setText("");
        // There are three price layouts. With a unit and an amount, the price shows per unit and
        // the quantity line is visible. With a unit but no amount, the price shows per unit and
        // the quantity line is hidden. With no unit, the price shows in yuan only. Example: unit
        // "kg", amount present and dealPrice "10" give "成交价：" + amountConversion(10.0) + "元/kg". A
        // non-numeric dealPrice makes Double.valueOf throw NumberFormatException.
        if (mlist.get(position).getUnit() != null && !"".equals(mlist.get(position).getUnit())) {
            if (!TextUtils.isEmpty(mlist.get(position).getAmount())) {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                myViewHolder.tv_num.setVisibility(View.VISIBLE);
                // The quantity shows only when the charge status passes the same test as the fee;
                // otherwise the text reads 成交数量：待确认.
                if (mlist.get(position).getChargeStatus() != null && !"4".equals(mlist.get(position).getChargeStatus())) {

                    myViewHolder.tv_num.setText("成交数量：" + NumberUtils.numberfMoney(mlist.get(position).getAmount()) + mlist.get(position).getUnit());
                } else {
                    myViewHolder.tv_num.setText("成交数量：待确认");
                }
            } else {
                if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                    myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元/" + mlist.get(position).getUnit());
                }
                // INVISIBLE keeps the quantity view's space in the layout, unlike GONE.
                myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            }
        } else {
            myViewHolder.tv_num.setVisibility(View.INVISIBLE);
            if (mlist.get(position).getDealPrice() != null && !"".equals(mlist.get(position).getDealPrice())) {

                myViewHolder.tv_endprice.setText("成交价：" + NumberUtils.amountConversion(Double.valueOf(mlist.get(position).getDealPrice())) + "元");
            }
        }


        // The click handler is attached during binding, so a listener set after rows are bound
        // only reaches rows bound later.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time. The handler toggles that row's flag only
                    // when its charge status is non-null and not "4", redraws every row, then
                    // reports the click. When transaction status is "0", it neither toggles nor
                    // reports.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    if (!"0".equals(mlist.get(position).getTransactionStatus())) {
                        if (mlist.get(layoutPosition).getChargeStatus() != null && !"4".equals(mlist.get(layoutPosition).getChargeStatus())) {
                            if (ismap.get(layoutPosition)) {
                                ismap.put(layoutPosition, false);
                            } else {
                                ismap.put(layoutPosition, true);
                            }
                            notifyDataSetChanged();
                        }

                        mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                    }

                }
            });
        }


        // Unselected rows show the empty box if eligible and the not-selectable icon otherwise.
        if (ismap.get(position)) {
            //选中
            myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cbyes);
        } else {
            if (!"0".equals(mlist.get(position).getTransactionStatus()) && mlist.get(position).getChargeStatus() != null && !"4".equals(mlist.get(position).getChargeStatus())) {
                myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cbno);
            } else {
                myViewHolder.iv_cb.setImageResource(R.drawable.icon_apply_cb_not_select);
            }
        }


    }
}
