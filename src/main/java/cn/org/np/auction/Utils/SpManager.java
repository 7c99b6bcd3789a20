/*
 * Stores login state, account fields, feature flags and cached lists in one private
 * SharedPreferences file, one key per value, reached through ApplicationUtil.mContext, which must
 * be set before any call. String values go through putString and read back as an empty string when
 * absent; flags and numeric codes use typed keys with explicit defaults. Every setter makes a
 * separate apply, so later reads see the new value at once while the disk write happens in the
 * background. doExit resets the account keys in a single edit.
 */
package cn.org.np.auction.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息、开关和缓存（SharedPreferences，每项一个 key）
 */
public class SpManager {

    /**
     * Changing this file name makes every previously saved value unreachable.
     */
    private static final String SP_NAME = "np_auction_sp";

    /**
     * Looked up on each call; the platform returns the same cached instance for the same name, so
     * repeated lookups stay cheap.
     */
    private static SharedPreferences sp() {
        return ApplicationUtil.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Accepts any object: null is saved as an empty string and other values go through
     * String.valueOf, so a later read cannot tell null from empty.
     */
    private static void putString(String key, Object value) {
        sp().edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    /**
     * A key that was never set and one cleared to an empty string both read as an empty string.
     */
    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * 退出登录：清掉账号相关的信息，保留登录名、隐私协议标记、搜索记录和类型缓存
     */
    public static void doExit() {
        // Writes reset values instead of removing keys, and each equals its getter's default
        // (empty string, false, -1, 0), so after logout these keys read the same as on a fresh
        // install. Using one editor means all the resets are applied together.
        sp().edit()
                .putBoolean("isLogin", false)
                .putString("Token", "")
                .putString("pfToken", "")
                .putString("UserId", "")
                .putInt("UserType", -1)
                .putInt("auditState", 0)
                .putString("UserName", "")
                .putString("nickName", "")
                .putString("corpName", "")
                .putString("corpEmil", "")
                .putString("Mobile", "")
                .putString("UserIdType", "")
                .putString("CroupIdType", "")
                .putString("FrIdType", "")
                .putString("CompanyId", "")
                .putString("IsCharge", "")
                .putString("UserPwd", "")
                .apply();
    }

    public static void setCompanyId(String value) {
        putString("CompanyId", value);
    }

    public static void setcorpEmil(String value) {
        putString("corpEmil", value);
    }

    public static String getcorpEmil() {
        return getString("corpEmil");
    }

    public static void setcorpName(String value) {
        putString("corpName", value);
    }

    public static String getcorpName() {
        return getString("corpName");
    }

    public static void setCroupIdType(String value) {
        putString("CroupIdType", value);
    }

    public static String getCroupIdType() {
        return getString("CroupIdType");
    }

    /**
     * DeviceId is not reset by doExit, so it survives logout.
     */
    public static void setDeviceId(String value) {
        putString("DeviceId", value);
    }

    public static String getDeviceId() {
        return getString("DeviceId");
    }

    public static void setFrIdType(String value) {
        putString("FrIdType", value);
    }

    public static String getFrIdType() {
        return getString("FrIdType");
    }

    /**
     * The History keys are not touched by doExit, so their contents stay after logout.
     */
    public static void setHistory(String value) {
        putString("History", value);
    }

    public static String getHistory() {
        return getString("History");
    }

    public static void setIsAccount(String value) {
        putString("IsAccount", value);
    }

    public static String getIsAccount() {
        return getString("IsAccount");
    }

    public static void setIsCharge(String value) {
        putString("IsCharge", value);
    }

    public static void setIsFwf(String value) {
        putString("IsFwf", value);
    }

    public static String getIsFwf() {
        return getString("IsFwf");
    }

    public static void setIsFwfLogin(String value) {
        putString("IsFwfLogin", value);
    }

    public static String getIsFwfLogin() {
        return getString("IsFwfLogin");
    }

    public static void setJpxz(String value) {
        putString("Jpxz", value);
    }

    public static String getJpxz() {
        return getString("Jpxz");
    }

    public static void setJrAssetsHistory(String value) {
        putString("JrAssetsHistory", value);
    }

    public static String getJrAssetsHistory() {
        return getString("JrAssetsHistory");
    }

    public static void setJudicialHistory(String value) {
        putString("JudicialHistory", value);
    }

    public static String getJudicialHistory() {
        return getString("JudicialHistory");
    }

    /**
     * doExit clears UserName but keeps LoginUserName, so this value is still readable after
     * logout.
     */
    public static void setLoginUserName(String value) {
        putString("LoginUserName", value);
    }

    public static String getLoginUserName() {
        return getString("LoginUserName");
    }

    public static void setMobile(String value) {
        putString("Mobile", value);
    }

    public static String getMobile() {
        return getString("Mobile");
    }

    public static void setnickName(String value) {
        putString("nickName", value);
    }

    public static String getnickName() {
        return getString("nickName");
    }

    public static void setNotice(String value) {
        putString("Notice", value);
    }

    public static String getNotice() {
        return getString("Notice");
    }

    public static void setPcAssetsHistory(String value) {
        putString("PcAssetsHistory", value);
    }

    public static String getPcAssetsHistory() {
        return getString("PcAssetsHistory");
    }

    public static void setpfToken(String value) {
        putString("pfToken", value);
    }

    public static String getpfToken() {
        return getString("pfToken");
    }

    public static void setPfUserType(String value) {
        putString("PfUserType", value);
    }

    public static void setPreference(String value) {
        putString("Preference", value);
    }

    public static void setSfType(String value) {
        putString("SfType", value);
    }

    public static String getSfType() {
        return getString("SfType");
    }

    public static void setShear(String value) {
        putString("Shear", value);
    }

    public static String getShear() {
        return getString("Shear");
    }

    public static void setToken(String value) {
        putString("Token", value);
    }

    /**
     * Returns an empty string, never null, when the user is logged out or the token was never set,
     * so callers should test for empty.
     */
    public static String getToken() {
        return getString("Token");
    }

    public static void setUserAgent(String value) {
        putString("UserAgent", value);
    }

    public static String getUserAgent() {
        return getString("UserAgent");
    }

    public static void setUserCallStatus(String value) {
        putString("UserCallStatus", value);
    }

    public static void setUserIdType(String value) {
        putString("UserIdType", value);
    }

    public static String getUserIdType() {
        return getString("UserIdType");
    }

    public static void setUserMailStatus(String value) {
        putString("UserMailStatus", value);
    }

    public static void setUserName(String value) {
        putString("UserName", value);
    }

    public static String getUserName() {
        return getString("UserName");
    }

    /**
     * doExit overwrites this key with an empty string.
     */
    public static void setUserPwd(String value) {
        putString("UserPwd", value);
    }

    public static void setViechleHistory(String value) {
        putString("ViechleHistory", value);
    }

    public static String getViechleHistory() {
        return getString("ViechleHistory");
    }

    public static void setViechleType(String value) {
        putString("ViechleType", value);
    }

    public static String getViechleType() {
        return getString("ViechleType");
    }

    public static void setWtType(String value) {
        putString("WtType", value);
    }

    public static String getWtType() {
        return getString("WtType");
    }

    public static void setZcType(String value) {
        putString("ZcType", value);
    }

    public static String getZcType() {
        return getString("ZcType");
    }

    public static void setZsType(String value) {
        putString("ZsType", value);
    }

    /** 是否还要弹隐私协议（首次安装为 true，同意后置 false） */
    public static void setFlag(boolean flag) {
        putBoolean("flag", flag);
    }

    /**
     * The true default applies only while the key is absent. doExit does not touch it, so logging
     * out does not bring the prompt back.
     */
    public static boolean getFlag() {
        return sp().getBoolean("flag", true);
    }

    /** 登录后是否要去填写偏好设置 */
    public static void setfirstFlag(boolean flag) {
        putBoolean("firstFlag", flag);
    }

    public static boolean getfirstFlag() {
        // Reads false when the key was never written; doExit leaves this key alone.
        return sp().getBoolean("firstFlag", false);
    }

    public static void setIsLogin(boolean isLogin) {
        putBoolean("isLogin", isLogin);
    }

    public static boolean getIsLogin() {
        // Defaults to false, and doExit also writes false, so a logged-out state and a fresh
        // install read the same.
        return sp().getBoolean("isLogin", false);
    }

    public static void setback(boolean back) {
        putBoolean("back", back);
    }

    /** 用户 id：接口里有数字也有字符串，统一按字符串保存 */
    public static void setUserId(Object userId) {
        // String.valueOf keeps the form it is given: 123 is stored as "123", a Double 123.0 as
        // "123.0", and null as an empty string.
        putString("UserId", userId);
    }

    /** 0 个人，1 机构，-1 未知 */
    public static void setUserType(String userType) {
        int type = -1;
        try {
            // The value is trimmed before parsing, so " 1 " saves 1. Null, blank or text such as
            // abc throws inside the try and leaves -1 to be saved.
            type = Integer.parseInt(userType.trim());
        } catch (Exception ignored) {
            // 空或非数字时视为未知
        }
        putInt("UserType", type);
    }

    public static int getUserType() {
        // Returns -1 both when the key was never set and after doExit.
        return sp().getInt("UserType", -1);
    }

    /** 1 已实名认证 */
    public static void setauditState(int auditState) {
        putInt("auditState", auditState);
    }

    public static int getauditState() {
        // Returns 0 when the key is unset or after doExit, so either case reads as not equal to 1.
        return sp().getInt("auditState", 0);
    }
}
