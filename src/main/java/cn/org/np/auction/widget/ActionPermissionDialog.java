/*
 * Shows a panel at the top centre of the screen with a title and a subtitle, sized to 90% of the
 * screen width. builder() inflates the layout, creates the Dialog and sizes and places the window.
 * The dialog starts out closable by back press and by outside touch. setTitle(), setSubTitle() and
 * setCancelable() then adjust it before show(). builder() must be called first, since the other
 * methods use the views and the dialog it creates.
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

import com.blankj.utilcode.util.ScreenUtils;

public class ActionPermissionDialog {

    private Context context;
    private Display display;
    private Dialog dialog;

    private TextView tv_title, tv_sub_title;

    public ActionPermissionDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionPermissionDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_permission, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        /*标题*/
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_sub_title = (TextView) view.findViewById(R.id.tv_sub_title);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Both kinds of cancel start enabled, and setCancelable() can later turn off the
        // back-press one.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // 获取Dialog布局参数并调整屏幕位置
        Window dialogWindow = dialog.getWindow();
        // TOP gravity with y = 0 places the panel flush against the top edge, centred
        // horizontally.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);// 显示在顶部居中
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Width is 90% of ScreenUtils.getScreenWidth(), truncated to int. For example, 1080 gives 972.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9); // 宽度
        dialogWindow.setAttributes(lp);

        return this;
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Overrides the true value set in builder(). It changes only the back-press cancel; outside
     * touches still close the panel.
     */
    public ActionPermissionDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Text can be replaced at any time after builder(), including while the panel is showing.
     */
    public ActionPermissionDialog setSubTitle(String subTitle) {
        tv_sub_title.setText(subTitle);
        return this;
    }

    public ActionPermissionDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public void show() {
        dialog.show();
    }


}
