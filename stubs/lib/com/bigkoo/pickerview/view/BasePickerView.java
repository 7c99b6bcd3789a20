// Stand-in for Android-PickerView 4.x BasePickerView: the picker's panel (title bar or custom layout, then wheels), shown in a bottom dialog or in the decor view given.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout rootView;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.setClickable(true);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            rootView.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.addView(barText(options.textContentCancel, options.textColorCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            TextView title = barText(options.textContentTitle, Color.BLACK, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(barText(options.textContentConfirm, options.textColorConfirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            }));
            rootView.addView(bar);
        }
    }

    private TextView barText(String text, int color, View.OnClickListener click) {
        TextView tv = new TextView(mPickerOptions.context);
        int pad = dp(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        if (click != null) {
            tv.setOnClickListener(click);
        }
        return tv;
    }

    /**
     * The wheels of the picker: those of the custom layout first (any extra ones hidden), then
     * new ones in a row under the title bar or the custom layout.
     */
    protected WheelView[] createWheels(int count) {
        // Wheels in a custom layout are taken here in view-tree order, whereas the library looks
        // them up by fixed ids.
        List<WheelView> found = new ArrayList<>();
        collectWheels(rootView, found);
        WheelView[] wheels = new WheelView[count];
        LinearLayout row = null;
        for (int i = 0; i < Math.max(count, found.size()); i++) {
            if (i >= count) {
                found.get(i).setVisibility(View.GONE);
                continue;
            }
            WheelView wheel;
            if (i < found.size()) {
                wheel = found.get(i);
            } else {
                if (row == null) {
                    row = new LinearLayout(mPickerOptions.context);
                    rootView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                wheel = new WheelView(mPickerOptions.context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            wheel.setCyclic(false);
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheels[i] = wheel;
        }
        return wheels;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    protected int dp(int value) {
        return (int) (value * mPickerOptions.context.getResources().getDisplayMetrics().density);
    }

    /** Reports the current wheel positions to the listener. */
    public abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // In this branch the cancelable option is not applied, so an outside touch does not close
        // the panel. The panel also appears and leaves without animation, unlike the library's
        // decor-view overlay.
        if (mPickerOptions.decorView != null) {
            mPickerOptions.decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        // With no decor view the stub falls back to its own bottom dialog. The library instead
        // attaches to the activity's decor view unless it was set up as a dialog.
        final Dialog own = new Dialog(mPickerOptions.context);
        dialog = own;
        own.requestWindowFeature(Window.FEATURE_NO_TITLE);
        own.setContentView(rootView);
        own.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        own.setOnDismissListener(d -> {
            // closed by the back key or an outside touch
            if (dialog == own) {
                dialog = null;
                showing = false;
            }
        });
        Window window = own.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        own.show();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
