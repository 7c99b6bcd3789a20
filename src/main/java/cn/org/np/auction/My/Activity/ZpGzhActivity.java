/*
 * Shows a QR code for the platform's base address, drawn with a logo image, and lets the user save
 * that bitmap to the gallery. The bitmap is built once in init and kept in qrBitmap for the save
 * button; there is no presenter.
 */
package cn.org.np.auction.My.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SaveBitmapUtil;
import cn.org.np.auction.Utils.ZxingUtils;

/**
 * 官方公众号：显示平台二维码，可保存到相册后用微信扫码关注
 */
public class ZpGzhActivity extends BaseActivity {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.zpgzh_iv)
    ImageView iv_qr;            //二维码
    @BindView(R.id.zpgzh_tvsave)
    TextView tv_save;           //保存到相册

    /**
     * The same bitmap is shown on screen and saved, so the saved picture matches what the user
     * sees.
     */
    private Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zpgzh_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        tv_title.setText("官方公众号");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 400 is passed as the size of the code, and the drawable decoded here is passed as the
        // logo.
        qrBitmap = ZxingUtils.createQRCode(ApiS.baseUrl, 400, BitmapFactory.decodeResource(getResources(), R.drawable.icon_ermlogo));
        iv_qr.setImageBitmap(qrBitmap);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is skipped when no bitmap was produced.
                if (qrBitmap != null) {
                    SaveBitmapUtil.saveImageToGallery(ZpGzhActivity.this, qrBitmap);
                }
            }
        });
    }
}
