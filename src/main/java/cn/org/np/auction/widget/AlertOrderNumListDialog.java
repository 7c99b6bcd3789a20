/*
 * Lists order numbers in a closable card. builder() inflates the view, wires the button to a plain
 * dismiss and creates the Dialog. setMsg joins the orders into one text, and setYesButton
 * optionally adds a caller action. builder() must run before the setters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.org.np.auction.Home.Bean.PaymentDetailBean;
import cn.org.np.auction.R;

/**
 * 收银台合并支付的订单号列表，一行一个订单号及其金额。
 */
public class AlertOrderNumListDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_msg, btn_yes;

    public AlertOrderNumListDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertOrderNumListDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_order_num_list, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.alert_order_num_li);
        tv_msg = (TextView) view.findViewById(R.id.alert_order_num_tvmsg);
        btn_yes = (TextView) view.findViewById(R.id.alert_order_num_btnyes);
        // This default lets the button close the card even if setYesButton is never called.
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps and the back key also close it.
        dialog.setCanceledOnTouchOutside(true);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Each order becomes one line. For example, orders A1 with amount 100 and A2 with no amount
     * produce "A1  ¥100\nA2". An empty list leaves the text empty. A null list fails in the loop.
     */
    public AlertOrderNumListDialog setMsg(List<PaymentDetailBean.OrderInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (PaymentDetailBean.OrderInfo info : list) {
            // The newline goes before every row except the first, so there is no leading or
            // trailing blank line.
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(info.getBusinessOrderNo());
            // A null amount drops the price part but keeps the order number on its line.
            if (info.getTotalAmount() != null) {
                sb.append("  ¥").append(info.getTotalAmount());
            }
        }
        tv_msg.setText(sb.toString());
        return this;
    }

    /**
     * Replaces the plain dismiss from builder(). The caller's action runs first, then the card
     * closes.
     */
    public AlertOrderNumListDialog setYesButton(final OnClickListener listener) {
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
