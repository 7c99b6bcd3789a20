/*
 * A ProgressDialog-based loading dialog that shows the loading_dialog layout with no dimming
 * behind it and spins the dialog_img image endlessly once shown. It remembers the Activity it was
 * created for and skips dismissal when that Activity is missing or already finishing.
 */
package cn.org.np.auction.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import cn.org.np.auction.R;

public class MyDialog extends ProgressDialog {
    /**
     * Stays null when the themed constructor gets a non-Activity context, and then dismiss does
     * nothing.
     */
    private Activity mactivity;

    public MyDialog(Context context) {
        super(context,R.style.AlertDialogStyle);
        this.mactivity =(Activity)context;
    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
        if (context instanceof Activity) {
            this.mactivity = (Activity) context;
        }
    }

    // 设置屏幕取消暗的程度
    private void setScreenBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        float dimness = 0.0f;

        lp.dimAmount = dimness;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Skips dismissal while the owning Activity is finishing, and also when no Activity was
        // recorded.
        if (mactivity != null && !mactivity.isFinishing()) {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        setScreenBrightness();//此为设置屏幕背景的颜色
        // 设置是否可以用返回键取消 true代表可取消
        this.setCancelable(true);
        // The back key may cancel the dialog, but touches outside it do not.
        this.setCanceledOnTouchOutside(false);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                ImageView imageView = (ImageView) MyDialog.this.findViewById(R.id.dialog_img);
                // Pivots at half the image's own width and height, so it rotates about its centre.
                // One full turn takes 1000 ms, at constant speed because of the linear
                // interpolator, and repeats forever.
                Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setDuration(1000);
                LinearInterpolator lin = new LinearInterpolator();
                animation.setInterpolator(lin);
                imageView.startAnimation(animation);
            }
        });
    }
}
