/*
 * Lists companies from a search. Each row shows the company name, its count followed by 场拍卖会, and
 * a logo loaded by Glide from ApiS.imgUrl plus the company's logo path. Taps go to the listener
 * with the tapped row's current layout position, and the adapter keeps no selection state.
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
import cn.org.np.auction.Home.Bean.CompanyBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 首页搜索拍卖会公司
 */
public class SearchCompanyAdapter extends RecyclerView.Adapter<SearchCompanyAdapter.MyViewHolder> {
    private Context mcontext;
    private List<CompanyBean> mlist;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public SearchCompanyAdapter(List<CompanyBean> list, Context context){
        this.mlist=list;
        this.mcontext=context;
    }

    @Override
    public int getItemCount() {
        if(mlist.size()!=0){
            return mlist.size();
        }
        return 0;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public void  onBindViewHolder(@NonNull MyViewHolder holder, int  position) {
        holder.mTv_name.setText(""+mlist.get(position).getCompanyName());
        holder.mTv_num.setText(mlist.get(position).getMeetCount()+"场拍卖会");
        // The logo is drawn with a 10 pixel corner radius. icon_company shows while the image
        // loads and again if the load fails, so every row shows some image.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(position).getCompanyLogo())
                .apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_company).error(R.drawable.icon_company)).into(holder.iv_tu);
        // The click handler is attached only during binding. A listener set after rows are bound
        // reaches them only when they are bound again.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos=holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup  parent, int  position) {
        // Inflates with the adapter's own Context rather than the parent's. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View item_city_view=LayoutInflater.from(mcontext).inflate(R.layout.search_company_itemlayout,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(item_city_view);
        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_name,mTv_num;
        ImageView iv_tu;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTv_name=itemView.findViewById(R.id.search_company_tvname);
            mTv_num=itemView.findViewById(R.id.search_company_tvnum);
            iv_tu=itemView.findViewById(R.id.search_company_iv);
        }
    }
}
