/*
 * Modal invoice dialog built on LsFpListAdapter. Tapping a row opens a document preview, and each
 * row's share action offers sharing through WxShareUtil. Both the bottom text and the close icon
 * dismiss. builder() creates the views, the adapter and the Dialog, and must run before setMsg,
 * setYesButton and show. setMsg takes a single entry, makes it the only item of mlist (which the
 * adapter holds by reference) and adjusts the list height. setYesButton replaces the close icon's
 * plain dismiss handler with one that runs the caller's listener first.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.My.Adapter.FpListAdapter;
import cn.org.np.auction.My.Adapter.LsFpListAdapter;
import cn.org.np.auction.My.Bean.SoftWareBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WxShareUtil;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class AlertLsFpListDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private RecyclerView rcv;
    private ImageView iv_del;
    private LsFpListAdapter adapter;
    /**
     * Title passed to the share calls. Only setMsg changes it.
     */
    private String title = "";
    /**
     * Shared with the adapter. setMsg clears it and adds into it rather than replacing it, so the
     * adapter keeps the same instance.
     */
    private List<SoftWareBean.InvoiceUrlListBean> mlist = new ArrayList<>();

    public AlertLsFpListDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertLsFpListDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.fplist_layout, null);
        iv_del = view.findViewById(R.id.fplist_ivdel);
        lLayout_bg = view.findViewById(R.id.fplist_li);
        rcv = view.findViewById(R.id.fplist_rcv);
        // The bottom text is kept only as a local, because its sole job is to dismiss.
        TextView tv_yes = view.findViewById(R.id.tv_yes);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches are disabled, so only the bottom text and the close icon close
        // the dialog, unless setCancelable(true) is called later.
        dialog.setCancelable(false);


        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        rcv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds mlist itself, so setMsg's in-place clear and add appear after
        // notifyDataSetChanged.
        adapter = new LsFpListAdapter(mlist, context);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new FpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // An empty list is skipped. A row whose URL is null or empty shows a "please try
                // again later" toast instead of opening the preview.
                if (mlist != null && mlist.size() > 0) {
                    if (mlist.get(pos).getUrl() != null && !"".equals(mlist.get(pos).getUrl())) {
                        AssetsWebViewActivity.startPreviewOffice(context, mlist.get(pos).getUrl());
                    } else {
                        ToastUtil.showLongToast("请稍后再试");
                    }

                }
            }
        });

        adapter.setOnItemJnClickListener(new LsFpListAdapter.OnItemJnClickListener() {
            @Override
            public void onItemJnClick(View itemView, int pos) {

                // A new share dialog is built per tap, and the local name hides the field so the
                // invoice list stays open beneath it.
                ActionShareDialog dialog = new ActionShareDialog(context).builder();
                // Sharing sends getPdfUrl, while row taps preview getUrl. The friend option passes
                // 0 and the circle option passes 1 as the second argument of shareWeb.
                dialog.setShareFriendCircleGone().ShareFriend("微信好友", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxShareUtil.shareWeb(context, 0, title, "", mlist.get(pos).getPdfUrl(), null);
                    }
                }).ShareFriendCircle("朋友圈", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WxShareUtil.shareWeb(context, 1, title, "", mlist.get(pos).getPdfUrl(), null);
                    }
                });

                dialog.show();
            }
        });

        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Default close behaviour. setYesButton later overwrites this handler, because a View
        // keeps only one click listener.
        iv_del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Must be called after builder(), because it changes the non-cancelable setting made there.
     */
    public AlertLsFpListDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * A null entry leaves the rows and the title unchanged. Otherwise the list becomes exactly
     * that one entry. Calling it with A and then with B shows only B.
     */
    public AlertLsFpListDialog setMsg(SoftWareBean.InvoiceUrlListBean list, String title) {
        if (list != null) {
            this.title = title;
            mlist.clear();
            mlist.add(list);
            // rcv is set once builder() has run. This height adjustment runs before the adapter is
            // notified, so the new rows are laid out at that height.
            if (rcv != null) {
                ViewGroup.LayoutParams layoutParams = rcv.getLayoutParams();
                // Above three rows the height is fixed to SizeUtils.dp2px(240.0F) so the list scrolls within
                // it; otherwise it wraps its rows.
                if (mlist.size() > 3) {
                    layoutParams.height = SizeUtils.dp2px(240.0F);
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                rcv.setLayoutParams(layoutParams);
            }
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * The caller's listener runs before dismissal, and it replaces the dismiss-only handler that
     * builder() installed on the close icon.
     */
    public AlertLsFpListDialog setYesButton(final OnClickListener listener) {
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
