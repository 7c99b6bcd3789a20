/*
 * Runs the settings screen. init wires every row to the shared onClick switch, shows or hides
 * account rows by login state, and fills in the version and cache labels. Logout takes two
 * requests in a fixed order: setPushDelData asks the presenter for a push-delete, and either of
 * its callbacks (GetPfPushDelSuccess or GetError) then calls setLogout, whose result arrives in
 * GetLogoutSuccess. A version check goes through setVersionData to GetVersionSuccess, which may
 * open an update dialog that hands the download path to the system browser.
 */
package cn.org.np.auction.My.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BaseObjectBean;
import cn.org.np.auction.Home.Bean.AppVersionBean;
import cn.org.np.auction.My.Bean.LogoutBean;
import cn.org.np.auction.My.Contract.SetContract;
import cn.org.np.auction.My.Presenter.SetPresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.ActivityUtils;
import cn.org.np.auction.Utils.AppUtils;
import cn.org.np.auction.Utils.DataCleanManager;
import cn.org.np.auction.Utils.NotificationsUtils;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WxShareUtil;
import cn.org.np.auction.widget.ActionShareDialog;
import cn.org.np.auction.widget.AlertCacheDialog;
import cn.org.np.auction.widget.AlertNewVersionDialog;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;
import java.util.Map;

