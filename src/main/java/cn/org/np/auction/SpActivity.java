/*
 * Shows a full-screen splash for about one second, then opens a shared item or the main or
 * auxiliary home screen. init returns early when the launcher brings back a task that already
 * exists. Otherwise it may fill in the device id and user agent, reads share parameters from a
 * VIEW intent's URI and schedules a TimerTask. The task runs its body on the UI thread. Its first
 * tick stops the timer and picks the next screen from the account data stored in SpManager.
 */
package cn.org.np.auction;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.org.np.auction.AssetsInvestment.Activity.AssetsInvestmentDetailsActivity;
import cn.org.np.auction.AuctinoAuxilliary.Activity.MyAuxilliaryActivity;
import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.JudicialNoticeDeActivity;
import cn.org.np.auction.Home.Activity.NoticeDetailsActivity;
import cn.org.np.auction.Home.Activity.SwNoticeDeActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Utils.MyAuxiliaryActivityUtils;
import cn.org.np.auction.Utils.SpManager;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SpActivity extends BaseActivity {
    /**
     * Countdown start value. The first tick lowers it to -1, so the next screen opens on that
     * tick, about one second after init. A start of 2 would go 1, 0, -1 and open it on the third
     * tick, about three seconds in.
     */
    private int recLen = 0;
    Timer timer = new Timer();
    /**
     * Deep-link query parameters. Each is null when missing from the URI, and each stays "" when
     * no VIEW intent arrived.
     */
    private String sharetype = "";
    private String meetId = "";
    private String lotId = "";
    private String noticeId = "";
    private String id = "";

    @Override
    public void init() {
        // 非根Activity不重新创建
        if (!isTaskRoot()) {
            // 表示系统主动接收到ACTION.MAIN 和CATEGORY.LAUNCHER来唤起当前程序页面
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    // Returning before the timer is scheduled means this instance never opens
                    // another screen.
                    finish();
                    return;
                }
            }
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Device id and user agent are written only while SpManager.getFlag() is false and only
        // when they are empty, so stored values are kept. The agent looks like "Android 12;"
        // followed by the Android ID.
        if (!SpManager.getFlag()) {

            if (TextUtils.isEmpty(SpManager.getDeviceId())) {
                SpManager.setDeviceId(DeviceUtils.getAndroidID());
            }

            if (TextUtils.isEmpty(SpManager.getUserAgent())) {
                SpManager.setUserAgent("Android " + Build.VERSION.RELEASE + ";" + DeviceUtils.getAndroidID());
            }
        }

        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                sharetype = uri.getQueryParameter("sharetype");
                meetId = uri.getQueryParameter("meetId");
                lotId = uri.getQueryParameter("lotId");
                noticeId = uri.getQueryParameter("noticeId");
                id = uri.getQueryParameter("id");
            }
        }

        // First run after 1000 ms, then every 1000 ms until the task cancels the timer.
        timer.schedule(task, 1000, 1000);
    }


    TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // Timer tasks run on the timer's own thread, so the countdown and the activity starts
            // are posted to the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    recLen--;
                    if (recLen < 0) {
                        timer.cancel();
                        // A share link is present, so the share marker is stored. A "pf" account
                        // with a pfToken is logged out and its auxiliary activities closed before
                        // the shared item opens.
                        if (sharetype != null && !"".equals(sharetype)) {
                            SpManager.setShear("shear");
                            if (!"".equals(SpManager.getLoginUserName())) {
                                if ("pf".equals(SpManager.getIsAccount())) {
                                    if (!"".equals(SpManager.getpfToken())) {
                                        SpManager.setToken("");
                                        SpManager.setpfToken("");
                                        SpManager.setIsLogin(false);
                                        new MyAuxiliaryActivityUtils().finishAllActivity();
                                    }
                                }
                            }

                            // Types 1 and 2 need a numeric id, which Integer.valueOf converts;
                            // types 3 to 6 pass their id string unchanged. An unknown sharetype or
                            // a non-numeric id starts nothing, but finish still runs.
                            if ("1".equals(sharetype) && isInt(meetId)) {//专场
                                startActivity(new Intent(SpActivity.this, AuctionHallActivity.class).putExtra("id", Integer.valueOf(meetId)).putExtra("tztype", "fx"));
                            } else if ("2".equals(sharetype) && isInt(lotId)) {//标的
                                startActivity(new Intent(SpActivity.this, UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(lotId)).putExtra("meetid", meetId).putExtra("tztype", "fx"));
                            } else if ("3".equals(sharetype)) {//通知详情
                                startActivity(new Intent(SpActivity.this, NoticeDetailsActivity.class).putExtra("id", noticeId).putExtra("tztype", "fx"));
                            } else if ("4".equals(sharetype)) {//司法公告
                                startActivity(new Intent(SpActivity.this, JudicialNoticeDeActivity.class).putExtra("id", noticeId).putExtra("tztype", "fx"));
                            } else if ("5".equals(sharetype)) {//拍卖公告
                                startActivity(new Intent(SpActivity.this, SwNoticeDeActivity.class).putExtra("id", noticeId).putExtra("type", "").putExtra("tztype", "fx"));
                            } else if ("6".equals(sharetype)) {//资产详情
                                startActivity(new Intent(SpActivity.this, AssetsInvestmentDetailsActivity.class).putExtra("id", id).putExtra("tztype", "fx"));
                            }

                            finish();
                        } else {
                            // No share link: "jm" accounts open MainActivity and are marked logged
                            // in when a token exists. "pf" accounts with a pfToken clear the
                            // ordinary token and open MyAuxilliaryActivity. Every other case opens
                            // MainActivity.
                            SpManager.setShear("");
                            if (!"".equals(SpManager.getLoginUserName())) {
                                if ("jm".equals(SpManager.getIsAccount())) {
                                    if (!"".equals(SpManager.getToken())) {
                                        SpManager.setIsLogin(true);
                                        Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if ("pf".equals(SpManager.getIsAccount())) {
                                    if (!"".equals(SpManager.getpfToken())) {
                                        SpManager.setToken("");
                                        SpManager.setIsLogin(true);
                                        startActivity(new Intent(SpActivity.this, MyAuxilliaryActivity.class));
                                        finish();
                                    } else {
                                        Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                Intent intent = new Intent(SpActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }
            });

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the schedule if the activity ends before the first tick. If the task already
        // cancelled the timer, this second cancel does nothing.
        timer.cancel();
        SpManager.setback(false);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or out-of-range text, so each
     * of those returns false. For example "42" gives true and "4.2" gives false.
     */
    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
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
    public int getLayoutId() {
        return R.layout.sp_layout;
    }
}
