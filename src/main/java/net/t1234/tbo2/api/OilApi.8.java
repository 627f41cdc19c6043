package net.t1234.tbo2.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.utils.L;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SignUtil;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Static builders for the HttpParams each endpoint expects, plus MyHttpUtils, which sends them.
 * Key names must match the server's spelling exactly, including case.
 */
public class OilApi {

    /**
     * Gates the URL, parameter-name and body logging in ipUtils. Error bodies are logged whatever
     * its value.
     */
    private static boolean showLog;
    private HttpParams queryWorkList;

    /**
     * 批量罐上下架
     *
     * @param userId    操作人员Id
     * @param token     校验token
     * @param id        罐Id
     * @param pubStatus 发布状态
     */
    public static HttpParams uploadUserList(int userId, String token, int id, int pubStatus) {
        // This overload, with pubStatus, builds the shelve/unshelve request. The three-argument
        // overload below builds the delete request, so the argument count decides which one you
        // get.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        params.put("pubStatus", pubStatus);
        return params;
    }

    /**
     * 批量删除罐
     *
     * @param userId 操作人员Id
     * @param token  校验token
     * @param id     罐id
     */
    public static HttpParams uploadUserList(int userId, String token, int id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        return params;
    }

    /**
     * 设置休工
     *
     * @param userId  用户id
     * @param token   校验token
     * @param id      记录id
     * @param visible 可见状态
     */
    public static HttpParams setOff(int userId, String token, int id, int visible) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        params.put("visible", visible);
        return params;
    }

    /**
     * 查询公司信息
     *
     * @param id    用户userId
     * @param token 校验token
     */
    public static HttpParams queryCompanyInfo(int id, String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        return params;
    }

    /**
     * 保存公司信息
     *
     * @param userId       用户id
     * @param token        校验token
     * @param companyName  公司名称
     * @param companyAbbr  公司简称
     * @param introduced   公司介绍
     * @param industry     所属行业
     * @param properties   企业性质
     * @param scale        公司规模
     * @param contactPhone 联系电话
     * @param provinceCode 企业所在省份
     * @param cityCode     企业所在城市
     */
    public static HttpParams saveCompanyInfo(int userId, String token, String companyName,
                                             String companyAbbr, String introduced,
                                             int industry, int properties, int scale, String contactPhone,
                                             String provinceCode, String cityCode, String viewProvince, String viewCity,
                                             String viewAddress, String name, String licenses, String office,
                                             String team, String honor) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The same user id goes out under both "userId" and "id", so the two keys are always equal
        // in this request.
        params.put("id", userId);
        params.put("token", token);
        params.put("companyName", companyName);
        params.put("companyAbbr", companyAbbr);
        params.put("introduced", introduced);
        params.put("industry", industry);
        params.put("properties", properties);
        params.put("scale", scale);
        params.put("contactPhone", contactPhone);
        // areaId and viewAreaId are always sent as 0. Location travels only in the province/city
        // code and the view* text fields.
        params.put("areaId",0);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("viewAreaId",0);
        params.put("viewProvince", viewProvince);
        params.put("viewCity", viewCity);
        params.put("viewAddress", viewAddress);
        params.put("name", name);
        params.put("licenses", licenses);
        params.put("office", office);
        params.put("team", team);
        params.put("honor", honor);
        return params;
    }

    /**
     * 是否显示联系方式
     *
     * @param userId    用户id
     * @param token     校验token
     * @param id        公司id
     * @param phoneHide 联系方式隐藏标记
     */
    public static HttpParams setShow(int userId, String token, int id, int phoneHide) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        // The key is all lower case ("phonehide") even though the parameter is camel-cased. Keep
        // the server's spelling.
        params.put("phonehide", phoneHide);
        return params;
    }

    /**
     * 查询公司下级员工列表
     */
    public static HttpParams queryUserList(int userId, String token, int length, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("length", length);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 举报
     *
     * @param source    操作来源
     * @param token     校验token
     * @param contentId 举报对象的Id
     * @param reportId  举报选项
     */
    public static HttpParams reportThis(int source, String token, int contentId, int reportId) {
        HttpParams params = new HttpParams();
        params.put("source", source);
        params.put("token", token);
        params.put("contentId", contentId);
        params.put("reportId", reportId);
        return params;
    }

    /**
     * 招聘手机查询详情
     *
     * @param userId   用户id
     * @param token    校验token
     * @param parentId 职位id
     */
    public static HttpParams queryWorks(int userId, String token, int parentId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("parentId", parentId);
        return params;
    }

    /**
     * 求职消息列表
     *
     * @param userId 用户id
     * @param token  校验token
     * @param role   操作方
     */
    public static HttpParams queryMsgs(int userId, String token, int role) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("role", role);
        return params;
    }

    /**
     * 查询简历信息
     *
     * @param id    简历id
     * @param token 校验token
     */
    public static HttpParams queryResumeInfo(int id, String token) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("token", token);
        // source is fixed to "phone" here, while queryWorkListInfo sends "pc". Each builder pins
        // its own value and callers cannot change it.
        params.put("source", "phone");
        return params;
    }

    /*查詢職位列表*/
    public static HttpParams queryWorkList(int userId, String token, int classifyId, int pageNum) {
        // userId is accepted but not put into the request. Only token, classifyId and pageNum are
        // sent.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("classifyId", classifyId);
        params.put("pageNum", pageNum);
        return params;
    }

    /*查询我发布的职位*/
    public static HttpParams queryOffList(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /*职位详情*/
    public static HttpParams queryWorkListInfo(int userId, String token, int id) {
        // As in queryWorkList, userId is not sent. The record is selected by id and token alone.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        params.put("source", "pc");
        return params;
    }

    /*投遞求職*/
    public static HttpParams getOffer(int userId, String token, int direction, int publishId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("direction", direction);
        params.put("publishId", publishId);
        return params;
    }

    /*查詢公司招聘简历列表*/
    public static HttpParams queryResumeList(int userId, String token, int classifyId, String degree, String ageMin, String ageMax, int pageNum, String speciality, String sex) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("classifyId", classifyId);
        params.put("degree", degree);
        params.put("ageMin", ageMin);
        params.put("ageMax", ageMax);
        params.put("pageNum", pageNum);
        params.put("speciality", speciality);
        params.put("sex", sex);
        return params;
    }

    /*查询求职者简历列表*/
    public static HttpParams queryJoinList(int userId, String token, String classifyId, String degree, String ageMin, String ageMax, int pageNum, String experience) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("classifyId", classifyId);
        params.put("degree", degree);
        params.put("ageMin", ageMin);
        params.put("ageMax", ageMax);
        params.put("pageNum", pageNum);
        params.put("experience", experience);
        return params;
    }

    /*删除指定记录*/
    public static HttpParams deleteTheItem(int userId, String token, int id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        return params;
    }

    /*检查app更新*/
    public static HttpParams checkVersionUpdate() {
        // Starts empty. When sent through ipUtils it still gets appId, timestamp and sign added
        // there.
        HttpParams params = new HttpParams();
        return params;
    }

    /** Vege 双乙方*/



    public static HttpParams bindCard(int userId, String token, String bankAccount, int smallQuickPay) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankAccount", bankAccount);
        params.put("smallQuickPay",smallQuickPay);
        return params;
    }

    public static HttpParams selectCard(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * bankId is a long here and in delCard, unlike the int ids in the other builders.
     */
    public static HttpParams yoyiSign(int userId, String token, long bankId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankId",bankId);
        return params;
    }

    public static HttpParams yoyiUnSignApply(int userId, String token, long yoyiId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("yoyiId",yoyiId);
        return params;
    }

    public static HttpParams yoyiUnSignSms( int userId, String token, long yoyiId,String authCode) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("yoyiId",yoyiId);
        params.put("authCode",authCode);
        return params;
    }

    public static HttpParams delCard(int userId, String token, long bankId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankId",bankId);
        return params;
    }

    public static HttpParams yoyiDefault(int userId, String token, long yoyiId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("yoyiId",yoyiId);
        return params;
    }

    public static HttpParams ifBuy(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    public static HttpParams vegeSetDataListByDoorSn(int userId, String token, String doorSn) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("doorSn", doorSn);
        return params;
    }

    public static HttpParams vegeSetDataListEmployee(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    public static HttpParams vegeEquipmentList(int userId, String token, String dotId) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("dotId",dotId);
        return params;
    }

    public static HttpParams setEquipmentTemperature(int userId, String token,String equSn, int presetTemp) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("equSn",equSn);
        params.put("presetTemp",presetTemp);
        return params;
    }

    public static HttpParams goodsSysn(int userId, String token,String equSn) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("equSn",equSn);
        return params;
    }

    public static HttpParams goodsDelUpEmployee(int userId, String token, int id) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        return params;
    }

    public static HttpParams vegeSetDataList(int userId, String token, int pageNum, int dotId,String commName) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("pageNum",pageNum);
        params.put("dotId",dotId);
        params.put("commName",commName);
        return params;
    }

    public static HttpParams vegeQueryDetial(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("pageNum",pageNum);
        return params;
    }

    public static HttpParams vegeReflashDetial(int userId, String token, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo", orderNo);
        return params;
    }
    /**
     * Same keys as vegeReflashDetial. The two requests differ only in the URL the caller posts
     * them to.
     */
    public static HttpParams vegeReflashDetialRecharge(int userId, String token, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo", orderNo);
        return params;
    }

    public static HttpParams vegeSetPrice(int userId, String token,int id, int goodsId, int employee) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        params.put("goodsId",goodsId);
        params.put("employee",employee);
        return params;
    }

    public static HttpParams vegeSetEquipment(int userId, String token, int id, String commName, String photo, int placeType, String placeName, String placeProvince, String placeCity, String placeDistrict, String placeAddress, double leftLimit, double rightLimit, String dotId) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        params.put("commName",commName);
        params.put("photo",photo);
        params.put("placeType",placeType);
        params.put("placeName",placeName);
        params.put("placeProvince",placeProvince);
        params.put("placeCity",placeCity);
        params.put("placeDistrict",placeDistrict);
        params.put("placeAddress",placeAddress);
        params.put("leftLimit",leftLimit);
        params.put("rightLimit",rightLimit);
        params.put("dotId",dotId);
        return params;
    }

    public static HttpParams updatePayLimit(int userId, String token, long id, int singleLimit, int singleCount) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        params.put("singleLimit",singleLimit);
        params.put("singleCount",singleCount);
        return params;
    }













    /**
     * Sends requests through OkGo. On an expired-login response code it opens LoginActivity from
     * context, so context must be able to start an activity.
     */
    public static class MyHttpUtils {
        private MyHttpUtilsInterface httpUtilsInterface;
        private Context context;

        public MyHttpUtils(Context context) {
            this.context = context;
        }


        /**
         * Writes appId, timestamp and sign into the params object the caller passed in. That
         * instance is changed by this call.
         */
        public void ipUtils(final MyHttpUtilsInterface httpUtilsInterface, String url, HttpParams params) {
            params.put("appId", "YOUR_APP_ID");
            // Milliseconds since the epoch, a 13-digit number, so each call gets a fresh value and
            // a fresh signature.
            params.put("timestamp", System.currentTimeMillis());
            // Must be the last put. The signature is computed over everything already in params,
            // including appId and timestamp, and any key added after this line would not be
            // covered by it.
            params.put("sign", SignUtil.getSignature(params));

            if (showLog) {
                Log.e("OilApi", "onSuccess ipUtils url = " + url);
                // only the parameter names, so that the token and signature stay out of the log
                Log.e("OilApi", "onSuccess ipUtils params = " + params.urlParamsMap.keySet());
            }

            // Kept in a field that every call overwrites. The callbacks below use the final
            // parameter, so each request still reports to its own listener.
            this.httpUtilsInterface = httpUtilsInterface;

            try {
                PostRequest postRequest = (PostRequest) OkGo.post(url).params(params);
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        httpUtilsInterface.onStart(request);
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (showLog) {
                            Log.e("OilApi", "ipUtils onSuccess body = " + body);
                        }
                        // A body that is not JSON, or an exception thrown from the caller's own
                        // onSuccess, is caught here and only printed. The caller then gets no
                        // onSuccess.
                        try {
                            JSONObject object = JSON.parseObject(body);
                            // If the body parses to null, nothing is forwarded and no login
                            // redirect happens.
                            if (object != null) {
                                if (object.containsKey("respCode")) {
                                    String code = object.getString("respCode");
                                    // These three codes mean the session is no longer valid. The
                                    // user is sent to LoginActivity with a toast, and the caller's
                                    // onSuccess is not called for them.
                                    if ("1003".equals(code) || "1004".equals(code) || "1005".equals(code)) {
                                        ToastUtil.showToast("登录已过期，请重新登录");
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                    } else {
                                        httpUtilsInterface.onSuccess(body, call, response);
                                    }
                                } else {
                                    // A JSON body without respCode is passed to the caller
                                    // unchanged.
                                    httpUtilsInterface.onSuccess(body, call, response);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(String body, Exception e) {
                        super.onAfter(body, e);
                        httpUtilsInterface.onAfter(body, e);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Anything that fails while reading the error body is swallowed, including
                        // a missing response, so the caller's onError below always runs.
                        try {
                            ResponseBody responseBody = response.body();

                            // string() reads and closes the body, so the caller's onError cannot
                            // read it a second time.
                            if (responseBody != null)
                                Log.e("OilApi", "onError body = " + responseBody.string());
                            else
                                Log.e("OilApi", "onError body = null");
                        } catch (Exception e2) {
                        }

                        httpUtilsInterface.onError(call, response, e);
                    }
                });
            } catch (Exception e) {
                // Failures while building or starting the request end here. The caller then gets
                // none of its callbacks.
                L.e(e);
            }
        }


        /**
         * Posts json as the raw request body. No appId, timestamp or sign is added, so the signing
         * in ipUtils does not apply here.
         */
        public void ipUtilsByBody(final MyHttpUtilsInterface httpUtilsInterface, String url, String json) {
            this.httpUtilsInterface = httpUtilsInterface;



            // The body is declared as UTF-8 JSON, whatever the server would otherwise assume.
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            // String.valueOf turns a null json into the four characters null, so a null argument
            // still sends a body.
            RequestBody body = RequestBody.create(jsonType, String.valueOf(json));

            PostRequest postRequest = (PostRequest) OkGo.post(url)
                    .requestBody(body);

            postRequest.execute(new StringCallback() {
                @Override
                public void onBefore(BaseRequest request) {
                    super.onBefore(request);
                    httpUtilsInterface.onStart(request);
                }

                @Override
                public void onAfter(String body, Exception e) {
                    super.onAfter(body, e);
                    httpUtilsInterface.onAfter(body, e);
                }

                @Override
                public void onSuccess(String body, Call call, Response response) {
                    TLog.d("OilApi", "onSuccess body = " + body);
                    JSONObject object = JSON.parseObject(body);
                    // Same expired-login handling as ipUtils. Unlike ipUtils, there is no try
                    // block around the parse, so any exception from it reaches OkGo instead of
                    // being printed.
                    if (object.containsKey("respCode")) {
                        String code = object.getString("respCode");
                        if ("1003".equals(code) || "1004".equals(code) || "1005".equals(code)) {
                            ToastUtil.showToast("登录已过期，请重新登录");
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        } else {
                            httpUtilsInterface.onSuccess(body, call, response);
                        }
                    } else {
                        httpUtilsInterface.onSuccess(body, call, response);
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);

                    try {
                        ResponseBody responseBody = response.body();

                        if (responseBody != null)
                            TLog.d("OilApi", "onSuccess body = " + responseBody.string());
                        else
                            TLog.d("OilApi", "onSuccess body = null");
                    } catch (Exception e2) {
                    }

                    httpUtilsInterface.onError(call, response, e);
                }
            });
        }

        /**
         * Sends params as a GET query string. No signing fields are added and respCode is not
         * checked, so every body goes straight to the caller.
         */
        public void ipUtilsByGet(final MyHttpUtilsInterface httpUtilsInterface, String url, HttpParams params) {
            this.httpUtilsInterface = httpUtilsInterface;
            try {
                GetRequest getRequest = (GetRequest) OkGo.get(url).params(params);
                getRequest.execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        httpUtilsInterface.onStart(request);
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        httpUtilsInterface.onSuccess(body, call, response);
                    }

                    @Override
                    public void onAfter(String body, Exception e) {
                        super.onAfter(body, e);
                        httpUtilsInterface.onAfter(body, e);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        httpUtilsInterface.onError(call, response, e);
                    }


                });
            } catch (Exception e) {
                // Only failures while building or starting the request land here. The user sees a
                // toast and the caller gets no callbacks.
                ToastUtil.showToast("访问失败");
                L.e(e);
            }
        }
    }
}
