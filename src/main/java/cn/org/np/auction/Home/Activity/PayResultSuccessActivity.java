/*
 * Static page shown after a successful payment; the back icon and the finish text both just close
 * it.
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

public class PayResultSuccessActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success_layout;
    }

    @Override
    public void init() {
        tv_title.setText("");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayResultSuccessActivity.this.finish();
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayResultSuccessActivity.this.finish();
            }
        });
    }

    /**
     * The page sends no requests, so it creates neither a presenter nor a view.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
