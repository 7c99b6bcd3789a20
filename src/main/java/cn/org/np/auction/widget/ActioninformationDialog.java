package cn.org.np.auction.widget;

import android.content.Context;

/**
 * 资料页换头像的底部菜单（拍照 / 从手机相册选择）。与 ActionSheetDialog 相同，SheetItemColor 和
 * OnSheetItemClickListener 也沿用它的。
 */
public class ActioninformationDialog extends ActionSheetDialog {

    public ActioninformationDialog(Context context) {
        super(context);
    }
}
