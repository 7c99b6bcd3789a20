// Stand-in for CodeEditView (com.lkx.library.CodeEditView): a row of one-digit boxes (android:maxLength of them, default 6) that reports the code when all are filled.
package com.lkx.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds a row of one-digit numeric boxes, as many as the android:maxLength attribute gives (at
 * least one, 6 by default). Each box's text watcher calls onBoxChanged, which moves focus to the
 * next box, joins all digits, calls afterTextChanged on every change and input once every box is
 * filled. clearText sets a flag so its own edits skip that path and report a single empty result.
 */
public class CodeEditView extends LinearLayout {

    public interface inputEndListener {
        void input(String content);

        void afterTextChanged(String content);
    }

    private final EditText[] boxes;
    private inputEndListener listener;
    private boolean clearing;

    public CodeEditView(Context context) {
        this(context, null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        boxes = new EditText[Math.max(1, length)];
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < boxes.length; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, gap / 2), 0xFFCCCCCC);
            border.setCornerRadius(gap);
            box.setBackground(border);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s.length() > 0);
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // delete on an empty box clears the one before it
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = gap;
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnInputEndCallBack(inputEndListener listener) {
        this.listener = listener;
    }

    /** Empties every box and puts the cursor in the first. */
    public void clearText() {
        clearing = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        clearing = false;
        boxes[0].requestFocus();
        if (listener != null) {
            listener.afterTextChanged("");
        }
    }

    private void onBoxChanged(int index, boolean filled) {
        if (clearing) {
            return;
        }
        if (filled && index + 1 < boxes.length) {
            boxes[index + 1].requestFocus();
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        if (listener != null) {
            listener.afterTextChanged(code.toString());
            if (code.length() == boxes.length) {
                listener.input(code.toString());
            }
        }
    }
}