public class SetActivity extends BaseActivity<SetContract.View,SetContract.Presenter> implements SetContract.View,View.OnClickListener {
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.set_btnlogout)
    Button bnt_logout;
    @BindView(R.id.set_tvclearcache)
    RelativeLayout tv_clearcache;
    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.set_tvgxdz)
    TextView tv_gxdz;
    @BindView(R.id.set_tvrecommend)
    TextView tv_commend;
    @BindView(R.id.set_rlversion)
    RelativeLayout rl_version;
    @BindView(R.id.set_tvversion)
    TextView tv_version;
    @BindView(R.id.set_tvaccount)
    TextView tv_account;
    @BindView(R.id.set_tvchangepwdv)
    View v_changepwd;
    @BindView(R.id.set_tvyhxy)
    TextView tv_yhxy;
    @BindView(R.id.set_tvysxy)
    TextView tv_ysxy;
    @BindView(R.id.set_notification)
    RelativeLayout set_notification;
    @BindView(R.id.iv_notify)
    ImageView iv_notify;
    @BindView(R.id.set_pwd)
    TextView set_pwd;
    @BindView(R.id.tv_user_info_gather)
    TextView tv_user_info_gather;
    @BindView(R.id.tv_user_info_share)
    TextView tv_user_info_share;
    @BindView(R.id.accountsecurity_rlzx)
    RelativeLayout rl_zx;
    /**
     * Message for the update dialog, written by GetVersionSuccess just before the dialog is built.
     */
    private String content = "";
    /**
     * Opens apkUrl through an ACTION_VIEW intent, wrapped in a chooser titled "请选择浏览器".
     * resolveActivity is checked first, so a device with no handler for the URL gets a toast
     * instead of an ActivityNotFoundException from startActivity.
     */
    private static void downloadByWeb(Context context, String apkUrl) {
        Uri uri = Uri.parse(apkUrl); //把Url切换成Uri
        Intent intent = new Intent(Intent.ACTION_VIEW);//调用系统内置界面
        intent.setData(uri);//把数据放入intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent = Intent.createChooser(intent, "请选择浏览器");
            context.startActivity(intent);
        } else {
            ToastUtil.showShortToast("暂时无法更新，请前往官网或应用市场下载最新应用。");
        }

    }

    /**
     * Forwards to downloadByWeb only when isDownload is true; with false it does nothing.
     */
    public static void install(Context context, String apkUrl, String webName, boolean isDownload) {
        if (isDownload) {
            downloadByWeb(context, apkUrl);
        }
    }

    /**
     * Hands the presenter the base class's bindToLifecycle transformer, so its request streams can
     * be tied to this activity's lifecycle.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
       return bindToLifecycle();
    }

    @Override
    public void init() {
        new ActivityUtils().addZxActivity(this);
        tv_title.setText("设置");
        iv_back.setOnClickListener(this);
        bnt_logout.setOnClickListener(this);
        tv_clearcache.setOnClickListener(this);
        tv_gxdz.setOnClickListener(this);
        tv_commend.setOnClickListener(this);
        rl_version.setOnClickListener(this);
        tv_account.setOnClickListener(this);
        tv_ysxy.setOnClickListener(this);
        tv_yhxy.setOnClickListener(this);
        set_notification.setOnClickListener(this);
        set_pwd.setOnClickListener(this);
        tv_user_info_gather.setOnClickListener(this);
        tv_user_info_share.setOnClickListener(this);
        // The label is "V" plus the local version name, so a version name of 2.1.0 shows as
        // V2.1.0.
        tv_version.setText("V" + new AppUtils(this).getLocalVersionName());
        // Only rl_zx and the logout button depend on login state; tv_account, v_changepwd and
        // tv_gxdz are hidden in both branches.
        if (SpManager.getIsLogin()) {
            rl_zx.setVisibility(View.VISIBLE);
            bnt_logout.setVisibility(View.VISIBLE);
            tv_account.setVisibility(View.GONE);
            v_changepwd.setVisibility(View.GONE);
            tv_gxdz.setVisibility(View.GONE);
        } else {
            bnt_logout.setVisibility(View.GONE);
            tv_account.setVisibility(View.GONE);
            v_changepwd.setVisibility(View.GONE);
            tv_gxdz.setVisibility(View.GONE);
            rl_zx.setVisibility(View.GONE);

        }
        // If measuring the cache throws, the label keeps whatever text the layout gave it.
        try {
            tv_cache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // rl_zx gets its own listener rather than going through onClick, and opens
        // CancelAccountActivity.
        rl_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SetActivity.this, CancelAccountActivity.class));
            }
        });
    }

    /**
     * Dispatches on the clicked view's id. Most account entries check SpManager.getIsLogin and
     * send a logged-out user to LoginActivity instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back_title_ivback:
                finish();
                break;
            case R.id.set_btnlogout:
                // Logout starts with the push-delete request, not the logout request; see
                // GetPfPushDelSuccess and GetError.
                setPushDelData();
                break;
            case R.id.set_tvclearcache:
                new AlertCacheDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("是否删除缓存")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DataCleanManager.clearAllCache(SetActivity.this);
                                ToastUtil.showShortToast("清除成功");
                                // The label is set to "0" directly and is not measured again after
                                // clearing.
                                tv_cache.setText("0");
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.set_tvgxdz:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, PreferenceActivity.class).putExtra("type", "my"));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.set_tvrecommend:
                // The two share handlers pass the same title, text and URL and differ only in the
                // second argument to shareWeb.
                new ActionShareDialog(this).builder().ShareFriend("微信好友", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WxShareUtil.shareWeb(SetActivity.this, 0, "中拍平台", "中拍平台APP", "https://share.example/pages/appShare/app_download.html"
                                , null);
                    }
                }).ShareFriendCircle("朋友圈", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WxShareUtil.shareWeb(SetActivity.this, 1, "中拍平台", "中拍平台APP", "https://share.example/pages/appShare/app_download.html"
                                , null);
                    }
                }).show();
                break;
            case R.id.set_tvyhxy:
                // The user-agreement page opens without a login check, unlike the privacy entry
                // below it.
                startActivity(new Intent(SetActivity.this, WebXyActivity.class).putExtra("url", ApiS.USER_AUGREEM));
                break;
            case R.id.set_tvysxy:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, PrivacyActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.set_rlversion:
                setVersionData();
                break;
            case R.id.set_tvaccount:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, AccountSecurityActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            case R.id.set_notification:
                //开启推送权限设置页面
                NotificationsUtils.openNotificationSetting(this);
                break;
            case R.id.set_pwd:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, ChangePwdActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;

            case R.id.tv_user_info_gather:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, InfomationGatherActivity.class));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;

            case R.id.tv_user_info_share:
                if (SpManager.getIsLogin()) {
                    startActivity(new Intent(SetActivity.this, WebXyActivity.class).putExtra("url", ApiS.USER_INFO_SHARE_URL));
                } else {
                    startActivity(new Intent(SetActivity.this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null result is ignored. When status is true, the stored session is cleared with doExit and
     * setFlag(false) and the screen closes. When status is false, only a failure toast is shown
     * and the user stays logged in.
     */
    @Override
    public void GetLogoutSuccess(LogoutBean data) {
        if (data != null) {
            if(data.isStatus()){
                ToastUtil.showShortToast("退出登录成功");
                SpManager.doExit();
                SpManager.setFlag(false);
                bnt_logout.setVisibility(View.GONE);
                finish();
            }else{
                ToastUtil.showShortToast("退出登录失败");
            }

        }
    }

    /**
     * Second step of logout; its result comes back in GetLogoutSuccess.
     */
    private void setLogout() {
        getPresenter().GetLogoutData(true,true);
    }

    /**
     * First step of logout; the presenter answers with GetPfPushDelSuccess or GetError.
     */
    private void setPushDelData(){
        getPresenter().GetPfPushDelSuccess(false,false);
    }

    /**
     * Logout goes on only after the push-delete callback arrives, which keeps the two requests in
     * order.
     */
    @Override
    public void GetPfPushDelSuccess(BaseObjectBean<Object> data) {
        setLogout();
    }

    @Override
    public void GetError() {
        // This also calls setLogout, so the logout request is still sent after GetError is
        // delivered.
        setLogout();
    }


    /**
     * Sends ApiS.Version under the key "appVersion"; the answer arrives in GetVersionSuccess.
     */
    private void setVersionData() {
        Map< String, Object > cacheMap = new HashMap<>();
        cacheMap.put("appVersion", ApiS.Version);
        getPresenter().GetVersionData(cacheMap, true, true);
    }

    /**
     * Compares the server's version with the local version name. A result of 1 opens the update
     * dialog; 0 and every other result show the "已经是最新版本" toast. A null bean does nothing.
     */
    @Override
    public void GetVersionSuccess(final AppVersionBean data) {
        if (data != null) {
            if (AppUtils.compareVersion(data.getAppVersion(), new AppUtils(SetActivity.this).getLocalVersionName()) == 0) {
                ToastUtil.showShortToast("已经是最新版本");
            } else if (AppUtils.compareVersion(data.getAppVersion(), new AppUtils(SetActivity.this).getLocalVersionName()) == 1) {
                // "".equals(null) is false, so a null content also takes the else branch and gets
                // the default message.
                if (!"".equals(data.getContent()) && data.getContent() != null) {
                    content = data.getContent();
                } else {
                    content = "您的版本需要更新！";
                }
                new AlertNewVersionDialog(SetActivity.this)
                        .builder()
                        .setIsNegative(false)
                        .setMsg(content)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes isDownload as true, so the server's download path opens
                                // in the browser chooser from downloadByWeb.
                                install(SetActivity.this, data.getDownloadPath(), "", true);
                            }
                        }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            } else {
                ToastUtil.showShortToast("已经是最新版本");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the icon matches the system setting after the user returns
        // from the notification settings page.
        if (NotificationsUtils.isNotificationEnabled()) {
            iv_notify.setImageResource(R.drawable.img_notify_open);
        } else {
            iv_notify.setImageResource(R.drawable.img_notify_close);
        }
    }

    @Override
    public SetContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the Get*
        // callbacks above.
        return new SetPresenter(this);
    }

    @Override
    public SetContract.View createView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_layout;
    }
}
