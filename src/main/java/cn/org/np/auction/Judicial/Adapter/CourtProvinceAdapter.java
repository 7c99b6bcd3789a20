/*
 * Lists the provinces where courts are located, one name per row, and reports taps with the row
 * position. A null name shows as empty text. There is no selection state here, unlike the city
 * list. Click handlers are attached at bind time and only if a listener is already set.
 */
package cn.org.np.auction.Judicial.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Judicial.Bean.CourtProvinceBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 法院所在的省
 */
public class CourtProvinceAdapter extends RecyclerView.Adapter<CourtProvinceAdapter.MyViewHolder> {
    /**
     * Held by reference; the caller's edits appear after a notify.
     */
    private List<CourtProvinceBean> mlist;
    private Context mcontext;
    /**
     * Needs to be set before binding; earlier rows get no handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CourtProvinceAdapter(List<CourtProvinceBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        CourtProvinceBean bean = mlist.get(position);
        // The empty fallback also clears text left over from a recycled row.
        holder.tv_name.setText(bean.getName() != null ? bean.getName() : "");
        // The check runs at bind time, not at click time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 位置在点击时读取
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_court_province, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused across binds.
         */
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_court_province_tvname);
        }
    }
}
