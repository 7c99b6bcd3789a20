/*
 * Prepares server-supplied rich text for display. getHtmlData wraps a fragment in a full page for
 * a web view, hemlMsg reads one query parameter from a link, and htmlDecode turns escaped markup
 * into plain text for ordinary text views.
 */
package cn.org.np.auction.Utils;

import android.text.Html;

/**
 * 富文本（公告、标的介绍）的展示处理
 */
public class HtmlUtil {

    /**
     * 给 html 片段加上页头：按屏幕宽度显示，图片和表格不超出屏幕
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;height:auto !important;}"
                + "table{max-width:100% !important;}body{word-wrap:break-word;margin:0;padding:8px;}</style>"
                + "</head>";
        // A null fragment yields an empty body rather than the text null.
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }

    /**
     * 取链接里参数 name 的值，没有时返回 null
     */
    public static String hemlMsg(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return null;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        // Keys match exactly and case-sensitively, the first matching pair wins, and the value is
        // returned without URL decoding. Example: for ?id=5&x#top, the fragment is cut off first;
        // name x then finds pair x, which has no = and so returns an empty string, while name y
        // returns null.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(key)) {
                return eq < 0 ? "" : pair.substring(eq + 1);
            }
        }
        return null;
    }

    /**
     * 转义过的 html（&amp;lt;p&amp;gt;…）还原后去掉标签，得到纯文本
     */
    public static String htmlDecode(String html) {
        if (html == null) {
            return "";
        }
        // &amp; is replaced last, so &amp;lt; becomes &lt; here, and fromHtml then renders it as a
        // literal < character instead of a tag.
        String decoded = html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
        return Html.fromHtml(decoded).toString().trim();
    }
}
