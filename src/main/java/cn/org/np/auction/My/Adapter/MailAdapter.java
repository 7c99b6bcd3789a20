/*
 * Renders a mixed list of MailBean messages with four row layouts, chosen from each message's type
 * code. getItemViewType maps the code to a view type from 0 to 3, and onCreateViewHolder inflates
 * the matching layout and holder. onBindViewHolder then fills whichever holder it receives from
 * the same bean: title, formatted send time, body and an unread marker. Kind 1 rows also read
 * saved audit and user-type settings to show, hide or route a link to an information screen. Kind
 * 3 rows show a reply and optional feedback. Row taps go to one optional listener with the current
 * layout position.
 */
package cn.org.np.auction.My.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Activity.AgencyInformationActivity;
import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Bean.MailBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.DateUtil;
import cn.org.np.auction.Utils.SpManager;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MailBean> mlist;
    private Context mcontext;
    private OnItemClickListener mOnItemClickListener;
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time;
        View v_new;
        RelativeLayout rl_msg;
        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.mail_item1_tvtitle);
            v_new = view.findViewById(R.id.mail_item1_v);
            tv_content = view.findViewById(R.id.mail_item1_tvcontent);
            rl_msg = view.findViewById(R.id.mail_item1_rlmsg);
            tv_time = view.findViewById(R.id.mail_item1_tvtime);

        }
    }

    /**
     * Holder for view type 1. Unlike the others it also holds v_x and rl_msg, which the bind step
     * shows or hides together according to the audit state.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time;
        View v_new,v_x;
        RelativeLayout rl_msg;

        public MyViewHolder1(View view) {
            super(view);
            tv_title = view.findViewById(R.id.mail_item2_tvtitle);
            v_new = view.findViewById(R.id.mail_item2_v);
            v_x = view.findViewById(R.id.mail_item2_view);
            tv_content = view.findViewById(R.id.mail_item2_tvcontent);
            rl_msg = view.findViewById(R.id.mail_item2_rlmsg);
            tv_time = view.findViewById(R.id.mail_item2_tvtime);

        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_time;
        View v_new;
        public MyViewHolder2(View view) {
            super(view);
            tv_title = view.findViewById(R.id.mail_item3_tvtitle);
            v_new = view.findViewById(R.id.mail_item3_v);
            tv_content = view.findViewById(R.id.mail_item3_tvcontent);
            tv_time = view.findViewById(R.id.mail_item3_tvtime);

        }
    }
    /**
     * Holder for view type 3. It is inflated from mail_item4_layout but looked up with mail_item1
     * and plain tv_ ids, and it has no tv_content, so the message body goes into tv_replay.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_title, tv_time,tv_replay,tv_fk;
        View v_new;
        public MyViewHolder3(View view) {
            super(view);
            tv_title = view.findViewById(R.id.mail_item1_tvtitle);
            v_new = view.findViewById(R.id.mail_item1_v);
            tv_time = view.findViewById(R.id.mail_item1_tvtime);
            tv_fk = view.findViewById(R.id.tv_fk);
            tv_replay = view.findViewById(R.id.tv_replay);
        }
    }
    public MailAdapter(List<MailBean> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        if (mlist.size() != 0) {
            return mlist.size();
        } else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Switching on a String throws NullPointerException if getType() returns null. Unlisted
        // codes fall to view type 0; for example "57" gives 3, and onCreateViewHolder then builds
        // a MyViewHolder3.
        switch (mlist.get(position).getType()) {
            case "44":
            case "45":
                return 1;
            case "40":
            case "41":
            case "54":
            case "33":
            case "34":
            case "35":
                return 2;
            case "57":
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        // Branches on the holder class rather than the view type; each view type creates exactly
        // one holder class, so the two agree.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_title.setText(mlist.get(i).getTitle());
            // A null or empty send time clears tv_time. Any other value must parse as a
            // decimal long, or Long.valueOf throws NumberFormatException.
            if (mlist.get(i).getSendTime() != null && !"".equals(mlist.get(i).getSendTime())) {
                myViewHolder.tv_time.setText(DateUtil.getNMillon(Long.valueOf(mlist.get(i).getSendTime())));
            } else {
                myViewHolder.tv_time.setText("");
            }
            myViewHolder.tv_content.setText(mlist.get(i).getContent());

            // Only a state of exactly "0" shows v_new; any other value, null included, hides it.
            // The else branch matters because recycled rows keep their last visibility.
            if ("0".equals(mlist.get(i).getState())) {
                myViewHolder.v_new.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.v_new.setVisibility(View.GONE);
            }

        } else if (holder instanceof MyViewHolder1) {
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;
            myViewHolder1.tv_title.setText(mlist.get(i).getTitle());
            if (mlist.get(i).getSendTime() != null && !"".equals(mlist.get(i).getSendTime())) {
                myViewHolder1.tv_time.setText(DateUtil.getNMillon(Long.valueOf(mlist.get(i).getSendTime())));
            } else {
                myViewHolder1.tv_time.setText("");
            }
            myViewHolder1.tv_content.setText(mlist.get(i).getContent());
            // Read from SpManager on each bind: an audit state of 1 hides the message link and
            // v_x, and any other value shows them.
            if(SpManager.getauditState() == 1) {
                myViewHolder1.rl_msg.setVisibility(View.GONE);
                myViewHolder1.v_x.setVisibility(View.GONE);
            }else {
                myViewHolder1.rl_msg.setVisibility(View.VISIBLE);
                myViewHolder1.v_x.setVisibility(View.VISIBLE);
            }
            if ("0".equals(mlist.get(i).getState())) {
                myViewHolder1.v_new.setVisibility(View.VISIBLE);
            } else {
                myViewHolder1.v_new.setVisibility(View.GONE);
            }
            // Attached on every bind of a kind 1 row, whether or not mOnItemClickListener is set.
            myViewHolder1.rl_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user type is read when tapped, not when bound: 0 opens
                    // InformationActivity, 1 opens AgencyInformationActivity, and any other value
                    // does nothing.
                    if (SpManager.getUserType() == 0) {
                        mcontext.startActivity(new Intent(mcontext, InformationActivity.class));
                    } else if (SpManager.getUserType() == 1) {
                        mcontext.startActivity(new Intent(mcontext, AgencyInformationActivity.class));
                    }
                }
            });

        } else if (holder instanceof MyViewHolder2) {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            myViewHolder2.tv_title.setText(mlist.get(i).getTitle());
            if (mlist.get(i).getSendTime() != null && !"".equals(mlist.get(i).getSendTime())) {
                myViewHolder2.tv_time.setText(DateUtil.getNMillon(Long.valueOf(mlist.get(i).getSendTime())));
            } else {
                myViewHolder2.tv_time.setText("");
            }
            myViewHolder2.tv_content.setText(mlist.get(i).getContent());

            if ("0".equals(mlist.get(i).getState())) {
                myViewHolder2.v_new.setVisibility(View.VISIBLE);
            } else {
                myViewHolder2.v_new.setVisibility(View.GONE);
            }

        }
        else if (holder instanceof MyViewHolder3) {
            MyViewHolder3 myViewHolder3 = (MyViewHolder3) holder;
            myViewHolder3.tv_title.setText(mlist.get(i).getTitle());
            if (mlist.get(i).getSendTime() != null && !"".equals(mlist.get(i).getSendTime())) {
                myViewHolder3.tv_time.setText(DateUtil.getNMillon(Long.valueOf(mlist.get(i).getSendTime())));
            } else {
                myViewHolder3.tv_time.setText("");
            }
            // This row has no separate content view, so the body is shown after a reply label.
            myViewHolder3.tv_replay.setText("回复："+mlist.get(i).getContent());

            if ("0".equals(mlist.get(i).getState())) {
                myViewHolder3.v_new.setVisibility(View.VISIBLE);
            } else {
                myViewHolder3.v_new.setVisibility(View.GONE);
            }

            // Feedback shows only when non-empty, with its newline characters stripped before the
            // label is prefixed. Empty or null feedback hides tv_fk.
            if(!TextUtils.isEmpty(mlist.get(i).getFeedbackContent())) {
                myViewHolder3.tv_fk.setVisibility(View.VISIBLE);
                myViewHolder3.tv_fk.setText("反馈内容："+ mlist.get(i).getFeedbackContent().replace("\n",""));
            }else {
                myViewHolder3.tv_fk.setVisibility(View.GONE);
            }
        }

        // Attached after the type-specific bind for every holder kind, but only if
        // mOnItemClickListener was set before binding.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time so the reported index stays correct after
                    // items move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Only 0 to 3 arrive here, since getItemViewType returns nothing else, so each case
        // assigns a holder.
        switch (i) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item1_layout, viewGroup, false);
                holder = new MyViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item2_layout, viewGroup, false);
                holder = new MyViewHolder1(view);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item3_layout, viewGroup, false);
                holder = new MyViewHolder2(view);
                break;
            case 3:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mail_item4_layout, viewGroup, false);
                holder = new MyViewHolder3(view);
                break;
        }
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Set this before rows bind; rows already bound get no row-tap listener until they are
     * rebound.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
