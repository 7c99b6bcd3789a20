/*
 * Builds and shows a modal bid confirmation with a bidder number, an amount and an optional
 * highest-bid reminder. Callers chain builder() first, then the setters, then show(). builder()
 * inflates the layout, keeps the views and creates the dialog. Every setter and show() use what
 * builder() made, so calling them earlier throws a NullPointerException.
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

import cn.org.np.auction.R;

/**
 * 出价确认：竞买号、出价金额，已是最高价时多一行提醒。“确认出价”(setNegativeButton) 和“取消”(setCancelButton)
 * 都先关闭弹框再调用监听。
 */
public class BidAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_num, tv_hint, tv_money, btn_cancel, btn_yes;

    public BidAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept only to size the card in builder().
        display = windowManager.getDefaultDisplay();
    }

    public BidAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bid_alert, null);
        lLayout_bg = (LinearLayout) view.findViewById(R.id.bid_alert_li);
        tv_num = (TextView) view.findViewById(R.id.bid_alert_tvnum);
        tv_hint = (TextView) view.findViewById(R.id.bid_alert_tvhint);
        tv_money = (TextView) view.findViewById(R.id.bid_alert_tvmoney);
        btn_cancel = (TextView) view.findViewById(R.id.bid_alert_btnno);
        btn_yes = (TextView) view.findViewById(R.id.bid_alert_btnyes);
        // Until setCancelButton replaces this listener, the cancel button only dismisses the
        // dialog.
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Outside taps are ignored, so the dialog closes only through its buttons, dimss() or the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        // The card is three quarters of the screen width, truncated to an int. For example, a 1080
        // px wide screen gives an 810 px card. The height follows the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public BidAlertDialog setNum(String num) {
        tv_num.setText("竞买号：" + num);
        return this;
    }

    /**
     * "1" means the user already holds the highest bid, which shows the reminder line.
     */
    public BidAlertDialog setHint(String istop) {
        // Any other value, including null, hides the line and also removes the space it took
        // (GONE).
        tv_hint.setVisibility("1".equals(istop) ? View.VISIBLE : View.GONE);
        return this;
    }

    public BidAlertDialog setMoney(String money) {
        tv_money.setText("¥" + money);
        return this;
    }

    public BidAlertDialog setNegativeButton(final OnClickListener listener) {
        btn_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed and can open another dialog or screen.
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public BidAlertDialog setCancelButton(final OnClickListener listener) {
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        return this;
    }

    public boolean isshow() {
        // Returns false before builder() has run, because dialog is still null then.
        return dialog != null && dialog.isShowing();
    }

    public void dimss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dialog.show();
    }
}
