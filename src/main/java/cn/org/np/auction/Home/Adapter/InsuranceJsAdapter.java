/*
 * Lists insurance products, each with introduction text, a picture with rounded corners, and an
 * action button. The button's text, text colour and background follow the product's application
 * status, and an "opened" marker appears only for opened products. Clicks are taken on the button,
 * not on the whole row, and the listener receives that button and the row's layout position.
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
import cn.org.np.auction.My.Bean.BxListBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/*
 *保险产品列表
*/
public class InsuranceJsAdapter extends RecyclerView.Adapter<InsuranceJsAdapter.MyViewHolder> {
    private List<BxListBean.DataBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public InsuranceJsAdapter(List<BxListBean.DataBean> mlist, Context mcontext) {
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
        // Concatenating with an empty string shows a null introduction as "null".
        myViewHolder.mTv_msg.setText(""+mlist.get(i).getProductIntroduce());
        // The picture URL is ApiS.imgUrl plus getPictureUrl(). RoundedCorners(10) rounds all four
        // corners with a 10-pixel radius, and icon_underly_def is used both while loading and on
        // failure.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPictureUrl()).apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def)).into(myViewHolder.iv_tu);
        //0未申请 1已开通 2审核中
        if("0".equals(mlist.get(i).getStatus())){
            // Status is compared as a string, with the literal on the left, so a null status
            // matches none of the branches instead of throwing. Status "0" shows "申请开通" in white
            // on the red shape and hides the marker.
            myViewHolder.iv_kt.setVisibility(View.GONE);
            myViewHolder.tv_type.setText("申请开通");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_hometab_red);
        }else if("2".equals(mlist.get(i).getStatus())){
            // Status "2" shows "审核中" in font_c1 on the limitsh background, with the marker hidden.
            myViewHolder.iv_kt.setVisibility(View.GONE);
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setText("审核中");
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_limitsh_bg);
        }else if("1".equals(mlist.get(i).getStatus())) {
            // Status "1" shows the marker and turns the button into "查看" on the limitadd_red
            // background.
            myViewHolder.iv_kt.setVisibility(View.VISIBLE);
            myViewHolder.tv_type.setText("查看");
            myViewHolder.tv_type.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_type.setBackgroundResource(R.drawable.shape_limitadd_red);
        }
        //item事件
        if (mOnItemClickListener != null) {
            // Only the button is clickable through this listener, so taps elsewhere on the row are
            // not reported to it.
            myViewHolder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    // The view passed on is the button itself, not itemView, so a handler that
                    // inspects the view gets tv_type.
                    mOnItemClickListener.onItemClick(myViewHolder.tv_type, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurancejs_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Holds the row's introduction, button, picture and marker views, looked up once per inflated
     * row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_msg;
        TextView tv_type;
        ImageView iv_tu,iv_kt;

        public MyViewHolder(View view) {
            super(view);
            mTv_msg = view.findViewById(R.id.insurancejs_item_tvmsg);
            tv_type = view.findViewById(R.id.limit_item_tvtype);
            iv_tu = view.findViewById(R.id.limit_item_iv);
            iv_kt = view.findViewById(R.id.insurancejs_item_ivkt);
        }
    }

}
