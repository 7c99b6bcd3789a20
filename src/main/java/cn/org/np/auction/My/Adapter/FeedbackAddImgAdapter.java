/*
 * Shows the picked LocalMedia images as thumbnails followed by one extra "add" cell while fewer
 * than max images are picked. getItemCount decides whether the extra cell exists, and
 * onBindViewHolder tells it apart because its position equals mlist.size(). Clicks on a cell or on
 * its delete icon go to the host's OnItemClickListener, with the position read at click time. The
 * list is held by reference, so the host changes it and then notifies the adapter.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 意见反馈的图片：选中的图片后面跟一个"添加"格，满 max 张后不再显示
 */
public class FeedbackAddImgAdapter extends RecyclerView.Adapter<FeedbackAddImgAdapter.MyViewHolder> {
    /**
     * Upper limit on images; once mlist.size() reaches it the add cell is no longer counted or
     * drawn.
     */
    private final int max;
    private List<LocalMedia> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemDelClick(View view, int position);
    }

    public FeedbackAddImgAdapter(List<LocalMedia> mlist, Context mcontext) {
        // The public constructor fixes the limit at 9 images.
        this(mlist, mcontext, 9);
    }

    protected FeedbackAddImgAdapter(List<LocalMedia> mlist, Context mcontext, int max) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.max = max;
    }

    /**
     * Example with max 9: 3 images give 4 cells, the fourth being the add cell; 9 images give 9
     * cells and no add cell.
     */
    @Override
    public int getItemCount() {
        // 位置 mlist.size() 是"添加"格
        return mlist.size() < max ? mlist.size() + 1 : mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Image positions run from 0 to size-1, so a position equal to the size can only be the
        // add cell; it hides the delete icon and shows the add drawable instead of loading a file.
        if (position == mlist.size()) {
            holder.iv_del.setVisibility(View.GONE);
            holder.iv_tou.setImageResource(R.drawable.img_uploadimg_add);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            // Glide loads the local path; placeholder and error both use icon_mo, so a file that
            // cannot be read shows that icon.
            Glide.with(mcontext).load(mlist.get(position).getPath())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_mo).error(R.drawable.icon_mo))
                    .into(holder.iv_tou);
        }
        // Handlers are attached only if a listener is set at bind time; rows bound before
        // setOnItemClickListener get none until they are bound again.
        if (mOnItemClickListener != null) {
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read on click rather than captured from the bind, so it
                    // matches the row's current place. The add cell's delete icon is hidden, so
                    // onItemDelClick only reports image positions.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(holder.iv_del, pos);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // The add cell also reports through onItemClick; the host tells it apart by
                    // pos equal to the list size.
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_addimg, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tou, iv_del;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_tou = itemView.findViewById(R.id.item_feedback_addimg_ivtu);
            iv_del = itemView.findViewById(R.id.item_feedback_addimg_ivdel);
        }
    }
}
