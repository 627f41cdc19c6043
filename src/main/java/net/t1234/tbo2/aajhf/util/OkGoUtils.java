/*
 * Sends an ad-publish POST through OkGo and delivers the reply asynchronously to the given
 * StringCallback. The parameters are built by OilApi.initAdPublish from the request bean, and the
 * URL doubles as the request tag.
 */
package net.t1234.tbo2.aajhf.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import net.t1234.tbo2.aajhf.bean.request.AdFaBuRequest;
import net.t1234.tbo2.api.OilApi;

public class OkGoUtils {
  public static void pushAd(AdFaBuRequest adFaBuRequest, StringCallback callback)
      throws IOException {
    OkGo.post("https://oil.example/api/ad/publish.json")
        .headers("contentType", "application/json;charset=UTF-8")
        .tag("https://oil.example/api/ad/publish.json")
        .params(OilApi.initAdPublish(adFaBuRequest))
        .execute(callback);
  }

}
