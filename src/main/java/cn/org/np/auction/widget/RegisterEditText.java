/*
 * An EditText with a clear button. The delete_edit_login_black drawable appears on the right while
 * there is text and is removed when the field is empty. A touch released near the right edge
 * clears the text. Gaining focus puts the cursor at the end.
 */
package cn.org.np.auction.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.org.np.auction.R;

@SuppressLint("AppCompatCustomView")
public class RegisterEditText extends EditText {
    /**
     * Bounds are set in setErrorDrable because setCompoundDrawables uses the drawables' own
     * bounds.
     */
    private Drawable errorDrable;

    public RegisterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setErrorDrable(getResources().getDrawable(R.drawable.delete_edit_login_black));

    }

    public RegisterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setErrorDrable(getResources().getDrawable(R.drawable.delete_edit_login_black));

    }

    public RegisterEditText(Context context) {
        super(context);
        setErrorDrable(getResources().getDrawable(R.drawable.delete_edit_login_black));

    }

    /***
     * 获得焦点时光标移到末尾
     ***/
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            setSelection(getText().length());
        }
    }

    /*** 当输入框里面内容发生变化的时候回调的方法 **/
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (TextUtils.isEmpty(text)) {
            Drawable[] drawables = getCompoundDrawables();
            // Only the right slot changes, and the left, top and bottom drawables are kept.
            setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        } else {
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawables(drawables[0], drawables[1], errorDrable, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The hit zone is the icon's intrinsic width plus 20 px from the right edge. For
                // example, a width of 600 and an icon of 48 clears on x > 532. This check is made
                // even while the icon is hidden.
                if (event.getX() > getWidth() - errorDrable.getIntrinsicWidth() - 20){
                    setText("");
                }
                break;
        }
        // The event still reaches EditText, so the tap also moves focus and the cursor as usual.
        return super.onTouchEvent(event);
    }

    /***设置右侧清除图片**/
    public void setErrorDrable(Drawable errorDrable) {
        if (errorDrable != null) {
            // Sizes the drawable to its intrinsic dimensions so it can be drawn as a compound
            // drawable.
            errorDrable.setBounds(0, 0, errorDrable.getIntrinsicWidth(), errorDrable.getIntrinsicHeight());
        }
        this.errorDrable = errorDrable;
    }


}
