// Stands in for com.lzy.okgo.request.PostRequest (okgo 2.x, not served): a POST whose parameters are form-encoded,
// or multipart when a file is among them; a body set with requestBody is sent as it is.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(String url, StringCallback callback) {
        RequestBody body = requestBody;
        if (body == null && params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String value : e.getValue()) form.add(e.getKey(), value);
            body = form.build();
        } else if (body == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
                for (String value : e.getValue()) multipart.addFormDataPart(e.getKey(), value);
            for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet())
                for (File file : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            // Only multipart bodies report upload progress in this stub; okgo wraps every request
            // body, so upProgress is also called for form bodies and bodies set with requestBody.
            body = new ProgressBody(multipart.build(), callback);
        }
        return new Request.Builder().url(url).post(body);
    }

    /** Reports the bytes written so far to the callback's upProgress, on the main thread. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final StringCallback callback;

        ProgressBody(RequestBody body, StringCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    final long millis = Math.max(1, System.currentTimeMillis() - start);
                    post(() -> callback.upProgress(current, total, total > 0 ? current * 1f / total : 0,
                            current * 1000 / millis));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
