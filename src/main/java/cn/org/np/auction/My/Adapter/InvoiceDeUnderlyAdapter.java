/*
 * Lists lots from LsFwfBean.LotBean as rows in invoicedeunderly_layout. Each row shows the lot
 * name, end time and charge, and no click handling is attached.
 */
package cn.org.np.auction.My.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.LsFwfBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import java.util.List;

public class InvoiceDeUnderlyAdapter extends RecyclerView.Adapter<InvoiceDeUnderlyAdapter.MyViewHolder> {
    private Context mcontext;
    /**
     * Kept by reference from the constructor and read on every bind. A null list makes
     * getItemCount throw.
     */
    private List<LsFwfBean.LotBean> mlist;

    public InvoiceDeUnderlyAdapter(List<LsFwfBean.LotBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int position) {
        myViewHolder.tv_name.setText("" + mlist.get(position).getLotName());
        // The end time is shown exactly as stored, without formatting. Concatenating with the
        // empty string turns null into the text null.
        myViewHolder.tv_time.setText("" + mlist.get(position).getLotEndTime());
        // The charge is formatted by NumberUtils.numberfMoney and followed by the unit 元.
        myViewHolder.tv_money.setText(NumberUtils.numberfMoney(mlist.get(position).getCharge()) + "元");
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoicedeunderly_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_money;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.invoicedeunderly_tvbdname);
            tv_time = itemView.findViewById(R.id.invoicedeunderly_tvcjtime);
            tv_money = itemView.findViewById(R.id.invoicedeunderly_tvmoney);
        }
    }
}
