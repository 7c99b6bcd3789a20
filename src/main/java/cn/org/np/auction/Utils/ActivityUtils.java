/*
 * Tracks open activities in seven separate sets, one per multi-screen flow, so that the end of a
 * flow can finish every screen registered for it at once. Each set is static and backed by a
 * WeakHashMap, so every ActivityUtils instance shares the same sets and an activity that has been
 * garbage collected drops out. Each add and finish pair delegates to the shared add and finishAll
 * helpers, which lock on the set they are given.
 */
package cn.org.np.auction.Utils;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 按业务流程登记打开的页面，流程结束时一起关闭（弱引用登记：中途正常关闭的页面不会被这里留住）
 */
public class ActivityUtils {

    /** 报名流程 */
    private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 绑定/申诉流程 */
    private static final Set<Activity> bdActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 修改密码流程 */
    private static final Set<Activity> changePwdActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 个人实名信息流程 */
    private static final Set<Activity> inforActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 注册流程 */
    private static final Set<Activity> registerActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 注销账号流程 */
    private static final Set<Activity> zxActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /** 企业实名信息流程 */
    private static final Set<Activity> qyInforActivities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    /**
     * Adding the same activity twice leaves one entry. The lock is the set itself, matching
     * finishAll, because a set made by newSetFromMap over a WeakHashMap is not synchronized.
     */
    private static void add(Set<Activity> list, Activity activity) {
        synchronized (list) {
            if (!list.contains(activity)) {
                list.add(activity);
            }
        }
    }

    /**
     * Finishes each registered activity that is not already finishing, then empties the set so the
     * next run of the flow starts fresh. An empty set just clears again, and entries whose
     * activity was already collected do not appear in the iteration.
     */
    private static void finishAll(Set<Activity> list) {
        synchronized (list) {
            for (Activity activity : list) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            list.clear();
        }
    }

    /**
     * This is an instance method over static state, so a new ActivityUtils sees the same
     * registrations as any other.
     */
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
