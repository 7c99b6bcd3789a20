/*
 * Shows the auction hall's message log in a RecyclerView, one row per SpeakLogBean. Each row gets
 * a label and icon chosen by message kind, a time text and the message content. The adapter keeps
 * a reference to the caller's list and reads it on every count and bind, so the caller owns the
 * list and its contents. An optional click listener, registered through setOnItemClickListener,
 * receives the row view and its current layout position.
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

import cn.org.np.auction.Home.Bean.SpeakLogBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;

import java.util.List;

/*
 *拍卖大厅消息记录
*/
public class HalldialogAdapter extends RecyclerView.Adapter<HalldialogAdapter.MyViewHolder> {
    private List<SpeakLogBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;

    public HalldialogAdapter(List<SpeakLogBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here; an empty list gives zero rows.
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

    /**
     * A non-null, non-empty isSystem marks a system message. Otherwise a null or empty lotId marks
     * a message about the auction session ("拍卖会"), and any other lotId marks one about the lot now
     * on sale ("当前标的").
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {
        //判断消息类型 1.系统消息 2.拍卖会进行中 3.当前正在拍卖的标的
        if (mlist.get(i).getIsSystem() != null && !"".equals(mlist.get(i).getIsSystem())) {
        //系统消息
            myViewHolder.mTv_name.setText("系统消息");
            myViewHolder.iv_tu.setBackgroundResource(R.drawable.icon_systemmsg);
        } else {
            myViewHolder.iv_tu.setBackgroundResource(R.drawable.icon_hall_log);
            //判断拍卖会还是标的
            if (mlist.get(i).getLotId() == null || "".equals(mlist.get(i).getLotId())) {
                myViewHolder.mTv_name.setText("拍卖会");
            } else {
                myViewHolder.mTv_name.setText("当前标的");
            }
        }
        //判断时间类型
        if(mlist.get(i).getDate()!=0){
            // A non-zero date is formatted through DateUtil.getLillon; a date of 0 falls back to
            // the getTime() value, shown as it is.
            myViewHolder.mTv_time.setText(""+ DateUtil.getLillon(mlist.get(i).getDate()));
        }else{
            myViewHolder.mTv_time.setText(""+ mlist.get(i).getTime());
        }
        // Concatenating with an empty string turns a null content into the text "null".
        myViewHolder.mTv_msg.setText(""+mlist.get(i).getContent());
        //item事件
        if (mOnItemClickListener != null) {
            // The click handler is attached only when a listener was already set at bind time, so
            // a listener set later reaches only rows bound after that.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured from i, so
                    // it follows the row after later inserts or removals.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.halldialog_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Looks up the four child views once per inflated row so binding does no repeated findViewById
     * calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_time,mTv_msg;
        ImageView iv_tu;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.hall_dialog_itemleft_tvname);
            iv_tu = view.findViewById(R.id.hall_dialog_itemleft_ivtu);
            mTv_time = view.findViewById(R.id.hall_dialog_itemleft_tvtime);
            mTv_msg = view.findViewById(R.id.hall_dialog_itemleft_tvmsg);
        }
    }

}
