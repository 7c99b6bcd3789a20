/*
 * Shows a fixed-size, non-cancelable message dialog whose text comes from setMsg and whose single
 * button closes it after running the caller's listener. builder() inflates the layout and creates
 * the Dialog, so it must precede setCancelable, setMsg, setYesButton and show.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

public class AlertAutonymDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Button btn_yes;
    private TextView tv_msg;
    private Display display;

    public AlertAutonymDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertAutonymDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.autonym_dialog_layout, null);
        btn_yes=(Button) view.findViewById(R.id.autonym_dialog_btnyes);
        lLayout_bg=(LinearLayout) view.findViewById(R.id.autonym_dialog_li);
        tv_msg=(TextView) view.findViewById(R.id.autonym_dialog_tvmsg);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Unlike the wrap-content sizing of the sign-up dialogs, both sides are fixed: 70% of the
        // width and 50% of the height, so a 1080 by 2000 display gives 756 by 1000 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7),(int) (display.getHeight() * 0.5)));
        return this;
    }

    public AlertAutonymDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertAutonymDialog setMsg(String msg) {
        // An empty string clears the text; any other value goes through string concatenation, so a
        // null msg is displayed as the text "null".
        if("".equals(msg)){
            tv_msg.setText("");
        }else {
            tv_msg.setText(""+msg);
        }
        return this;
    }

    public AlertAutonymDialog setYesButton(final android.view.View.OnClickListener listener) {
            btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The caller's listener runs before dismiss; until this method is called the
                   // button does nothing and, with cancel disabled, the dialog stays open.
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
