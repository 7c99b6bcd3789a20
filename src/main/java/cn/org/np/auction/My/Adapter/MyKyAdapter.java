/*
 * Shows a list of MyKyBean viewing appointments. Each row has a rounded image loaded through
 * Glide, the booked time span, place, contacts and a status label. The type string given to the
 * constructor styles every row the same way: "0" gives a red card with a tappable cancel label,
 * and anything else gives a gray card marked as cancelled. Taps on the whole row and on the status
 * label go to two separate optional listeners, each with the row's current layout position.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.My.Bean.MyKyBean;
import cn.org.np.auction.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyKyAdapter extends RecyclerView.Adapter<MyKyAdapter.MyViewHolder> {
    private List<MyKyBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    private OnItemDelClickListener mOnItemDelClickListener;
    /**
     * Set once by the constructor and compared with "0" on every bind; a null value falls to the
     * gray style.
     */
    private String type = "";

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_status, tv_time, tv_address, tv_linkman, tv_call, tv_ylinkman, tv_ycall;
        ImageView iv;
        RelativeLayout rl;

        public MyViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.myky_item_tvtime);
            tv_status = view.findViewById(R.id.myky_item_tvstatus);
            tv_name = view.findViewById(R.id.myky_item_tvname);
            tv_address = view.findViewById(R.id.myky_item_tvaddress);
            tv_linkman = view.findViewById(R.id.myky_item_tvlinkman);
            tv_call = view.findViewById(R.id.myky_item_tvcall);
            tv_ylinkman = view.findViewById(R.id.myky_item_tvylinkman);
            tv_ycall = view.findViewById(R.id.myky_item_tvycall);
            iv = view.findViewById(R.id.myky_item_iv);
            rl = view.findViewById(R.id.myky_item_rl);
        }
    }

    public MyKyAdapter(List<MyKyBean> list, Context context, String type) {
        this.mlist = list;
        this.mcontext = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(View view, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener mOnItemDelClickListener) {
        this.mOnItemDelClickListener = mOnItemDelClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Prefixing an empty string turns a null name into the text "null" rather than throwing.
        myViewHolder.tv_name.setText(""+mlist.get(i).getName());

        // The image address is ApiS.imgUrl followed by the bean's pic. icon_underly_def shows
        // while loading and on failure, and RoundedCorners(10) rounds the corners by 10 pixels.
        Glide.with(mcontext).load(ApiS.imgUrl+mlist.get(i).getPic())
                .apply(new RequestOptions().transforms(new RoundedCorners(10)).placeholder(R.drawable.icon_underly_def).error(R.drawable.icon_underly_def))
                .into(myViewHolder.iv);

        // Both times must be non-null and non-empty, or only the label is shown. Otherwise the
        // start keeps its first 16 characters and the end keeps characters 11 to 15. For text laid
        // out as yyyy-MM-dd HH:mm:ss, the row reads the date with the start hour and minute, a
        // tilde, then the end hour and minute. A shorter string throws
        // StringIndexOutOfBoundsException.
        if (mlist.get(i).getViewStartTime() !=null &&!"".equals(mlist.get(i).getViewStartTime()) &&
                mlist.get(i).getViewEndTime() !=null && !"".equals(mlist.get(i).getViewEndTime())){
            myViewHolder.tv_time.setText("预约时间："+mlist.get(i).getViewStartTime().substring(0,16)+"~"+ mlist.get(i).getViewEndTime().substring(11,16));
        }else {
            myViewHolder.tv_time.setText("预约时间：");
        }

        myViewHolder.tv_address.setText("看样地点："+mlist.get(i).getAddress());
        myViewHolder.tv_linkman.setText("联系人："+mlist.get(i).getLinkman());
        myViewHolder.tv_call.setText("联系电话："+mlist.get(i).getLinkPhoneNumber());
        myViewHolder.tv_ylinkman.setText("预约人："+mlist.get(i).getApplyMan());
        myViewHolder.tv_ycall.setText("预约电话："+mlist.get(i).getApplyPhoneNumber());

        // Both branches set the same backgrounds, colors and text, so a recycled row never keeps
        // the other style.
        if ("0".equals(type)){
            myViewHolder.rl.setBackgroundResource(R.drawable.shape_myky_redbg);
            myViewHolder.tv_status.setBackgroundResource(R.drawable.shape_pfunderly_redbg);
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.white));
            myViewHolder.tv_ylinkman.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_ycall.setTextColor(mcontext.getResources().getColor(R.color.font_c1));
            myViewHolder.tv_status.setText("取消预约");
        }else {
            myViewHolder.rl.setBackgroundResource(R.drawable.shape_myky_graybg);
            myViewHolder.tv_status.setBackgroundResource(R.color.white);
            myViewHolder.tv_status.setTextColor(mcontext.getResources().getColor(R.color.font_3));
            myViewHolder.tv_ylinkman.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.tv_ycall.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.tv_status.setText("已取消");
        }

        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time so it reflects the row's current place in the
                    // layout.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }

        // Attached in both styles, so a cancelled row's status label still reports taps whenever a
        // listener is set.
        if (mOnItemDelClickListener != null) {
            myViewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemDelClickListener.onItemDelClick(myViewHolder.tv_status, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.myky_item_layout, viewGroup, false);
        return new MyViewHolder(view);
    }
}
