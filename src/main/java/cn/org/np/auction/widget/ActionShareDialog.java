/*
 * Builds a share sheet anchored to the bottom of the screen, with two share options and a cancel
 * button. builder() inflates the layout, finds the three text views and creates the Dialog. It
 * must therefore run before ShareFriend, ShareFriendCircle, setShareFriendCircleGone or the cancel
 * setters, which all use those fields. Each share option wraps the caller's listener so the dialog
 * dismisses itself right after the listener runs. The configuring methods return this, so calls
 * chain down to show().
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

public class ActionShareDialog {

    private Context context;
    private Dialog dialog;
    private TextView txt_cancel;
    private TextView tv_friend, tv_friendcircle;
    private Display display;


    public ActionShareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display is captured once here and later read in builder() for the sheet's
        // minimum width.
        display = windowManager.getDefaultDisplay();
    }

    public ActionShareDialog ShareFriend(String name, final View.OnClickListener listener) {
        // Only the exact empty string selects the fixed default label; a null name is not empty,
        // so "" + name shows the text "null".
        if ("".equals(name)) {
            tv_friend.setText("微信好友");
        } else {
            tv_friend.setText("" + name);
        }
        tv_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs first and the dialog closes afterwards, so the
                // listener still sees the sheet showing.
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ActionShareDialog ShareFriendCircle(String name, final View.OnClickListener listener) {
        if ("".equals(name)) {
            tv_friendcircle.setText("朋友圈");
        } else {
            tv_friendcircle.setText("" + name);
        }
        tv_friendcircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });
        return this;
    }


    public ActionShareDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.action_share_layout, null);
        // A minimum width equal to the display width makes the sheet span the whole screen.
        view.setMinimumWidth(display.getWidth());
        tv_friend = (TextView) view.findViewById(R.id.action_share_tv_friend);
        tv_friendcircle = (TextView) view.findViewById(R.id.action_share_tv_friendcircle);
        txt_cancel = (TextView) view.findViewById(R.id.action_share_tv_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With left-bottom gravity, x and y offsets of 0 are measured from that corner, which pins
        // the sheet to the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    public ActionShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionShareDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * GONE frees the option's space as well as hiding it, so the remaining buttons close up;
     * builder() must have run first.
     */
    public ActionShareDialog setShareFriendCircleGone() {
        tv_friendcircle.setVisibility(View.GONE);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
