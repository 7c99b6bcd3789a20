/*
 * Runs one HTTP GET per call on a new thread and reports the outcome through CallBack: the whole
 * body decoded as UTF-8 on a 200 response, or an error message otherwise. Connect and read each
 * time out after 15 seconds, and the connection is disconnected on every path through the finally
 * block. callBack may be null, in which case the request still runs and the result is dropped.
 */
package cn.org.np.auction.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 不经过 Retrofit 的简单 GET 请求（如微信授权），在后台线程执行，回调也在后台线程
 */
public class HttpUtils {

    private static final int TIMEOUT = 15000;

    public interface CallBack {
        void onRequestComplete(String result);

        void onRequestError(String msg);
    }

    public static void doGetAsyn(final String urlStr, final CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(urlStr).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);
                    int code = conn.getResponseCode();
                    // Any non-200 status, even 201 or 204, is reported as an error with the code
                    // appended, for example 请求失败：404.
                    if (code != HttpURLConnection.HTTP_OK) {
                        if (callBack != null) {
                            callBack.onRequestError("请求失败：" + code);
                        }
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    if (callBack != null) {
                        // An exception thrown by onRequestComplete itself lands in the catch
                        // below, so onRequestError can follow a completed call.
                        callBack.onRequestComplete(out.toString("UTF-8"));
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        // A null exception message becomes the text null through String.valueOf.
                        callBack.onRequestError(String.valueOf(e.getMessage()));
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
