// Stands in for com.lzy.okgo.cache.CacheMode (okgo 2.x, not served). The requests keep the mode they are given;
// DEFAULT, the only one the app names, leaves caching to OkHttp's own handling of the HTTP headers.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
