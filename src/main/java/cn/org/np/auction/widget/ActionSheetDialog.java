/*
 * Shows a list of text rows pinned to the bottom of the screen over the full display width, with a
 * cancel row that only dismisses. The layout comes from view_action_sheet and the Dialog is
 * created in builder(). show() rebuilds the rows from sheetItemList on every call, so items added
 * after an earlier show() appear next time. The sheet is dismissed before an item's listener runs.
 */
package cn.org.np.auction.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.org.np.auction.R;

/**
 * Bottom sheet of choices with a cancel row. Items may be added before or after builder(); they are
 * laid out in show(), which needs builder() to have run. A click closes the sheet and reports the
 * item's 1-based index.
 */
public class ActionSheetDialog {
    /**
     * Each constant holds a hex colour string that setSheetItems parses for the row's text.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * One row's label, colour and listener, kept until show() turns it into a view.
     */
    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener itemClickListener;
    }

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_content;
    private TextView txt_cancel;
    private Display display;
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here; builder() later takes its width.
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        // Inflated without a parent, so the XML root's layout params are not applied; the width is
        // forced just below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        // Full display width; the gravity below keeps the sheet on the bottom edge.
        view.setMinimumWidth(display.getWidth());
        lLayout_content = (LinearLayout) view.findViewById(R.id.action_sheet_lLayout_content);
        txt_cancel = (TextView) view.findViewById(R.id.action_sheet_txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the sheet; no item listener is told.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Zero x and y offsets keep the window flush with the bottom-left corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * A null colour draws the item in the default text colour.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        SheetItem item = new SheetItem();
        item.name = strItem;
        item.color = color;
        item.itemClickListener = listener;
        sheetItemList.add(item);
        return this;
    }

    private void setSheetItems() {
        // Clearing first lets show() run repeatedly without duplicating rows.
        lLayout_content.removeAllViews();
        // 48dp converted to pixels, for example 144 px at density 3.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Captured per row so each listener reports its own position; the first added item
            // reports 1.
            final int index = i + 1;
            final SheetItem item = sheetItemList.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor(item.color == null ? "#333333" : item.color.getName()));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes even when the item has no listener.
                    dialog.dismiss();
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(index);
                    }
                }
            });
            lLayout_content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        // Needs builder() to have run, since the dialog is created there; the same holds for
        // setCanceledOnTouchOutside and show.
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }
}
