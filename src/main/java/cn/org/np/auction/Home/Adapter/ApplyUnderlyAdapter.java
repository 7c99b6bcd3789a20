/*
 * Lists the lots of an application order as check rows and tracks which row indexes are checked in
 * a map keyed by position. The constructor seeds the map from a list of already chosen lot ids.
 * setAllMap and setNoMap rewrite it for select-all and clear-all, and a tap on an eligible row
 * toggles one entry. getYMap hands the same map to the caller to read the selection.
 * onBindViewHolder draws each row from applyStatus, lotStatus and applicantsTypeMatch, and only
 * rows outside those excluded states show the checked or unchecked icon from the map. Keys are
 * list indexes, so the map follows the list's order and length.
 */
package cn.org.np.auction.Home.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.ApplyOrderInfoBean;
import cn.org.np.auction.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyUnderlyAdapter extends RecyclerView.Adapter<ApplyUnderlyAdapter.MyViewHolder> {

    private List<ApplyOrderInfoBean.ApplyLotsBean> mlist;
    /**
     * Keys are row indexes from 0 to size - 1, and a value is true when that row is checked;
     * getYMap returns this same object, so the caller sees later toggles.
     */
    private Map<Integer, Boolean> ismap = new HashMap<>();

    //得到yes
    public Map<Integer, Boolean> getYMap() {

        return ismap;
    }

    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public ApplyUnderlyAdapter(List<ApplyOrderInfoBean.ApplyLotsBean> mlist, Context mcontext, List<String> idlist) {

        this.mlist = mlist;
        this.mcontext = mcontext;

        // For each lot the inner loop scans idlist: a match stores true and stops, while each miss
        // stores false, so the final value is true only if some id equals the lot's id. Example:
        // idlist ["7"] with lots "5" and "7" gives {0: false, 1: true}.
        if (idlist != null && idlist.size() > 0) {
            for (int i = 0; i < mlist.size(); i++) {

                for (int j = 0; j < idlist.size(); j++) {

                    if (idlist.get(j).equals(mlist.get(i).getLotId())) {

                        ismap.put(i, true);
                        break;
                    } else {
                        ismap.put(i, false);
                    }
                }
            }
        } else {

            // With a null or empty idlist every row starts unchecked. Every index still gets an
            // entry, because onBindViewHolder unboxes ismap.get(position), and a missing key would
            // throw NullPointerException there.
            for (int i = 0; i < mlist.size(); i++) {
                ismap.put(i, false);
            }
        }
    }

    @Override
    public int getItemCount() {

        // The count is simply the list size, so an empty list shows no rows.
        if (mlist.size() != 0) {

            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int postion);
    }

    /**
     * Checks every row except those with applyStatus "1", lotStatus "2", "3" or "5", or
     * applicantsTypeMatch "0". Indexes
     * come from the list passed in, so it must be in the adapter's own order.
     */
    public void setAllMap(List<ApplyOrderInfoBean.ApplyLotsBean> mlist) {

        for (int i = 0; i < mlist.size(); i++) {

            if ("1".equals(mlist.get(i).getApplyStatus())) {

                ismap.put(i, false);

            }else if ("2".equals(mlist.get(i).getLotStatus())||"3".equals(mlist.get(i).getLotStatus())||"5".equals(mlist.get(i).getLotStatus())||"0".equals(mlist.get(i).getApplicantsTypeMatch())){

                ismap.put(i, false);
                
            }else {

                ismap.put(i, true);
            }
        }

        notifyDataSetChanged();

    }


    /**
     * Unchecks every index of the given list and redraws all rows; as in setAllMap, indexes come
     * from the argument, so it must match the adapter's list.
     */
    public void setNoMap(List<ApplyOrderInfoBean.ApplyLotsBean> mlist) {

        for (int i = 0; i < mlist.size(); i++) {
            ismap.put(i, false);
        }

        notifyDataSetChanged();

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int position) {


        // rowOrder is parsed with Integer.valueOf and zero-padded below 10: "3" shows as "03   "
        // plus the name, and "12" as "12   " plus the name. A rowOrder that is not numeric throws
        // NumberFormatException.
        if (Integer.valueOf(mlist.get(position).getRowOrder()) < 10) {
            myViewHolder.tv_name.setText("0" + mlist.get(position).getRowOrder() + "   " + mlist.get(position).getLotName());
        } else {

            myViewHolder.tv_name.setText(mlist.get(position).getRowOrder() + "   " + mlist.get(position).getLotName());
        }

        // applyStatus "1" is tested first, so such a row gets the grey background and default icon
        // whatever its lotStatus or map value.
        if ("1".equals(mlist.get(position).getApplyStatus())) {
            myViewHolder.li.setBackgroundColor(mcontext.getResources().getColor(R.color.bg_6b5));
            myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbdef);

        } else {

            myViewHolder.li.setBackgroundColor(mcontext.getResources().getColor(R.color.write));

            // Same exclusion rule as setAllMap: these rows show the ended icon and grey text, and
            // their map value is not drawn.
            if ("2".equals(mlist.get(position).getLotStatus())||"3".equals(mlist.get(position).getLotStatus())||"5".equals(mlist.get(position).getLotStatus())||"0".equals(mlist.get(position).getApplicantsTypeMatch())) {

                myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbend);
                myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            } else {

                myViewHolder.tv_name.setTextColor(mcontext.getResources().getColor(R.color.font_3));
                if (ismap != null && ismap.size() > 0) {
                    // Only the remaining rows read the map, which picks the checked or unchecked
                    // icon.
                    if (ismap.get(position)) {
                        myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbyes);
                    } else {
                        myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbno);

                    }
                }
            }

        }


        //   1：支持
        if ("1".equals(mlist.get(position).getInsuranceSupport())) {

            myViewHolder.iv_bx.setVisibility(View.VISIBLE);

        } else {

            myViewHolder.iv_bx.setVisibility(View.GONE);
        }


        // The click handler is attached only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position at tap time is the key that gets toggled and the index
                    // passed to the listener.
                    int pos = myViewHolder.getLayoutPosition();

                    // 仅在可选状态下切换勾选
                    if ("0".equals(mlist.get(position).getApplyStatus()) && (
                            "0".equals(mlist.get(position).getLotStatus())
                                    || "1".equals(mlist.get(position).getLotStatus())
                                    || "7".equals(mlist.get(position).getLotStatus())
                    ) && !"0".equals(mlist.get(position).getApplicantsTypeMatch())) {
                        // The check state toggles only when applyStatus is "0", lotStatus is
                        // "0", "1" or "7", and applicantsTypeMatch is not "0". For other rows the
                        // tap leaves the state unchanged.
                        if (ismap.get(pos)) {
                            ismap.put(pos, false);
                        } else {
                            ismap.put(pos, true);
                        }

                        if (ismap.get(position)) {
                            myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbyes);
                        } else {
                            myViewHolder.iv.setBackgroundResource(R.drawable.icon_apply_cbno);

                        }
                    }

                    // Runs on every tap, toggled or not, and redraws all rows from the map before
                    // the listener is told, so the caller can read the updated selection from
                    // getYMap.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);

                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.applyunderly_item_layout, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout li;
        ImageView iv;
        ImageView iv_bx;

        public MyViewHolder(View view) {
            super(view);
            this.tv_name = (TextView) view.findViewById(R.id.apply_underly_tvname);
            this.li = (LinearLayout) view.findViewById(R.id.apply_underly_li);
            this.iv = (ImageView) view.findViewById(R.id.apply_underly_iv);
            this.iv_bx = (ImageView) view.findViewById(R.id.apply_underly_ivbx);
        }
    }
}
