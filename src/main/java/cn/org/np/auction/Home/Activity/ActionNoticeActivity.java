/*
 * Displays the auction participation notice (参拍须知) screen, whose content comes from the
 * actionnotice_layout resource. It creates no presenter or view object, and init only fills the
 * shared back-title bar and wires its back arrow.
 */
package cn.org.np.auction.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;

/**
 * 参拍须知
 */

public class ActionNoticeActivity extends BaseActivity {

    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actionnotice_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        tv_title.setText("参拍须知");
        // Tapping the back arrow finishes this activity and returns to the screen below it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
