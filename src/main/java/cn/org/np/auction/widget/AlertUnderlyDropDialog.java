/*
 * Shows a PopupWindow with two text items below an anchor TextView. The constructor stores the
 * selection callback, builder(anchor) inflates the items and creates the popup, and show() drops
 * the popup under the anchor, so builder must run before show. bind() picks the highlighted item
 * by matching each item's text against the anchor's text at build time.
 */
package cn.org.np.auction.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.org.np.auction.R;

/**
 * 拍品分组搜索方式的下拉框，挂在 builder(anchor) 的文字下方：“名称”或“序号”，当前选中的标红。
 * 点一项后关闭，并把该项文字交给构造时的监听。
 */
public class AlertUnderlyDropDialog {
    public interface OnSelectListener {
        void onSelect(String s);
    }

    private Context context;
    private OnSelectListener listener;
    private PopupWindow popupWindow;
    private TextView anchor;

    public AlertUnderlyDropDialog(Context context, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public AlertUnderlyDropDialog builder(TextView anchor) {
        this.anchor = anchor;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_underly_drop, null);
        TextView tv_name = (TextView) view.findViewById(R.id.underly_drop_tvname);
        TextView tv_num = (TextView) view.findViewById(R.id.underly_drop_tvnum);
        // The popup is focusable and accepts outside touches, so a tap outside or the back key
        // closes it. It also gets a background drawable, which PopupWindow needs for outside
        // dismissal to work.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        bind(tv_name);
        bind(tv_num);
        return this;
    }

    private void bind(final TextView item) {
        final String text = item.getText().toString();
        // For example, if the anchor shows 名称, the name item is tinted and the number item keeps
        // its layout colour. An anchor text that matches neither item leaves both plain. Later
        // changes to the anchor have no effect until builder runs again.
        if (text.equals(anchor.getText().toString())) {
            item.setTextColor(ContextCompat.getColor(context, R.color.font_c1));
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The popup closes first, then the callback receives the item's label exactly as
                // the layout holds it.
                listener.onSelect(text);
            }
        });
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }
}
