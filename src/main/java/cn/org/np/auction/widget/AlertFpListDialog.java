/*
 * Shows a modal list of invoice entries in a RecyclerView and lets the user open or share each
 * one. builder() must run first, because it creates the Dialog and the FpListAdapter. The adapter
 * is built on mlist itself, and setMsg refills that same list and then notifies the adapter.
 * Tapping a row opens RemotePDFActivity with that entry's URL. A row's share action opens an
 * ActionShareDialog whose two options send the URL and the stored title through WxShareUtil. The
 * close icon gets a click handler only when setYesButton is called.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.My.Adapter.FpListAdapter;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.WxShareUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertFpListDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private RecyclerView rcv;
    private ImageView iv_del;
    private FpListAdapter adapter;
    /**
     * Title used for sharing. It stays empty until setMsg is given a non-null list.
     */
    private String title = "";
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps reading the same instance.
     */
    private List<SoftWareBean.InvoiceUrlListBean> mlist = new ArrayList<>();

    public AlertFpListDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertFpListDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.fplist_layout, null);
        iv_del = view.findViewById(R.id.fplist_ivdel);
        lLayout_bg = view.findViewById(R.id.fplist_li);
        rcv = view.findViewById(R.id.fplist_rcv);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        rcv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives mlist itself, so the rows replaced in setMsg appear after
        // notifyDataSetChanged.
        adapter = new FpListAdapter(mlist, context);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // Starts the viewer with extras "istype" = "0" and "url" taken from the tapped
                // entry. pos indexes mlist directly.
                context.startActivity(new Intent(context, RemotePDFActivity.class).putExtra("istype", "0").putExtra("url",mlist.get(pos).getUrl()));
            }
        });

        adapter.setOnItemJnClickListener(new FpListAdapter.OnItemJnClickListener() {
            @Override
            public void onItemJnClick(View itemView, int pos) {

                // A new share dialog is built on every tap. The local name hides the field dialog,
                // so the invoice list stays open underneath. The friend option passes 0 and the
                // circle option passes 1 as the second argument of shareWeb.
                ActionShareDialog dialog = new ActionShareDialog(context).builder();
                dialog.ShareFriend("微信好友", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxShareUtil.shareWeb(context, 0,
                                title, "", mlist.get(pos).getUrl(), null);
                    }
                });
                dialog.ShareFriendCircle("朋友圈", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxShareUtil.shareWeb(context, 1,
                                title, "", mlist.get(pos).getUrl(), null);

                    }
                });
                dialog.show();
            }
        });
        return this;
    }

    public  AlertFpListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this ;
    }

    public  AlertFpListDialog setMsg(List<SoftWareBean.InvoiceUrlListBean> list, String title) {
        // A null list leaves the rows and the title untouched. Otherwise the title is replaced and
        // the rows are swapped in place: passing 2 entries over 5 existing ones leaves 2 rows.
        if (list != null) {
            this.title = title;
            mlist.clear();
            mlist.addAll(list);
            adapter.notifyDataSetChanged();
        }
        return this ;
    }

    /**
     * builder() gives the close icon no click listener, and this method adds one. The caller's
     * listener runs first, then the dialog is dismissed.
     */
    public  AlertFpListDialog setYesButton(final OnClickListener listener) {
        iv_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
