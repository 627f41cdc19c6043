package net.t1234.tbo2.util;

import okhttp3.HttpUrl;

/**
 * The address a request really goes to. When the system property tbo2.server is set (e.g.
 * http://127.0.0.1:8099), it takes the place of the URL's scheme, host and port; path and query stay.
 * Unset, or for a URL that does not parse, the URL stays as written.
 */
public class ServerUrl {

    public static String of(String url) {
        String server = System.getProperty("tbo2.server");
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        if (base == null || target == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
