/*
 * Maps any request failure to a ResponeThrowable that carries a code and a user-facing message.
 * handleException unwraps an existing ResponeThrowable to its cause, then tests the cause against
 * HTTP, parsing, timeout, connection and SSL types in that order. HTTP errors keep the server's
 * status code, and all other cases get the constants declared here.
 */
package cn.org.np.auction.Utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求异常转换成带错误码和中文提示的 ResponeThrowable。
 * HTTP 错误保留 HTTP 状态码（401 即登录失效），提示优先取服务端返回体里的 msg。
 */
public class ExceptionHandle {

    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 解析错误 */
    public static final int PARSE_ERROR = 1001;
    /** 网络错误 */
    public static final int NETWORK_ERROR = 1002;
    /** 证书错误 */
    public static final int SSL_ERROR = 1005;
    /** 连接超时 */
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * 同一个 ResponeThrowable 可多次传入：第一次转换后结果记在它身上，之后直接返回。
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex;
        Throwable cause = e;
        if (e instanceof ResponeThrowable) {
            ex = (ResponeThrowable) e;
            // A set message marks an already converted throwable, and returning it keeps repeated
            // calls from reading the error body again.
            if (ex.message != null) {
                return ex;
            }
            if (e.getCause() != null) {
                cause = e.getCause();
            }
        } else {
            ex = new ResponeThrowable(e, UNKNOWN);
        }
        if (cause instanceof HttpException) {
            HttpException httpException = (HttpException) cause;
            ex.code = httpException.code();
            String msg = readServerMsg(httpException);
            if (msg != null) {
                // Server text wins over status text. A 401 whose body has msg "x" shows "x", while
                // a 401 without one shows the login-expired message; all codes of 500 or more
                // share one server message.
                ex.message = msg;
            } else if (ex.code == 401) {
                ex.message = "登录已失效，请重新登录";
            } else if (ex.code == 403) {
                ex.message = "没有访问权限";
            } else if (ex.code == 404) {
                ex.message = "请求的资源不存在";
            } else if (ex.code >= 500) {
                ex.message = "服务器异常，请稍后再试";
            } else {
                ex.message = "网络错误";
            }
        } else if (cause instanceof JsonParseException || cause instanceof JSONException
                || cause instanceof ParseException || cause instanceof MalformedJsonException) {
            ex.code = PARSE_ERROR;
            ex.message = "解析错误";
        } else if (cause instanceof SocketTimeoutException) {
            ex.code = TIMEOUT_ERROR;
            ex.message = "连接超时";
        } else if (cause instanceof ConnectException || cause instanceof UnknownHostException) {
            ex.code = NETWORK_ERROR;
            ex.message = "网络连接失败，请检查网络";
        } else if (cause instanceof SSLException) {
            ex.code = SSL_ERROR;
            ex.message = "证书验证失败";
        } else {
            ex.code = UNKNOWN;
            ex.message = "未知错误";
        }
        return ex;
    }

    /** 服务端错误返回体 {"code":..,"msg":..} 里的 msg，没有则为 null */
    private static String readServerMsg(HttpException e) {
        try {
            if (e.response() == null || e.response().errorBody() == null) {
                return null;
            }
            // errorBody().string() reads and closes the body, so it can be read only once; any
            // failure here, including a non-JSON body, yields null.
            String body = e.response().errorBody().string();
            String msg = new JSONObject(body).optString("msg", "");
            return msg.isEmpty() ? null : msg;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        /**
         * This field is separate from Throwable's own message. handleException fills it and treats
         * null as not yet converted.
         */
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
