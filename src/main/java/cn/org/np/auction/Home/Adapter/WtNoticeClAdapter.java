/*
 * Lists the attachment file names for the auction notice and hands the tapped position to the
 * page, which fetches the matching attachment from its own list.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.AuctionSignBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 拍卖会须知的附件
 */
public class WtNoticeClAdapter extends RecyclerView.Adapter<WtNoticeClAdapter.MyViewHolder> {
    private List<AuctionSignBean.AnnexeListBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public WtNoticeClAdapter(List<AuctionSignBean.AnnexeListBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        AuctionSignBean.AnnexeListBean bean = mlist.get(position);
        // A missing file name is replaced with empty text, so the row shows blank instead of null.
        holder.tv_name.setText(bean.getFileName() != null ? bean.getFileName() : "");
        // The click handler is only set when a listener is present at bind time, so the page must
        // register it before the list is bound; rows bound earlier ignore taps until they are
        // bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 位置在点击时读取
                    int pos = holder.getLayoutPosition();
                    // The position is read on tap and is the only thing passed, so the page must
                    // index the same list it handed in; position 0 is the first attachment.
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wt_notice_material, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_wt_notice_material_tvname);
        }
    }
}
