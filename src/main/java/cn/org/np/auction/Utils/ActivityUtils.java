package cn.org.np.auction.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按业务流程登记打开的页面，流程结束时一起关闭
 */
public class ActivityUtils {

    /** 报名流程 */
    private static final List<Activity> activities = new ArrayList<>();
    /** 绑定/申诉流程 */
    private static final List<Activity> bdActivities = new ArrayList<>();
    /** 修改密码流程 */
    private static final List<Activity> changePwdActivities = new ArrayList<>();
    /** 个人实名信息流程 */
    private static final List<Activity> inforActivities = new ArrayList<>();
    /** 注册流程 */
    private static final List<Activity> registerActivities = new ArrayList<>();
    /** 注销账号流程 */
    private static final List<Activity> zxActivities = new ArrayList<>();
    /** 企业实名信息流程 */
    private static final List<Activity> qyInforActivities = new ArrayList<>();

    private static void add(List<Activity> list, Activity activity) {
        synchronized (list) {
            if (!list.contains(activity)) {
                list.add(activity);
            }
        }
    }

    private static void finishAll(List<Activity> list) {
        synchronized (list) {
            for (Activity activity : list) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            list.clear();
        }
    }

    public void addActivity(Activity activity) {
        add(activities, activity);
    }

    public void finishAllActivity() {
        finishAll(activities);
    }

    public void addBdActivity(Activity activity) {
        add(bdActivities, activity);
    }

    public void finishBdAllActivity() {
        finishAll(bdActivities);
    }

    public void addChangePwdActivity(Activity activity) {
        add(changePwdActivities, activity);
    }

    public void finishChangePwdAllActivity() {
        finishAll(changePwdActivities);
    }

    public void addInforActivity(Activity activity) {
        add(inforActivities, activity);
    }

    public void finishInforAllActivity() {
        finishAll(inforActivities);
    }

    public void addRegisterActivity(Activity activity) {
        add(registerActivities, activity);
    }

    public void finishRegisterAllActivity() {
        finishAll(registerActivities);
    }

    public void addZxActivity(Activity activity) {
        add(zxActivities, activity);
    }

    public void finishZxAllActivity() {
        finishAll(zxActivities);
    }

    public void addqyInforActivity(Activity activity) {
        add(qyInforActivities, activity);
    }

    public void finishqyInforAllActivity() {
        finishAll(qyInforActivities);
    }
}
