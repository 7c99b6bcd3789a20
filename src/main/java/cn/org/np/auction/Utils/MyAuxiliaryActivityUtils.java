package cn.org.np.auction.Utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍辅（机构账号）与竞买人两套界面切换时，关闭登记过的页面
 */
public class MyAuxiliaryActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    public void finishAllActivity() {
        synchronized (activities) {
            for (Activity activity : activities) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activities.clear();
        }
    }
}
