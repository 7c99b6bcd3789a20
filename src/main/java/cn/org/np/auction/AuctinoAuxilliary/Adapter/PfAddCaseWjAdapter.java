/*
 * RecyclerView adapter over a caller-owned list of FilesBean. Rows whose name is null or empty
 * become upload placeholders, and the rest show the file name with a delete control. Taps on the
 * name, delete and upload views go to one OnItemClickListener as onItemClick, onItemDelClick and
 * onItemScClick, with the row's current layout position. The page can call isnullData to learn
 * whether a placeholder row is still present.
 */
package cn.org.np.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.np.auction.R;

import java.util.List;

/**
 * 工作记录的音视频文件：已选的文件显示名称和删除，没有名称的空行是"上传"入口
 */
public class PfAddCaseWjAdapter extends RecyclerView.Adapter<PfAddCaseWjAdapter.MyViewHolder> {
    /**
     * Holds the list passed to the constructor, not a copy, so changes made through the caller's
     * reference show up after a notify call.
     */
    private List<FilesBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemDelClick(View view, int position);

        void onItemScClick(View view, int position);
    }

    public PfAddCaseWjAdapter(List<FilesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * Shared test for the placeholder row: a name of "a.mp4" gives false, and a null name gives
     * true.
     */
    private static boolean isEmpty(FilesBean bean) {
        return bean.getName() == null || "".equals(bean.getName());
    }

    /**
     * 列表里是否还有空的上传行
     */
    public boolean isnullData() {
        // Stops at the first placeholder; an empty list returns false.
        for (int i = 0; i < mlist.size(); i++) {
            if (isEmpty(mlist.get(i))) {
                return true;
            }
        }
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Both branches set all three visibilities because holders are reused. Otherwise a
        // recycled file row would keep its delete button on a placeholder.
        if (isEmpty(mlist.get(position))) {
            holder.tv_name.setVisibility(View.GONE);
            holder.tv_del.setVisibility(View.GONE);
            holder.tv_sc.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_del.setVisibility(View.VISIBLE);
            holder.tv_sc.setVisibility(View.GONE);
            holder.tv_name.setText(mlist.get(position).getName());
        }
        // Handlers are attached only if a listener was set before this row was bound.
        if (mOnItemClickListener != null) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time so the index stays correct after rows above it were removed
                    // or inserted.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.tv_name, pos);
                }
            });
            holder.tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(holder.tv_del, pos);
                }
            });
            holder.tv_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemScClick(holder.tv_sc, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pf_addcase_wj, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_del, tv_sc;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.item_pf_addcase_wj_tvname);
            tv_del = itemView.findViewById(R.id.item_pf_addcase_wj_tvdel);
            tv_sc = itemView.findViewById(R.id.item_pf_addcase_wj_tvsc);
        }
    }
}
