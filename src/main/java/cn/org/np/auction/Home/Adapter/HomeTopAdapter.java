/*
 * Shows home page shortcut entries in a RecyclerView, each as a title plus an image. An optional
 * click listener, set through setOnItemClickListener, receives the row view and the row's layout
 * position at click time.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.MyViewHolder> {
    private List<HomeTopBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    public HomeTopAdapter(List<HomeTopBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException; an empty list gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        // Concatenating with an empty string turns a null title into the text "null".
        myViewHolder.mTv_name.setText("" + mlist.get(i).getTitle());
        // getImg() is parsed with Integer.valueOf, and Glide loads that Integer as a resource id.
        // A value that is not a decimal integer throws NumberFormatException during binding.
        Glide.with(mcontext).load(Integer.valueOf(mlist.get(i).getImg())).into(myViewHolder.iv_tu);
        //item事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured from i, so it stays
                    // right after rows move.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Holds the title and image views, looked up once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        ImageView iv_tu;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.home_top_item_tvtitle);
            iv_tu = view.findViewById(R.id.home_top_item_ivtu);
        }
    }

}
