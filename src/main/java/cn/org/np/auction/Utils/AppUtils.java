/*
 * Reads the installed version name, compares dotted version strings numerically, and builds a
 * device identifier from build properties without needing a permission. Only getLocalVersionName
 * needs an instance and its context; the other two methods are static.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

/**
 * 应用版本与设备标识
 */
public class AppUtils {

    private final Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * 本地版本名，如 1.2.3；取不到时为空串
     */
    public String getLocalVersionName() {
        try {
            // Queries the app's own package with flags 0; a null versionName is turned into an
            // empty string, just as a failed lookup is.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 比较两个版本号（按点分段逐段比数字）：version1 大返回 1，小返回 -1，相同返回 0
     */
    public static int compareVersion(String version1, String version2) {
        if (version1 == null || version2 == null) {
            // Null ranks lowest: both null gives 0, only version1 null gives -1, and only version2
            // null gives 1.
            return version1 == null ? (version2 == null ? 0 : -1) : 1;
        }
        String[] a = version1.trim().split("\\.");
        String[] b = version2.trim().split("\\.");
        // Missing segments count as 0, so 1.2 equals 1.2.0. Comparing 1.10 with 1.9 compares 10
        // with 9 and returns 1, unlike a string compare.
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? toNumber(a[i]) : 0;
            long y = i < b.length ? toNumber(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long toNumber(String part) {
        // Non-digits are dropped, so 3-beta2 becomes 32, and an empty or letters-only part counts
        // as 0. Parts longer than 18 digits are cut to their first 18 digits so that parseLong
        // cannot overflow.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        return Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }

    /**
     * 不需要权限的设备伪唯一标识：由机型信息算出，同一型号同一系统版本的设备相同
     */
    public static String getPesudoUniqueID() {
        // Each of the seven fields adds one digit, its length mod 10, after the fixed prefix,
        // giving nine characters. The two int hashes are sign-extended into the UUID's longs, so a
        // negative hash sets all of the upper 32 bits.
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String seed = Build.FINGERPRINT + Build.ID + Build.MODEL;
        return new UUID(devIDShort.hashCode(), seed.hashCode()).toString();
    }
}
