/*
 * Bottom-anchored input dialog for a remark. The user edits the text, can reset it to the value
 * last passed to setMsg, and confirms to hand a non-empty remark to the PriorityListener.
 * builder() creates the views, the Dialog and the window position, and must run before setMsg,
 * setCancelable, show or dismiss. setMsg both fills the field and records bzmsg, which the reset
 * text restores. builder() does not change cancelability, so back and outside touches follow the
 * Dialog's defaults until setCancelable is called.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;

public class AlertKyEtBzDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_cz, tv_yes;
    private EditText et_bz;
    private PriorityListener uilistener;
    /**
     * Last non-empty value given to setMsg. It stays empty if setMsg never received text, and then
     * reset clears the field.
     */
    private String bzmsg = "";

    public AlertKyEtBzDialog(Context context, PriorityListener uilistener) {
        this.context = context;
        this.uilistener = uilistener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertKyEtBzDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.pf_kyet_bz_dialog_layout, null);
        // A minimum width equal to the display width lets the content span the whole screen.
        view.setMinimumWidth(display.getWidth());

        lLayout_bg = view.findViewById(R.id.pf_kyet_bz_dialog_li);
        tv_cz = view.findViewById(R.id.pf_kyet_dialog_tvzc);
        tv_yes = view.findViewById(R.id.pf_kyet_dialog_tvyes);
        et_bz = view.findViewById(R.id.pf_kyet_bz_dialog_et);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.inputDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Left|bottom gravity with x and y of 0 pins the window to the bottom-left corner. The
        // offsets are measured from those edges.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标

        dialogWindow.setAttributes(lp);
        tv_cz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores bzmsg and moves the cursor to its end. For example, bzmsg "abc" puts
                // the cursor at index 3.
                et_bz.setText(bzmsg);
                et_bz.setSelection(et_bz.getText().length());
            }
        });

        tv_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows the "please fill in the remark" toast and keeps the dialog
                // open. Any other text, including spaces alone, goes to the listener before
                // dismissal.
                if (!"".equals(et_bz.getText().toString())) {
                    uilistener.refreshPriorityUI(et_bz.getText().toString());
                    dialog.dismiss();
                } else {
                    ToastUtil.showShortToast("请填写备注信息");
                }
            }
        });

        StringUtils.setEditTextInputSpace(et_bz);
        return this;
    }

    public AlertKyEtBzDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Empty strings are ignored, so they neither clear the field nor overwrite bzmsg. The cursor
     * is placed after the new text.
     */
    public AlertKyEtBzDialog setMsg(String msg) {
        if (!"".equals(msg)) {
            et_bz.setText(msg);
            et_bz.setSelection(et_bz.getText().length());
            bzmsg = msg;
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface PriorityListener {
        public void refreshPriorityUI(String msg);
    }

    /**
     * Closes the dialog without notifying the listener.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
