/*
 * Shows a bottom sheet with two mutually exclusive text options and cancel/confirm buttons.
 * Tapping an option recolours both choices and stores the chosen label in name. Confirming passes
 * that label to the PriorityListener given at construction, then closes the sheet. The sheet
 * ignores back presses and outside touches unless the setters change that. tv_yes only gets a
 * click handler from TimeYes(), which must be called after builder().
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.org.np.auction.R;

public class ActionHyDialog {
    private Dialog dialog;
    private Context context;
    private Display display;
    private TextView txt_cancel;// 取消
    private TextView tv_yes;// 确定
    private TextView tv_yh;//已婚
    private TextView tv_wh;//未婚
    private PriorityListener uilistener;
    /**
     * Holds the last tapped option label. It stays "" until an option is tapped, and confirming
     * before that reports the empty string.
     */
    private String name = "";

    /**
     * The listener is stored as given. TimeYes() calls it when confirm is tapped, so it must be
     * non-null by then.
     */
    public ActionHyDialog(Context context, PriorityListener listener) {
        this.context = context;
        this.uilistener = listener;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Replaces the cancel handler that builder() already set with one that does the same dismiss.
     * Because it uses txt_cancel, it only works after builder().
     */
    public ActionHyDialog TimeCancel() {
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * The only place the confirm button gets a handler, so without this call tapping confirm has
     * no effect.
     */
    public ActionHyDialog TimeYes() {

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                uilistener.refreshPriorityUI(name);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionHyDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_hy_layout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        txt_cancel = (TextView) view.findViewById(R.id.action_hy_tvcancel);
        tv_yes = (TextView) view.findViewById(R.id.action_hy_tvyes);
        tv_yh = (TextView) view.findViewById(R.id.action_hy_tvyh);
        tv_wh = (TextView) view.findViewById(R.id.action_hy_tvwh);
        txt_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The chosen option gets font_c1 and the other gets font_3, so only one appears
        // highlighted. Repeated taps simply overwrite name.
        tv_wh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_wh.setTextColor(context.getResources().getColor(R.color.font_c1));
                tv_yh.setTextColor(context.getResources().getColor(R.color.font_3));
                name = "未婚";
            }
        });

        tv_yh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_wh.setTextColor(context.getResources().getColor(R.color.font_3));
                tv_yh.setTextColor(context.getResources().getColor(R.color.font_c1));
                name = "已婚";

            }
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Both flags are false, so only the cancel or confirm buttons close the sheet unless
        // setCancelable or setCanceledOnTouchOutside are called afterwards.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // 获取Dialog布局参数并调整屏幕位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);// 显示在左下角
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionHyDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionHyDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Callback that receives the selected label, which may be "" when no option was tapped.
     */
    public interface PriorityListener {
        void refreshPriorityUI(String fromWhere);
    }

}
