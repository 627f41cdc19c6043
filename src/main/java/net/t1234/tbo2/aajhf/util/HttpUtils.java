/*
 * Runs a request through OilApi.MyHttpUtils and forwards its outcome to an HttpRequestAb. The
 * response body goes to success, with the same callback passed as its second argument. A failure
 * goes to error and is logged, and start and after events are dropped. HttpRequestCallBack
 * declares the three hooks that the base class fills in.
 */
package net.t1234.tbo2.aajhf.util;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class HttpUtils {

  public interface HttpRequestCallBack {

    void success(String body, HttpRequestCallBack ab);

    void error(Exception e);

    void inCatch(int type, String msg, Context context, Exception e);
  }


  /**
   * request itself never calls inCatch, so reacting to status codes is left to the success code.
   */
  public static void request(Context context, String url, final HttpRequestAb ab, HttpParams params) {
    new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
      @Override
      public void onSuccess(String t, Call call, Response response) {
        ab.success(t, ab);
      }

      @Override
      public void onError(Call call, Response response, Exception e) {
        ab.error(e);
        Log.e("请求失败:", e.toString());
      }

      @Override
      public void onAfter(String t, Exception e) {

      }

      @Override
      public void onStart(BaseRequest request) {

      }
    },url,params);
  }
}
