// Stands in for com.lzy.okgo.request.GetRequest (okgo 2.x, not served): a GET whose parameters go in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(String url, StringCallback callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet())
            for (String value : e.getValue()) builder.addQueryParameter(e.getKey(), value);
        return new Request.Builder().url(builder.build()).get();
    }
}
