/*
 * Builds a bottom sheet half the screen tall that holds a list and a login prompt row. builder()
 * creates the dialog and routes taps on the prompt. setLogin() picks whether the prompt shows and
 * with which text. The click handler reads that same text back to choose the next screen, so the
 * prompt's text and its behaviour stay tied together. builder() must run before setChatList(),
 * setLogin() or show(), because they use the fields it assigns.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.My.Activity.InformationActivity;
import cn.org.np.auction.My.Activity.LoginActivity;
import cn.org.np.auction.R;

import java.util.List;

public class ActionHallDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /* 登录后可参拍 */
    private TextView tv_login;
    private RecyclerView rcv;


    public ActionHallDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionHallDialog builder() {

        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.actionhall_dialoglayout, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        rcv = (RecyclerView) view.findViewById(R.id.hall_dialog_rcv);
        /*登录后可参拍*/
        tv_login = (TextView) view.findViewById(R.id.underdetails_tvnologin);


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);

        // 获取Dialog布局参数并调整屏幕位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);// 显示在左下角
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        // Half the display height in integer pixels, so a 1920-pixel display gives 960.
        lp.height = display.getHeight() / 2;
        dialogWindow.setAttributes(lp);


        /*登录后可参拍  点击事件*/
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch depends on the text currently displayed, so this literal must match
                // the text setLogin() writes. Any other text, such as "未实名认证", opens
                // InformationActivity instead. Both branches close the sheet after starting the
                // activity.
                if ("登录后可参拍".equals(tv_login.getText().toString())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    dialog.dismiss();
                } else {
                    context.startActivity(new Intent(context, InformationActivity.class));
                    dialog.dismiss();
                }

            }
        });


        return this;
    }

    public ActionHallDialog setChatList(List<String> list) {

        // A new layout manager is set on every call, which replaces the previous one.
        rcv.setLayoutManager(new LinearLayoutManager(context));

        return this;
    }

    public void show() {
        dialog.show();
    }

    //登录后可参拍

    public ActionHallDialog setLogin(boolean B1,boolean B2){

        // B1 false shows the login prompt whatever B2 is. B1 true with B2 true hides the row. B1
        // true with B2 false shows "未实名认证", which the click handler then routes to
        // InformationActivity.
        if (B1) {
            if (B2) {
                tv_login.setVisibility(View.GONE);

            }else {
                tv_login.setVisibility(View.VISIBLE);
                tv_login.setText("未实名认证");
            }

        } else {
            tv_login.setVisibility(View.VISIBLE);
            tv_login.setText("登录后可参拍");
        }
        return this;
    }

}
