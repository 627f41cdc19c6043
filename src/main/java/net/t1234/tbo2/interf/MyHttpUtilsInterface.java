/*
 * HTTP request callbacks: onStart on submission, onSuccess with the response body, onError on
 * network failure, plus onAfter.
 */
package net.t1234.tbo2.interf;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public interface MyHttpUtilsInterface {
    void onSuccess( String body, Call call, Response response);//数据返回时，根据情况显示
    void onError( Call call, Response response, Exception e);//网络错误显示
    void onAfter(String s, Exception e);
    void onStart(BaseRequest request);//提交时
}
