// Stands in for com.lzy.okgo.request.BaseRequest (okgo 2.x, not served): a request being built, sent through
// OkHttp 3 by execute, whose callback methods are then called on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected String url;
    protected Object tag;
    /**
     * Kept but never read in this stub; okgo uses this key to store and look up its own cached
     * responses.
     */
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.DEFAULT;
    protected HttpParams params = new HttpParams();
    protected Headers.Builder headers = new Headers.Builder();
    protected RequestBody requestBody;

    public BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The OkHttp request: method, body and URL (already pointed at tbo2.server) for this kind of request. */
    protected abstract Request.Builder generateRequest(String url, StringCallback callback);

    public void execute(final StringCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) send(callback);
        else mainHandler.post(() -> send(callback));
    }

    private void send(final StringCallback callback) {
        callback.onBefore(this);
        Request request = generateRequest(OkGo.serverUrl(url), callback).headers(headers.build()).tag(tag).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                byte[] bytes;
                try {
                    bytes = body == null ? new byte[0] : body.bytes();
                } catch (IOException e) {
                    deliverError(callback, call, null, e);
                    return;
                }
                // a body that can still be read on the main thread, after this one is closed
                Response kept = response.newBuilder()
                        .body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                if (!response.isSuccessful()) {
                    deliverError(callback, call, kept, new IOException("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                String text = kept.body() == null ? "" : decode(kept.body(), bytes);
                mainHandler.post(() -> {
                    callback.onSuccess(text, call, kept);
                    callback.onAfter(text, null);
                });
            }
        });
    }

    private static String decode(ResponseBody body, byte[] bytes) {
        java.nio.charset.Charset charset = body.contentType() == null ? null : body.contentType().charset();
        return new String(bytes, charset == null ? java.nio.charset.StandardCharsets.UTF_8 : charset);
    }

    private static void deliverError(StringCallback callback, Call call, Response response, Exception e) {
        mainHandler.post(() -> {
            callback.onError(call, response, e);
            callback.onAfter(null, e);
        });
    }

    protected static void post(Runnable r) {
        mainHandler.post(r);
    }
}
