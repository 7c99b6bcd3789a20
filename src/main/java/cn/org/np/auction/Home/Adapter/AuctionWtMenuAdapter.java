/*
 * Renders auction meetings (SearchAuctionBean) as cards, each with a cover image, name, view and
 * lot counts, a mode badge and a status band with a time. Covers load through Glide with one
 * CornerTransform built in the constructor and shared by every row. Paths not starting with "http"
 * get ApiS.imgUrl prepended, and the rest are used as they are. Status "0", "1" or "2" picks the
 * colors, label and whether the start or end time is shown, and taps go to the listener with the
 * holder's layout position.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.SearchAuctionBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.widget.CornerTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AuctionWtMenuAdapter extends RecyclerView.Adapter<AuctionWtMenuAdapter.MyViewHolder> {

    private List<SearchAuctionBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One instance is built in the constructor and reused by every row's Glide request, so its
     * corner settings apply to all covers.
     */
    private CornerTransform transform;

    public AuctionWtMenuAdapter(List<SearchAuctionBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        transform = new CornerTransform(mcontext, 10.0F);
        // Corner flags are set once here, before any row binds, so each request sees the same
        // configuration.
        transform.setExceptCorner(false, false, true, true);
    }

    @Override
    public int getItemCount() {

        // The count is simply the list size, so an empty list shows no cards.
        if (mlist.size() != 0) {

            return mlist.size();
        } else {
            return 0;
        }

    }


    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // Concatenating with "" turns a null name into the text "null".
        myViewHolder.mTv_name.setText("" + mlist.get(position).getName());
        // Without a pic no load is started, and iv_tu is cleared to the default image.
        if (mlist.get(position) != null&&!TextUtils.isEmpty(mlist.get(position).getPic())) {
            // A path not starting with "http" is treated as relative: a path p loads from
            // ApiS.imgUrl + p. Both "http" and "https" URLs pass this test and load unchanged.
            // Either way the default image is used as placeholder and on error.
            if (!mlist.get(position).getPic().startsWith("http")) {
                Glide.with(mcontext).load(ApiS.imgUrl + mlist.get(position).getPic())
                        .apply(new RequestOptions().transforms(transform).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            }else {

                Glide.with(mcontext).load(mlist.get(position).getPic())
                        .apply(new RequestOptions().transforms(transform).placeholder(R.drawable.icon_underly_default).error(R.drawable.icon_underly_default))
                        .into(myViewHolder.iv_tu);
            }
        } else {
            // clear cancels any load still pending on this recycled view, so an image requested by
            // an earlier row cannot arrive after the default is set.
            Glide.with(mcontext).clear(myViewHolder.iv_tu);
            myViewHolder.iv_tu.setImageResource(R.drawable.icon_underly_default);
        }

        // The counts come straight from the bean with a fixed suffix; for example, 12 onlookers
        // shows as "12次围观".
        myViewHolder.mTv_wg.setText(mlist.get(position).getOnLookerCount() + "次围观");
        myViewHolder.mTv_bd.setText(mlist.get(position).getLotNum() + "个标的");


        // Mode "0" and "1" pick different badge drawables, and any other value hides the badge so
        // a recycled card does not keep an old one.
        if ("0".equals(mlist.get(position).getMode())) {
            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_tbp);

        } else if ("1".equals(mlist.get(position).getMode())) {

            myViewHolder.iv_type.setVisibility(View.VISIBLE);
            myViewHolder.iv_type.setBackgroundResource(R.drawable.icon_home_wlp);

        } else {
            myViewHolder.iv_type.setVisibility(View.GONE);
        }

        //拍卖会状态：  0未开始 status，1进行中，2已结束
        if ("1".equals(mlist.get(position).getStatus())) {

            // Running: the start time is parsed with Long.valueOf and formatted by
            // DateUtil.getCMillon. A value that is not numeric throws NumberFormatException.
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_c1393c);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_ffe0e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_c1));

            myViewHolder.mTv_model.setText("正在进行");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getStart())) + "开始");

        } else if ("0".equals(mlist.get(position).getStatus())) {
            // Upcoming: same start time, prefixed with "预计" to mark it as expected.
            myViewHolder.mTv_model.setBackgroundResource(R.color.bg_3e);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e5);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.bg_3e));

            myViewHolder.mTv_model.setText("即将开始");
            myViewHolder.mTv_time.setText("预计" + DateUtil.getCMillon(Long.valueOf(mlist.get(position).getStart())) + "开始");
        } else if ("2".equals(mlist.get(position).getStatus())) {

            // Ended: unlike the other two cases, this one reads getEndTime instead of getStart.
            // Any other status value sets none of these views, leaving them as the holder last
            // showed them.
            myViewHolder.mTv_model.setBackgroundResource(R.color.font_9);
            myViewHolder.mTv_time.setBackgroundResource(R.color.bg_e2);
            myViewHolder.mTv_time.setTextColor(mcontext.getResources().getColor(R.color.font_9));

            myViewHolder.mTv_model.setText("已结束");
            myViewHolder.mTv_time.setText(DateUtil.getCMillon(Long.valueOf(mlist.get(position).getEndTime())) + "结束");

        }


        // The click handler is attached only if a listener was set before this card was bound.
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so the position reflects cards moved since this holder was
                    // bound.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tab_item_layout, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_name;
        ImageView iv_tu;
        ImageView iv_type;
        TextView mTv_model;
        TextView mTv_time;
        TextView mTv_bd;
        TextView mTv_wg;

        public MyViewHolder(View view) {
            super(view);

            this.mTv_name = (TextView) view.findViewById(R.id.home_tab_tv_name);
            this.iv_tu = (ImageView) view.findViewById(R.id.hotto_item_ivtu);
            this.iv_type = (ImageView) view.findViewById(R.id.hotto_item_ivtype);
            this.mTv_model = (TextView) view.findViewById(R.id.hotto_item_tv_model);
            this.mTv_time = (TextView) view.findViewById(R.id.hotto_item_tvtime);
            this.mTv_bd = (TextView) view.findViewById(R.id.hotto_item_tvbd);
            this.mTv_wg = (TextView) view.findViewById(R.id.hotto_item_tvwg);
        }
    }
}
