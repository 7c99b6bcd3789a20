/*
 * Builds a Retrofit for the given base URL on a new OkHttpClient each time it is called. Requests
 * go through BaseUrlInterceptor, then a token interceptor, and use a cookie jar whose store is the
 * static COOKIES map shared by every client built here. Connect, read and write each time out
 * after 20 seconds. Responses are parsed with Gson and can be returned as RxJava2 types.
 */
package cn.org.np.auction.Base;

import android.text.TextUtils;

import cn.org.np.auction.Progress.BaseUrlInterceptor;
import cn.org.np.auction.Utils.SpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建 Retrofit：OkHttp（动态 baseUrl 拦截器、登录 token、会话 cookie、超时）+ Gson + RxJava2
 */
public class BaseApi {

    /**
     * Measured in seconds and used for all three timeouts.
     */
    private static final long TIMEOUT = 20;
    /** 会话 cookie，按 host 保存，进程内有效 */
    private static final Map<String, List<Cookie>> COOKIES = new HashMap<>();

    public Retrofit getRetrofit(String url) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // 已登录时带上保存的 token（拍辅账号用 pfToken）
                        String token = "pf".equals(SpManager.getIsAccount()) ? SpManager.getpfToken() : SpManager.getToken();
                        Request request = chain.request();
                        // The token is added only when one is stored and the request has no token
                        // header of its own, so a header set on a single call takes priority.
                        if (!TextUtils.isEmpty(token) && request.header("token") == null) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                        // The map is static and used by OkHttp threads, so every read and write
                        // locks it.
                        synchronized (COOKIES) {
                            List<Cookie> kept = new ArrayList<>();
                            List<Cookie> old = COOKIES.get(httpUrl.host());
                            if (old != null) {
                                // Stored cookies are replaced by name only. Example: stored [a=1,
                                // b=2] and a response setting [b=3] leaves [a=1, b=3]. Path and
                                // domain are not compared.
                                for (Cookie c : old) {
                                    boolean replaced = false;
                                    for (Cookie n : list) {
                                        if (n.name().equals(c.name())) {
                                            replaced = true;
                                        }
                                    }
                                    if (!replaced) {
                                        kept.add(c);
                                    }
                                }
                            }
                            // A response with no cookies leaves the host's list as it was. Cookies
                            // are grouped by host, so other hosts are not affected.
                            kept.addAll(list);
                            COOKIES.put(httpUrl.host(), kept);
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        synchronized (COOKIES) {
                            List<Cookie> list = new ArrayList<>();
                            List<Cookie> saved = COOKIES.get(httpUrl.host());
                            if (saved != null) {
                                for (Cookie c : saved) {
                                    // Expired cookies are skipped here but not removed from the
                                    // map. Cookie.matches also checks domain, path and the secure
                                    // flag against the URL.
                                    if (c.expiresAt() > System.currentTimeMillis() && c.matches(httpUrl)) {
                                        list.add(c);
                                    }
                                }
                            }
                            // A new list is returned each time, so the caller never holds the
                            // shared stored list.
                            return list;
                        }
                    }
                })
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
