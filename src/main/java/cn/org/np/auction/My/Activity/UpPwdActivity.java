/*
 * Shows a password-change screen with a back arrow and a confirm button. Confirming reads no
 * fields and sends no request; it only opens a success dialog whose button has an empty handler.
 * The screen uses the raw BaseActivity type and returns null for both presenter and view.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.widget.AlertTsDialog;

//修改密码
public class UpPwdActivity extends BaseActivity {
    @BindView(R.id.uppwd_tvqr)
    TextView tv_qr;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    private void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpPwdActivity.this.finish();
            }
        });
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on every tap of the confirm button, with no check of any input.
                new AlertTsDialog(UpPwdActivity.this).builder().setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setMsg("修改密码成功！请重新登陆").show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.uppwd_layout;
    }

    @Override
    public void init() {
        tv_title.setText("修改密码");
        initListener();
    }

    @Override
    public BasePresenter createPresenter() {
        // With no presenter, nothing can call getPresenter on this screen.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
