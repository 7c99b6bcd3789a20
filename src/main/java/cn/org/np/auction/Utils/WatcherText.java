/*
 * Trims an EditText back to maxLen characters after each change, moves the cursor to the end and
 * shows a toast.
 */
package cn.org.np.auction.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框的最多字数，超出部分删掉
 */
public class WatcherText implements TextWatcher {

    private final int maxLen;
    private final EditText editText;

    public WatcherText(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 只在改动完成后检查
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 只在改动完成后检查
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // Deleting inside afterTextChanged fires the watcher again; that second pass finds the
            // length equal to maxLen and stops.
            s.delete(maxLen, s.length());
            // Puts the cursor at the end, even when the edit was made in the middle of the text.
            editText.setSelection(s.length());
            ToastUtil.showShortToast("最多输入" + maxLen + "个字");
        }
    }
}
