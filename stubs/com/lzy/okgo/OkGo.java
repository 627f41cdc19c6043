// Stands in for com.lzy.okgo.OkGo (okgo 2.x, not served): makes the requests, which OkHttp 3 sends.
// The system property tbo2.server (e.g. http://127.0.0.1:8099), when set, replaces the scheme, host and port of
// every URL; path and query stay.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** The URL a request really goes to: the tbo2.server address when that is set, else url itself. */
    public static String serverUrl(String url) {
        String server = System.getProperty("tbo2.server");
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        if (base == null || target == null) return url;
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }
}
