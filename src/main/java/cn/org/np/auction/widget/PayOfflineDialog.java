/*
 * Builds and shows the offline payment dialog from dialog_pay_offline_layout, anchored to the
 * bottom-left of the screen. The constructor only captures the default display. builder() inflates
 * the view, sizes it and creates the Dialog. The setters and show() all act on that Dialog, so
 * builder() must be called before any of them.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.np.auction.R;

/**
 * 线下支付弹框
 */

public class PayOfflineDialog {
    private RelativeLayout lLayout_bg;
    /**
     * Supplies the screen width and height used to size the dialog content.
     */
    private Display display;
    private Context context;
    private TextView  tv_friend,tv_friendcircle;
    private ImageView iv_img;
    private Dialog dialog;

    public PayOfflineDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PayOfflineDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_pay_offline_layout, null);
        // The content is at least as wide as the whole screen.
        view.setMinimumWidth(display.getWidth());
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        iv_img = (ImageView) view.findViewById(R.id.iv_img);
        ImageView imageView= (ImageView) view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon dismisses the dialog created below, which exists by the time a
                // click can arrive.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Gravity bottom-left with full-screen width makes the dialog sit as a sheet along the
        // bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // The background layout takes full screen width and 60% of screen height, truncated to an
        // int. For example, a 1080x1920 display gives 1080x1152.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(display.getWidth(), (int) (display.getHeight()*0.6));
        lLayout_bg.setLayoutParams(lp);
        // Returns itself so the setters and show() can be chained.
        return this;
    }


    public PayOfflineDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PayOfflineDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
