// Stands in for com.lzy.okgo.callback.StringCallback (okgo 2.x, not served). The request calls these on the main
// thread: onBefore, then onSuccess with the body as text or onError, then onAfter; upProgress while a multipart
// body is being written.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {

    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no answer came (network failure); e says what went wrong. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** s is the body after onSuccess, null after onError; e is null after onSuccess. */
    public void onAfter(String s, Exception e) {
    }

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
