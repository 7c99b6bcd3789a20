/*
 * Shows auction session cards in a RecyclerView. Each card has a name, a cover image with shaped
 * corners, watcher and lot counts, a mode badge, and a status banner whose colours and time text
 * follow the session status. A single CornerTransform is built and configured in the constructor,
 * then reused for every image load. Clicks go to an optional listener along with the row view and
 * its layout position.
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

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.MyViewHolder> {
    private List<HotToBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private CornerTransform transform;

    public HomeTabAdapter(List<HotToBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        // The transform is built with radius 8 and the context, then configured once here. Every
        // card shares it, so changing this setup changes all cards.
        transform  = new CornerTransform(mcontext, 8);
        transform.setExceptCorner(false ,false  , true  , true);

    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException; an empty list gives zero cards.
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
        myViewHolder.mTv_name.setText("" + mlist.get(i).getName());
        // The cover URL is ApiS.imgUrl plus getPic(). The same icon_underly_default drawable is
        // used while loading and on load failure.
        Glide.with(mcontext).load(ApiS.imgUrl+ mlist.get(i).getPic()).apply(new RequestOptions().transforms(transform).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default)).into(myViewHolder.iv_tu);
        // For example, an onLookerCount of 12 shows "12次围观" and a lotNum of 3 shows "3个标的".
        myViewHolder.mTv_wg.setText(""+ mlist.get(i).getOnLookerCount()+"次围观");
        myViewHolder.mTv_bd.setText(""+ mlist.get(i).getLotNum()+"个标的");
        // Mode 0 shows the icon_home_tbp badge and mode 1 the icon_home_wlp badge. Any other mode
        // hides the badge with GONE, so a recycled row does not keep a badge from its previous
        // card.
        if(mlist.get(i).getMode()==0){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_tbp);
        }else if(mlist.get(i).getMode()==1){
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_wlp);
        }else {
            myViewHolder.iv_type.setVisibility(View.GONE);
        }
        //0 未开始 1 正在进行 2 已结束
        if (mlist.get(i).getStatus() == 1) {
            // Status 1 (in progress) and 0 (upcoming) both show the start time through
            // DateUtil.getCMillon followed by "开始". They differ only in label and colours.
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_c1393c);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ffe0e2);
            // Resources.getColor(int) resolves the colour resource to an ARGB value before it is
            // applied as the text colour.
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText("" + DateUtil.getCMillon(mlist.get(i).getStart()) + "开始");
        } else if (mlist.get(i).getStatus() == 0) {
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_3e);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e5);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));
            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText("" + DateUtil.getCMillon(mlist.get(i).getStart()) + "开始");
        } else if (mlist.get(i).getStatus() == 2) {
            // Status 2 (ended) switches the time text to the end time followed by "结束", using
            // getEndTime instead of getStart.
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_9));
            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText("" + DateUtil.getCMillon(mlist.get(i).getEndTime()) + "结束");
        }
        //item事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after rows move.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tab_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Caches the card's five text and two image views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_model,mTv_time,mTv_bd,mTv_wg;
        ImageView iv_tu,iv_type;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.home_tab_tv_name);
            iv_tu = view.findViewById(R.id.hotto_item_ivtu);
            mTv_model = view.findViewById(R.id.hotto_item_tv_model);
            mTv_time = view.findViewById(R.id.hotto_item_tvtime);
            mTv_bd = view.findViewById(R.id.hotto_item_tvbd);
            mTv_wg = view.findViewById(R.id.hotto_item_tvwg);
            iv_type = view.findViewById(R.id.hotto_item_ivtype);
        }
    }


}
