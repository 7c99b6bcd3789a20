/*
 * Rewrites the host of an outgoing request based on its "urlname" header. The value "test"
 * switches to the host of ApiS.baseUrl, "sf" switches to the host of ApiS.sfbaseUrl, and any other
 * value keeps the current host. Only the host changes; the scheme, port, path and query come from
 * the request as written.
 */
package cn.org.np.auction.Progress;

import cn.org.np.auction.Api.ApiS;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述 : 基础path的拦截器
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        //拿到老的url 用之后合并
        HttpUrl oldBaseUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // Only the first "urlname" value counts. A request without the header goes through
        // unchanged.
        List<String> Headers = request.headers("urlname");
        if (Headers != null && Headers.size() > 0) {
            // The header is removed so that it is only used for routing here and is not sent to
            // the server.
            builder.removeHeader("urlname");
            //拿到动态的url名字，和项目中的进行匹配，得到对应的url
            String headerValue = Headers.get(0);
            HttpUrl newBaseUrl = null;
            if ("test".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(ApiS.baseUrl);
            } else if ("sf".equals(headerValue)) {
                newBaseUrl = HttpUrl.parse(ApiS.sfbaseUrl);
            } else {
                newBaseUrl = oldBaseUrl;
            }
            // Only the host is copied from the chosen base. For example, a request to the baseUrl
            // host with the value "sf" keeps its path and query and only takes on the sfbaseUrl
            // host.
            HttpUrl newFullUrl = oldBaseUrl
                    .newBuilder()
                    .host(newBaseUrl.host())
                    .build();
            builder.url(newFullUrl);
            return chain.proceed(builder.build());
        } else {
            return chain.proceed(request);
        }
    }
}
