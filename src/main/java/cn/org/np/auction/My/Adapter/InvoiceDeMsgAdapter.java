/*
 * Lists invoice details as name and content rows from InvoiceBaseBean, using invoicedemsg_layout.
 * The content color depends on the row name and on invoiceStatus. A tip view appears for one row
 * when invoiceType is 2. setInvoiceStatus and setInvoiceType only affect rows bound afterwards, so
 * set them before binding or notify the adapter. Row clicks are passed to OnItemClickListener with
 * the position at click time.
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

import cn.org.np.auction.My.Bean.InvoiceBaseBean;
import cn.org.np.auction.R;

import java.util.List;

public class InvoiceDeMsgAdapter extends RecyclerView.Adapter<InvoiceDeMsgAdapter.MyViewHolder> {
    private List<InvoiceBaseBean> mlist;
    /**
     * Starts empty, so until setInvoiceStatus is called the three highlighted rows all take the
     * color_e1363a branch.
     */
    private String invoiceStatus = "";
    /**
     * Null until set. Null never equals 2, so the tip stays hidden until then.
     */
    private String invoiceType;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemAllClickListener mOnItemAllClickListener = null;

    public InvoiceDeMsgAdapter(List<InvoiceBaseBean> mlist, Context mcontext) {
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

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOnItemClickListener(InvoiceDeMsgAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemAllClickListener(InvoiceDeMsgAdapter.OnItemAllClickListener listener) {
        this.mOnItemAllClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") int position) {
        myViewHolder.tv_name.setText("" + mlist.get(position).getName());
        // Rows named 发票金额, 发票状态 and 驳回原因 are highlighted. With status 2 or 4, the 发票状态 row gets
        // color_2194AD and the other two get color_e1363a. With any other status, all three get
        // color_e1363a. Example: status 4 with the name 驳回原因 gives color_e1363a. Every other row
        // gets color_19233C, which also resets a recycled holder's color.
        if ("发票金额".equals(mlist.get(position).getName()) || "发票状态".equals(mlist.get(position).getName()) || "驳回原因".equals(mlist.get(position).getName())) {
            if ("2".equals(invoiceStatus) || "4".equals(invoiceStatus)) {
                if ("发票状态".equals(mlist.get(position).getName())) {
                    myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_2194AD));
                } else {
                    myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
                }
            } else {
                myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_e1363a));
            }
        } else {
            myViewHolder.tv_content.setTextColor(mcontext.getResources().getColor(R.color.color_19233C));
        }
        myViewHolder.tv_content.setText("" + mlist.get(position).getContent());

        // Both branches set the visibility, so a recycled holder never keeps a tip left over from
        // an earlier row.
        if ("注册公司地址".equals(mlist.get(position).getName()) && "2".equals(invoiceType)) {
            myViewHolder.ll_tip.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ll_tip.setVisibility(View.GONE);
        }


        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });

        }


    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.invoicedemsg_layout, viewGroup, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;
        View ll_tip;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.invoicedemsg_tvtitle);
            tv_content = itemView.findViewById(R.id.invoicedemsg_tvcontent);
            ll_tip = itemView.findViewById(R.id.ll_tip);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnItemAllClickListener {
        void onItemAllClick(View view, int pos);
    }
}
