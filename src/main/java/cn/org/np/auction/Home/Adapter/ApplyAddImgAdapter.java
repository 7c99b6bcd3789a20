/*
 * Shows uploaded images from a list of FeedBackFileBean as tiles, followed by an extra "add" tile
 * while the list holds fewer than ten images. getItemCount adds one slot for that tile, and
 * onBindViewHolder treats the position equal to the list size as the add tile, hiding its delete
 * and preview icons. Every other tile loads ApiS.imgUrl plus the file path with rounded corners.
 * Taps on a tile or on its delete icon go to the listener with the holder's layout position.
 * getData returns the same list the adapter reads, so changes made through it show once the
 * adapter is notified.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class ApplyAddImgAdapter extends RecyclerView.Adapter<ApplyAddImgAdapter.MyViewHolder> {

    /**
     * Shared with the caller through getData; item count and the add-tile position are both
     * computed from its current size.
     */
    private List<FeedBackFileBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private int width;

    public ApplyAddImgAdapter(List<FeedBackFileBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // Tile height in pixels: screen width minus 90dp, halved. For example, on a 1080px-wide
        // screen at density 3, 90dp is 270px, giving (1080 - 270) / 2 = 405px.
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90.0F)) / 2;
    }

    public List<FeedBackFileBean> getData() {

        return mlist;
    }

    @Override
    public int getItemCount() {

        // Traced: an empty list gives 1 (only the add tile), 3 images give 4, and 10 or more give
        // exactly the list size, so the add tile disappears.
        if (mlist.size() != 0) {
            if (mlist.size() < 10) {
                return mlist.size() + 1;
            } else {
                return mlist.size();
            }
        } else {
            return 1;
        }
    }


    public interface OnItemClickListener {

        void onItemClick(View v, int postion);

        void onItemDelClick(View v, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {


        ViewGroup.LayoutParams params = myViewHolder.iv_tou.getLayoutParams();
        params.height = width;
        myViewHolder.iv_tou.setLayoutParams(params);

        // Only the extra slot has position equal to mlist.size(); with ten or more images no such
        // position is bound, so no add tile is drawn.
        if (position == mlist.size()) {
            myViewHolder.iv_del.setVisibility(View.GONE);
            myViewHolder.iv_preview.setVisibility(View.GONE);
            myViewHolder.iv_tou.setImageResource(R.drawable.img_uploadimg_add);
        } else {
            myViewHolder.iv_del.setVisibility(View.VISIBLE);
            myViewHolder.iv_preview.setVisibility(View.VISIBLE);
            GlideImageLoader.loadeRoundImageWithCorner(mcontext, myViewHolder.iv_tou, ApiS.imgUrl + mlist.get(position).getFilePath(), 10);
        }

        // Click handlers are attached only if a listener was set before this row was bound; rows
        // bound earlier get them on their next bind.
        if (mOnItemClickListener != null) {

            myViewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time, so it reflects rows moved since
                    // this holder was bound.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemDelClick(myViewHolder.iv_del, pos);
                }
            });

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.apply_addimg_item_layout, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_tou;
        ImageView iv_del;
        ImageView iv_preview;

        public MyViewHolder(View view) {
            super(view);

            this.iv_tou = (ImageView) view.findViewById(R.id.feedback_addimg_iv);
            this.iv_del = (ImageView) view.findViewById(R.id.feedback_addimg_ivdel);
            this.iv_preview = (ImageView) view.findViewById(R.id.iv_preview);

        }
    }
}
