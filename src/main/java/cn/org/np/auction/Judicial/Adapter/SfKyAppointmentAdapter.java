/*
 * Lists SeeTimeBean entries as RecyclerView rows with a deadline, a time window, an address,
 * contact details, a fixed number string and a booking button. The string passed to the
 * constructor as id is stored in phone and shown in tv_applynum on every row. ispo marks the
 * single position whose button reads 已预约; setTitle moves that mark and rebinds all rows, so at
 * most one row shows it. Only taps on the button reach the listener, which receives the row's
 * layout position.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Judicial.Bean.SfPfUnderlyDeBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import java.util.List;

public class SfKyAppointmentAdapter extends RecyclerView.Adapter<SfKyAppointmentAdapter.BaseViewHolder> {

    private Context mContext;
    private List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> mlist;
    /**
     * The value -1 matches no adapter position, so every button reads 预约看样 until setTitle is
     * called.
     */
    private int ispo = -1;
    /**
     * Replaced by the constructor's id argument, which is shown unchanged in every row.
     */
    private String phone = "";

    public SfKyAppointmentAdapter(Context mContext, List<SfPfUnderlyDeBean.DataBean.SeeTimeBean> list, String id) {
        this.mContext = mContext;
        this.mlist = list;
        this.phone = id;
    }

    @Override
    public int getItemCount() {
        return mlist.size() != 0 ? mlist.size() : 0;
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView tv_jztime;
        TextView tv_kytime;
        TextView tv_address;
        TextView tv_linkman;
        TextView tv_call;
        TextView tv_btn;
        TextView tv_applynum;

        public BaseViewHolder(View view) {
            super(view);
            tv_jztime = view.findViewById(R.id.sfky_tvjztime);
            tv_kytime = view.findViewById(R.id.sfky_tvkytime);
            tv_address = view.findViewById(R.id.sfky_tvaddress);
            tv_linkman = view.findViewById(R.id.sfky_tvlinkman);
            tv_call = view.findViewById(R.id.sfky_tvcall);
            tv_btn = view.findViewById(R.id.sfky_tvbtn);
            tv_applynum = view.findViewById(R.id.sfky_tvapplynum);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sfky_item_layout, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int i) {
        // The empty-string check comes before Long.valueOf, which would throw on "". When there is
        // no apply end time, tv_jztime is cleared.
        if (mlist.get(i).getApplyEndTime() != null && !"".equals(mlist.get(i).getApplyEndTime())) {
            // The stored value must be numeric text for Long.valueOf to parse it.
            holder.tv_jztime.setText("" + DateUtil.getLillon(Long.valueOf(mlist.get(i).getApplyEndTime())));
        } else {
            holder.tv_jztime.setText("");
        }
        holder.tv_linkman.setText(mlist.get(i).getLinkman());
        holder.tv_call.setText(mlist.get(i).getLinkPhoneNumber());
        holder.tv_address.setText(mlist.get(i).getAddress());
        // The same string appears on every row, and a null id prints as "null".
        holder.tv_applynum.setText(phone + "");
        // Both times must be present and non-empty, otherwise the window text is cleared;
        // getLillon's result needs at least 16 characters or substring throws
        // StringIndexOutOfBoundsException.
        if (mlist.get(i).getViewStartTime() != null && !"".equals(mlist.get(i).getViewStartTime()) && mlist.get(i).getViewEndTime() != null && !"".equals(mlist.get(i).getViewEndTime())) {
            // full start date-time, then only the end time of day
            holder.tv_kytime.setText(DateUtil.getLillon(Long.valueOf(mlist.get(i).getViewStartTime())).substring(0, 16) + "~" + DateUtil.getLillon(Long.valueOf(mlist.get(i).getViewEndTime())).substring(11, 16));
        } else {
            holder.tv_kytime.setText("");
        }


        if (mOnItemClickListener != null) {
            // Only the button is clickable, and it is passed to the listener as the view.
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, not taken from the index at
                    // bind time.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.tv_btn, pos);
                }
            });
        }
        // The text is set in both branches, so a recycled row that was marked returns to 预约看样.
        if (ispo == i) {
            holder.tv_btn.setText("已预约");
        } else {
            holder.tv_btn.setText("预约看样");
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Marks position i as booked; because notifyDataSetChanged rebinds every row, the previously
     * marked row reverts, and passing -1 clears the mark.
     */
    public void setTitle(int i) {
        ispo = i;
        notifyDataSetChanged();
    }
}
