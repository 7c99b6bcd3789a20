/*
 * Builds a bottom sheet that shows a money amount and a selected-order count, and runs a
 * caller-supplied action when the confirm text is tapped. The constructor only reads the default
 * display. builder() inflates the layout, looks up the views, creates the Dialog and wires the
 * close and help clicks. The chained setters then fill in data, hide sections or attach the
 * confirm action before show(). builder() must run first, because every other method uses the
 * views or the dialog that it assigns.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.org.np.auction.R;

public class ActionConfirmCashDialog {
    private Context context;
    private Dialog dialog;
    private Display display;

    private ImageButton ib_close;
    private TextView tv_money,tv_order_num;
    private TextView tv_confirm,tv_invoice_tip;
    private View ll_ask;

    public ActionConfirmCashDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Creates the dialog and its views and returns this, so setters can be chained. The warning is
     * suppressed because Display.getWidth() is deprecated.
     */
    @SuppressWarnings("deprecation")
    public ActionConfirmCashDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm_to_cash_view, null);

        // A minimum width equal to the display width makes the sheet span the full screen width.
        view.setMinimumWidth(display.getWidth());


        ib_close = (ImageButton) view.findViewById(R.id.ib_close);

        tv_money = (TextView) view.findViewById(R.id.tv_money);
        tv_order_num = (TextView) view.findViewById(R.id.tv_order_num);

        ll_ask = view.findViewById(R.id.ll_ask);

        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);

        tv_invoice_tip = (TextView) view.findViewById(R.id.tv_invoice_tip);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // START|BOTTOM gravity with x and y set to 0 pins the window to the bottom edge with no
        // offset.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        ib_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Opens a separate AlertPayOffLineDialog on top of this sheet and leaves this sheet open
        // underneath.
        ll_ask.setOnClickListener(mView -> new AlertPayOffLineDialog(context)
                .builder()
                .show());

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Overrides the Dialog default, so call it after builder() and before show().
     */
    public ActionConfirmCashDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionConfirmCashDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The listener runs before the dismiss, so it sees the dialog still showing. A later call
     * replaces the earlier listener. Until this is called, tapping confirm does nothing.
     */
    public ActionConfirmCashDialog setConfirmClickListener(final View.OnClickListener listener) {
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionConfirmCashDialog setData(String money, int num){
        tv_money.setText(money);
        // Wraps the count in the label, so num = 3 gives "已选择3个订单".
        tv_order_num.setText("已选择"+num+"个订单");

        return this;
    }

    public ActionConfirmCashDialog setOrderNumViewGone(){
        tv_order_num.setVisibility(View.GONE);
        return this;
    }

    /**
     * Hides both the ask row and the invoice tip together, and no method here makes them visible
     * again.
     */
    public ActionConfirmCashDialog setPayOnlineViewGone(){
        ll_ask.setVisibility(View.GONE);
        tv_invoice_tip.setVisibility(View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }

}
