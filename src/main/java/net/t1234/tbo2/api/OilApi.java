/*
 * Builds the form parameters for the app's server calls and sends them through OkGo or OkHttp.
 * Each static builder creates a fresh HttpParams, puts its arguments under fixed wire keys,
 * sometimes adds constants or leaves out fields holding a sentinel such as -1, 0 or an empty
 * string, and returns it without any network work. MyHttpUtils.ipUtils takes such params with a
 * URL, adds appId, timestamp and a signature, posts them, and turns respCode 1003, 1004 or 1005
 * into a redirect to LoginActivity instead of a listener call. ipUtilsByBody posts a raw JSON body
 * with the same reply screening but no signing, and ipUtilsByGet forwards replies untouched. The
 * static showLog flag is the only state shared across instances and it gates the verbose logging
 * in ipUtils.
 */
package net.t1234.tbo2.api;

import android.content.Context;
import android.text.TextUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import java.util.ArrayList;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.bean.Urls.Urls;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import net.t1234.tbo2.aajhf.bean.request.AdFaBuRequest;
import net.t1234.tbo2.util.TLog;
import java.io.File;
import java.util.List;
import net.t1234.tbo2.bean.FaTuanParam;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.utils.L;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SignUtil;
import net.t1234.tbo2.util.ToastUtil;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OilApi
{
    private static final String TAG = "OilApi";
    /**
     * Static and false, so the url, parameter-name and reply logging inside MyHttpUtils.ipUtils
     * stays off; because the field is static, switching it affects every MyHttpUtils instance at
     * once rather than one request.
     */
    private static boolean showLog=false;

    /**
     * Posts with no parameters to the URL that String.valueOf yields for tag. Tagging with context
     * lets OkGo cancel the request by that tag, and CacheMode.DEFAULT with cacheKey lets OkGo
     * store the reply under that key. The callback receives OkGo's string result directly, with
     * none of the respCode screening that MyHttpUtils applies, so an expired login shows up to the
     * caller as an ordinary reply here.
     */
    public static void postByOkGo(Urls tag, Context context,String cacheKey,StringCallback callback){
        OkGo.<String>post(String.valueOf(tag))
                .tag(context)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.DEFAULT)
                .execute(callback);
    }
    // Posts an empty form body; the list is not sent.
    public static void myFromPost(String Url, ArrayList arrayList, Callback callback) {
        // A new OkHttpClient per call, so no connection pool, timeouts or interceptors are shared
        // with the client OkGo uses for the other senders in this document.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        RequestBody requestBody = builder.build();
        // The raw Url is resolved through ServerUrl.of before the request is built, unlike the
        // MyHttpUtils senders, which pass their url argument to OkGo as given.
        Request request = new Request.Builder().url(net.t1234.tbo2.util.ServerUrl.of(Url)).post(requestBody).build();
        // enqueue runs the call on OkHttp's dispatcher thread, so the callback's onResponse and
        // onFailure arrive off the main thread and must switch threads before touching any view.
        client.newCall(request).enqueue(callback);
    }
    private HttpParams queryWorkList;
    /**
     * Pre-login request: the userName argument travels under the key mobile next to password, and
     * no token or userId is included, unlike nearly all other builders here.
     */
    public static HttpParams login(String userName,String password){
        HttpParams params = new HttpParams();
        params.put("mobile", userName);
        params.put("password", password);
        return params;
    }
    /**
     * Three plain puts; the two-argument put replaces an earlier value under the same key, so each
     * key carries one value and the ints are stored as their decimal text.
     */
    public static HttpParams inquiryProviderAllSalesman(int userId,int providerId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", providerId);
        params.put("token", token);
        return params;
    }
    /**
     * from is the paging start passed through unchanged; inquiryProviderFansListNew sends the same
     * request with the paging value under page instead, so the server sees a different key
     * depending on which builder a caller picks.
     */
    public static HttpParams inquiryProviderFansList(int userId,int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", from);
        params.put("token", token);
        return params;
    }
    /**
     * Same shape as inquiryProviderFansList, but the int goes out under page; keys are listed in
     * the order they are put, userId, page, token.
     */
    public static HttpParams inquiryProviderFansListNew(int userId,int page, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("page", page);
        params.put("token", token);
        return params;
    }
    /**
     * Puts userId, then the Mobile argument under the lowercase key mobile, then token; the key
     * name is what the server reads, not the Java parameter name.
     */
    public static HttpParams AddCustomer(int userId,int providerId,String Mobile,String Remark,String Name, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("mobile", Mobile);
        params.put("token", token);
        return params;
    }
    /**
     * Three ids plus token, each int stored as its decimal text, for example salesmanId 42 becomes
     * "42".
     */
    public static HttpParams StationAppoint(int userId,int providerId,int salesmanId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", providerId);
        params.put("salesmanId", salesmanId);
        params.put("token", token);
        return params;
    }
    /**
     * One of five UserAddTicket overloads, chosen by Java from the argument types. This
     * seven-argument form is told apart from the other seven-argument one by its String userName
     * in second place; it sends type, ids and amount but neither oilType nor stationId.
     */
    public static HttpParams UserAddTicket(int userId,String userName,int subAccount,String ids,String amount,int type, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("subAccount", subAccount);
        params.put("ids", ids);
        params.put("amount", amount);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    /**
     * Puts exactly the same keys as the UserAddTicket overload that starts with two ints:
     * subAccount, ids, amount, oilType and stationId, with no userName or type.
     */
    public static HttpParams UserAddTicketNew(int userId,int subAccount,String ids,String amount,int oilType,int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", subAccount);
        params.put("ids", ids);
        params.put("amount", amount);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }
    /**
     * The widest UserAddTicket form, nine keys: userName, subAccount, ids, amount, type, oilType
     * and stationId besides userId and token. Arguments are positional strings and ints, so
     * swapping ids and amount compiles and sends each under the other's key.
     */
    public static HttpParams UserAddTicket(int userId,String userName,int subAccount,String ids,String amount,int type,int oilType,int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("subAccount", subAccount);
        params.put("ids", ids);
        params.put("amount", amount);
        params.put("type", type);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }
    /**
     * Eight-argument UserAddTicket with no ids: the String after subAccount is amount, so a caller
     * moving from the nine-argument form must drop ids rather than shift the strings.
     */
    public static HttpParams UserAddTicket(int userId,String userName,int subAccount,String amount,int type,int oilType,int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("subAccount", subAccount);
        params.put("amount", amount);
        params.put("type", type);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }
    /**
     * Seven-argument form whose second argument is an int subAccount; that int, not a String
     * userName, is what makes Java select this overload over the other seven-argument one.
     */
    public static HttpParams UserAddTicket(int userId,int subAccount,String ids,String amount,int oilType,int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", subAccount);
        params.put("ids", ids);
        params.put("amount", amount);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }
    /**
     * Smallest UserAddTicket, six keys: no ids, oilType or stationId, and amount is the fourth
     * argument, a String sent as given.
     */
    public static HttpParams UserAddTicket(int userId,String userName,int subAccount,String amount,int type, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userName", userName);
        params.put("subAccount", subAccount);
        params.put("amount", amount);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    /**
     * source is fixed at 1 for every call of this builder and is put between orderNo and type;
     * callers have no way to send another source value through it.
     */
    public static HttpParams paymentCreat(int userId,String orderNo,int type, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("source", 1);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    /**
     * City-name search paged by from and length; it is the only inquiryStation overload without
     * coordinates, which is how Java tells it apart from the others that take doubles.
     */
    public static HttpParams inquiryStation(int userId,String cityName,int from,int length, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("from", from);
        params.put("length", length);
        params.put("token", token);
        return params;
    }
    /**
     * Single filter distCode, sent as the given text; no paging keys, so the request asks for
     * whatever the server returns for that code.
     */
    public static HttpParams inquiryVegeStation(int userId,String distCode, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("distCode", distCode);
        params.put("token", token);
        return params;
    }
    /**
     * Seven-argument inquiryStation: a range around lng and lat plus sort and cityName. Doubles
     * are stored via their Java text, so lng 116.4 is sent as "116.4" and a whole number such as 2
     * as "2.0".
     */
    public static HttpParams inquiryStation(int userId, double range, double lng, double lat,String token,int sort,String cityName) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("range", range);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("token", token);
        params.put("sort", sort);
        return params;
    }
    /**
     * Same keys as the seven-argument inquiryStation except range, so the request carries no
     * distance key at all.
     */
    public static HttpParams inquiryStationNo(int userId, double lng, double lat,String token,int sort,String cityName) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("token", token);
        params.put("sort", sort);
        return params;
    }
    /**
     * Brand-filtered inquiryStation. Among the eight-argument overloads, the int in fifth place
     * followed by two Strings identifies this one; the charging overload has the token fifth and
     * the gas overload has its int third.
     */
    public static HttpParams inquiryStation(int userId, double range, double lng, double lat,int brand,String token,String cityName,int sort) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("range", range);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("brand", brand);
        params.put("token", token);
        params.put("sort", sort);
        return params;
    }
    /**
     * Takes exactly the same argument types as the brand overload, so it needs its own name to
     * compile; the fifth-place int is sent as charging instead of brand.
     */
    public static HttpParams inquiryStationNew(int userId, double range, double lng, double lat,int charging,String token,String cityName,int sort) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("range", range);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("charging", charging);
        params.put("token", token);
        params.put("sort", sort);
        return params;
    }

    /**
     * Charging filter with token fifth and charging and sort as the two trailing ints; both are
     * plain int, so swapping them at the call site compiles and sends each under the other's key.
     */
    public static HttpParams inquiryStation(int userId, double range,   double lng, double lat, String token, String cityName, int charging, int sort) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("range", range);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("token", token);
        params.put("charging", charging);
        params.put("sort", sort);
        return params;
    }
    /**
     * Gas-filter overload; the int gas sits third, between range and lng, and that position is
     * what Java uses to pick it over the other eight-argument forms.
     */
    public static HttpParams inquiryStation(int userId,double range,int gas,double lng,double lat, String token,String cityName,int sort) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("range", range);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("token", token);
        params.put("gas", gas);
        params.put("sort", sort);
        return params;
    }
    /**
     * subType is optional: -1 leaves the key out, any other value is sent. For subType 2 the
     * params are userId, lng, lat, type, subType=2, sort, from, token; for -1 the same list
     * without subType.
     */
    public static HttpParams inquiryLife(int userId,double rate,double lng,double lat,int type,int sort,int from, String token,int subType) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("type", type);
        if (-1!=subType){
            params.put("subType", subType);
        }
        params.put("sort", sort);
        params.put("from", from);
        params.put("token", token);
        return params;
    }
    /**
     * Paged collection list near lng/lat; from marks the page start.
     */
    public static HttpParams inquiryLifeCollection(int userId,double lng,double lat,int from,String token){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("lng",lng);
        params.put("lat",lat);
        params.put("from",from);
        params.put("token",token);
        return params;
    }
    /**
     * Short overload: lng and lat are fixed to 0 and no from key is put, so the server receives
     * zero coordinates rather than missing ones.
     */
    public static HttpParams inquiryLifeCollection(int userId,String token){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("lng",0);
        params.put("lat",0);
        params.put("token",token);
        return params;
    }
    /**
     * Unlike inquiryLife, subType is always sent here, so a -1 reaches the server as "-1";
     * cityCode is passed as text.
     */
    public static HttpParams inquiryLifeChaxun(int userId,String cityCode,double lng,double lat,int type, int subType, int from,String token){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("cityCode",cityCode);
        params.put("lng",lng);
        params.put("lat",lat);
        params.put("type",type);
        params.put("subType",subType);
        params.put("from",from);
        params.put("token",token);
        return params;
    }


    /**
     * Lookup by city name text and an int type, both passed through unchanged.
     */
    public static HttpParams inquiryLifeCityList(int userId,String cityName,int type,String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    /**
     * The code string is converted by CommonUtil.getIntByString before it is put, so it goes out
     * through the int put. pwd and repwd are sent separately; this builder does not compare them.
     */
    public static HttpParams regist(int userType,String mobile,String pwd,String repwd,String code){
        HttpParams params = new HttpParams();
        params.put("userType", userType);
        params.put("mobile", mobile);
        params.put("pwd", pwd);
        params.put("repwd", repwd);
        params.put("code", CommonUtil.getIntByString(code));
        return params;
    }
    /**
     * Identity-only request with userId and token; getDefault, getVegeBalanceList,
     * inquiryCowStation and several others build exactly the same two keys.
     */
    public static HttpParams checkBalance(int userId,String token){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    /**
     * Same two keys as checkBalance; the difference lies only in which URL the caller pairs it
     * with.
     */
    public static HttpParams getDefault(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    /**
     * The smsCode argument is sent under the key code, after userId, token and orderNo.
     */
    public static HttpParams vegeRechargeForSms(int userId, String token, String orderNo,
                                                String smsCode) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo",orderNo);
        params.put("code", smsCode);
        return params;
    }

    /**
     * Order status lookup: userId, token and the orderNo text.
     */
    public static HttpParams getQueryPayStatusParam(int userId, String token, String orderNo) {
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo",orderNo);
        return params;
    }

    /**
     * The contractrecode argument is sent under the key orderNo.
     */
    public static HttpParams vegeRecharge(int userId, String token,String contractrecode){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo",contractrecode);
        return params;
    }

    /**
     * dotId is a long and uses HttpParams' long put; amount is a double, so 12.5 is sent as "12.5"
     * but 10 as "10.0".
     */
    public static HttpParams vegeRechargeJustRequest(int userId, String token, int businessId, double amount, long dotId) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("businessId",businessId);
        params.put("amount",amount);
        params.put("dotId",dotId);
        return params;
    }

    /**
     * ids is optional: TextUtils.isEmpty is true for both null and "", and either way the key is
     * left out; amount, dotId and type are always sent.
     */
    public static HttpParams getPurchaseParams(int userId, String token, int businessId,
                                               String ids, double amount, long dotId, int type) {
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("businessId",businessId);
        if (!TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }
        params.put("amount",amount);
        params.put("dotId",dotId);
        params.put("type", type);
        return params;
    }

    /**
     * refundAmt is always sent, including 0, whereas postVegetableDetailApplyRefund leaves a zero
     * amount out.
     */
    public static HttpParams vegeTicketRefund(int userId, String token, double refundAmt,int businessId){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("refundAmt",refundAmt);
        params.put("businessId",businessId);
        return params;
    }

    /**
     * orderAmt is a double and memberId an int, both stored as text by the typed puts.
     */
    public static HttpParams vegeWithdraw(int userId, String token, double orderAmt,int memberId){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderAmt",orderAmt);
        params.put("memberId",memberId);
        return params;
    }

    /**
     * Same userId and token pair as checkBalance.
     */
    public static HttpParams getVegeBalanceList(int userId, String token){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    /**
     * Pre-login request: mobile from the userName argument and an int type, with no token.
     */
    public static HttpParams getVerify(String userName, int type){
        HttpParams params=new HttpParams();
        params.put("mobile", userName);
        params.put("type", type);
        return params;
    }

    /**
     * Pre-login reset: verify_code goes under code, password under pwd and repasswrod under
     * confirmPwd; no userId or token is sent.
     */
    public static HttpParams findPassword(String userName,String verify_code,String password,String repasswrod){
        HttpParams params=new HttpParams();
        params.put("mobile", userName);
        params.put("code", verify_code);
        params.put("pwd", password);
        params.put("confirmPwd", repasswrod);
        return params;
    }

    /**
     * type and from are ints passed through unchanged with userId and token.
     */
    public static HttpParams getAccountShouzhi(int userId,int type,int from,String token){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("type",type);
        params.put("from",from);
        params.put("token",token);
        return params;
    }

    /**
     * Key names differ from the argument names: oldPassword goes under password, newPassword under
     * pwd and repassword under confirmPwd, the same pwd/confirmPwd pair findPassword uses.
     */
    public static HttpParams revisePwd(int userId,String oldPassword,String newPassword,String repassword,String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("password", oldPassword);
        params.put("pwd", newPassword);
        params.put("confirmPwd", repassword);
        params.put("token", token);
        return params;
    }

    /**
     * The mUserName argument is sent under companyAbbr; userType is put last, as in each edit
     * builder that follows.
     */
    public static HttpParams editUserName(int userId,String mUserName,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("companyAbbr", mUserName);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * The mobile argument goes out under contactPhone, not mobile.
     */
    public static HttpParams editUserMobile(int userId,String mobile,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("contactPhone", mobile);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * Argument order differs from its neighbours: userType comes second here, not last, though the
     * key set follows the same pattern.
     */
    public static HttpParams editUsercomanyName(int userId, int userType, String companyName, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userType", userType);
        params.put("companyName", companyName);
        params.put("token", token);
        return params;
    }

    /**
     * The licence argument is sent under the key spelled license.
     */
    public static HttpParams editUserLicence(int userId,String licence,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("license", licence);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * Address edit with provinceCode and cityCode as text plus the free-form address.
     */
    public static HttpParams editUserAddress(int userId,String provinceCode,String cityCode,String address,String token, int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("address", address);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * One-field edit: mail plus the shared userId, token and userType keys.
     */
    public static HttpParams editUserMail(int userId,String mail,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("mail", mail);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * The identicode argument is sent as invoiceIdentifyNo.
     */
    public static HttpParams editUserincoiceIdentifyNo(int userId,String identicode,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("invoiceIdentifyNo",identicode);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * One-field edit sending faction.
     */
    public static HttpParams editUserFaction(int userId,String faction,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("faction",faction);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * The compaywname argument is sent as invoiceCompany.
     */
    public static HttpParams editUserinvoiceCompany(int userId,String compaywname,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("invoiceCompany",compaywname);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * Uses the plain two-argument put, while the four-argument getNews below passes an empty flag
     * array; both leave one value per key.
     */
    public static HttpParams getNews(int userId, int type, int subType, int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("subType", subType);
        params.put("from", from);
        params.put("token", token);
        return params;
    }

    /**
     * Every put passes an empty boolean array, which leaves OkGo's replace flag at its default, so
     * it behaves like the two-argument put. The leading id argument is not among the keys put.
     */
    public static HttpParams getNewsList(int id,int type, int pageNum, String province, String city, String borough, String source, String token, String direction) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("pageNum", pageNum, new boolean[0]);
        httpParams.put("province", province, new boolean[0]);
        httpParams.put("city", city, new boolean[0]);
        httpParams.put("borough", borough, new boolean[0]);
        httpParams.put("source", source, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("direction", direction, new boolean[0]);

        return httpParams;
    }
    //获取新闻列表页面
    public static HttpParams getNews(int userId, int type, int from, String token) {
        // Four-argument getNews without subType; Java picks it over the five-argument form by
        // arity alone.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("from", from, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取新闻详情
    public static HttpParams getNewsDetails(int userId, int id, String token) {
        // Detail lookup by userId and the news id.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //加盟商平台跳转新闻详情
    public static HttpParams queryNewsDetails(int id, String token) {
        // No userId: only id and token are sent.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //加盟商小程序跳转新闻详情
    public static HttpParams queryNewsGDetails(int id, String token){
        // source is fixed to the text phone; queryNewsGDetails2 is identical but sends pc.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("source", "phone", new boolean[0]);
        return httpParams;
    }
    //配送小程序跳转新闻详情
    public static HttpParams queryNewsGDetails2(int id, String token){
        // Same keys as queryNewsGDetails with source fixed to pc.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("source", "pc", new boolean[0]);
        return httpParams;
    }

    /**
     * num is a float, stored through the float put, so 2.5f is sent as "2.5".
     */
    public static HttpParams getPayPrice(int userId, int oilId, int type, float num, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("oilId", oilId, new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("num", num, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取加油信息
    public static HttpParams getGoodPay(int userId, int stationId, double cash, String token) {
        // The cash argument goes out under amount, as a double's text.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("stationId", stationId, new boolean[0]);
        httpParams.put("amount", cash, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取加油列表
    public static HttpParams getOilInfo(int userId, int stationId, String token) {
        // Station lookup by userId and stationId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("stationId", stationId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取城市
    public static HttpParams inquiryOilCityCgyxList(int userId, String provinceCode, int from, String token){
        // provinceCode is text and from is the page start.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("provinceCode", provinceCode, new boolean[0]);
        httpParams.put("from", from, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * Overload adding two filters: the int lifeId is sent under type and the String type under
     * subType.
     */
    public static HttpParams inquiryOilCityCgyxList(int userId, String provinceCode, int from, String token,  int lifeId, String type){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("provinceCode", provinceCode, new boolean[0]);
        httpParams.put("from", from, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("type", lifeId, new boolean[0]);
        httpParams.put("subType", type, new boolean[0]);
        return httpParams;
    }

    //搜索城市
    public static HttpParams inquiryOilCityZxxdList(int userId, String token){
        // Only userId and token, with no search term.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }
    //地址列表
    public static HttpParams inquiryShippingAddressList(int userId, String token){
        // Same two keys as inquiryOilCityZxxdList.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }

    /**
     * Three keys; initLifeNumberList, initLifeNumberStatus, initLifeNumberCreate and
     * initLifeNumberIsStatus build exactly the same set.
     */
    public static HttpParams initLifeNumberParm(int userId, int lifeId, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }


    //拿到列表
    public static HttpParams initLifeNumberList(int userId, int lifeId, String token){
        // Same three keys as initLifeNumberParm.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;

    }
    //发布类目
    public static HttpParams initLifeNumberNext(int userId, int lifeId, int type, String token){
        // The int type argument is sent under the key number.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("number", type, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }

    /**
     * 预支付
     * @param userId
     * @param lifeId
     * @param type
     * @param token
     */
    public static HttpParams initLifeNumberOk(int userId, int lifeId, int type, String token) {

        // Same keys as initLifeNumberNext, with type sent as number.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("number", type, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }
    //列表状态
    public static HttpParams initLifeNumberStatus(int userId, int lifeId, String token){
        // userId, lifeId and token only.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //取消单子
    public static HttpParams initLifeNumberConcel(int userId,int lifeId, String adId, int type) {
        // The int type goes out under number, as in initLifeNumberNext.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", adId, new boolean[0]);
        httpParams.put("number", type, new boolean[0]);
        return httpParams;
    }

    /**
     * Builds the publish form from the request bean. adId is sent only when nonzero, so 0 yields a
     * request without adId; picList is added as a JSON array string only when type is 1. The
     * bean's getters are read once each.
     */
    public static HttpParams initAdPublish(AdFaBuRequest adFaBuRequest) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", adFaBuRequest.getUserId(),new boolean[0]);
        httpParams.put("token", adFaBuRequest.getToken(),new boolean[0]);
        // A zero adId leaves the key out entirely rather than sending "0".
        if (adFaBuRequest.getAdId() != 0){
            httpParams.put("adId", adFaBuRequest.getAdId(),new boolean[0]);
        }
        httpParams.put("lifeId", adFaBuRequest.getLifeId(),new boolean[0]);
        httpParams.put("provinceCode", adFaBuRequest.getProvinceCode(),new boolean[0]);
        httpParams.put("cityCode", adFaBuRequest.getCityCode(),new boolean[0]);
        httpParams.put("channelType", adFaBuRequest.getChannelType(),new boolean[0]);
        httpParams.put("type", adFaBuRequest.getType(),new boolean[0]);
        httpParams.put("cycle", adFaBuRequest.getCycle(),new boolean[0]);
        httpParams.put("content", adFaBuRequest.getContent(),new boolean[0]);
        // For type 1 the picture list is serialized by fastjson into one JSON text value; any
        // other type sends no picList key.
        if (adFaBuRequest.getType() == 1){
            httpParams.put("picList", JSON.toJSONString(adFaBuRequest.getPicList()),new boolean[0]);
        }
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        // Merges every entry into a separate HttpParams, so removing token on the next line
        // touches only the copy and the returned httpParams keeps it; the copy is taken after all
        // puts so the log shows the final set.
        logParams.put(httpParams);
        logParams.remove("token");
        // The tag is the fixed text TAG-TAG-TAG-TAG-TAG, not the class TAG constant.
        Log.d("TAG-TAG-TAG-TAG-TAG", "initAdPublish: "+ logParams.toString());
        return httpParams;
    }

    /**
     * adId is sent unconditionally here, including 0.
     */
    public static HttpParams initAdDetail(int userId, String token, int adId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("adId", adId, new boolean[0]);
        return httpParams;
    }

    /**
     * Same keys as initAdDetail.
     */
    public static HttpParams initAdRemove(int userId, String token, int adId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("adId", adId, new boolean[0]);
        return httpParams;
    }

    /**
     * Plain userId and token pair.
     */
    public static HttpParams initAddList(int userId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //预支付
    public static HttpParams initLifeNumberCreate(int userId, int lifeId, String token) {
        // Three keys identical to initLifeNumberParm.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    /**是否有权限*/
    public static HttpParams initLifeNumberIsStatus(int userId, int lifeId, String token) {
        // Same three keys again.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    /**底价专享设置*/
    public static HttpParams setLifeNumberParam(int userId, int lifeId, String token, int authCode, String ktTime, String stopTime) {
        // Renamed keys: authCode is sent as total, ktTime as startTime and stopTime as endTime;
        // both times are passed as text with no format check.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("total", authCode, new boolean[0]);
        httpParams.put("startTime", ktTime, new boolean[0]);
        httpParams.put("endTime", stopTime, new boolean[0]);
        return httpParams;
    }

    /**
     * 地域专享
     * @param userId
     * @param token
     * @param adId
     * @return
     */
    public static HttpParams inquiryAddZixuan(int userId, String token, String adId){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("code", token, new boolean[0]);
        httpParams.put("token", adId, new boolean[0]);
        return httpParams;
    }

    //用户创建订单
    /**
     *
     * @param userId    用户编号
     * @param goodId    商品编号
     * @param invoiceStatus     是否要开发票
     * @param invoiceId       发票编号
     * @param quantity      商品数量
     * @param province      省
     * @param city          市
     * @param address       详细地址
     * @param token         token
     * @return
     */
    public static HttpParams createOrderForm(int userId, int goodId, int invoiceStatus, int invoiceId, String quantity, String province, String city, String address, String token){
        // Nine-argument form with province, city and address text; quantity is a String and is
        // sent without parsing.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("goodId", goodId,new boolean[0]);
        params.put("invoiceStatus", invoiceStatus,new boolean[0]);
        params.put("invoiceId", invoiceId,new boolean[0]);
        params.put("quantity", quantity,new boolean[0]);
        params.put("province", province,new boolean[0]);
        params.put("city", city,new boolean[0]);
        params.put("address", address,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     *
     * @param userId    用户编号
     * @param goodId    商品编号
     * @param invoiceStatus     是否要开发票
     * @param invoiceId       发票编号
     * @param quantity      商品数量
     * @param addressId    地址ID
     * @param salesmanId 业务员
     * @param token         token
     * @return
     */
    public static HttpParams createOrderForm(int userId, int goodId, int invoiceStatus, int invoiceId, String quantity, int addressId, int addressType, String token, int salesmanId){
        // Address given by addressId and addressType instead of text fields, with salesmanId put
        // last; it differs from the other nine-argument createOrderForm in the types of its later
        // arguments.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("goodId", goodId,new boolean[0]);
        params.put("invoiceStatus", invoiceStatus,new boolean[0]);
        params.put("invoiceId", invoiceId,new boolean[0]);
        params.put("quantity", quantity,new boolean[0]);
        params.put("addressId", addressId,new boolean[0]);
        params.put("addressType", addressType,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("salesmanId", salesmanId,new boolean[0]);
        return params;
    }

    /**
     *
     * @param userId    用户编号
     * @param goodId    商品编号
     * @param invoiceStatus     是否要开发票
     * @param quantity      商品数量
     * @param token         token
     * @return
     */
    public static HttpParams createReserveOrderForm(int userId, int goodId, int invoiceStatus, String quantity, String token, int salesmanId){
        // Reserve order without invoiceId or any address keys; salesmanId is put last.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("goodId", goodId,new boolean[0]);
        params.put("invoiceStatus", invoiceStatus,new boolean[0]);
        params.put("quantity", quantity,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("salesmanId", salesmanId,new boolean[0]);
        return params;
    }

    /**
     * Eight-argument createOrderForm with no invoiceId; Java tells it from the nine-argument
     * text-address form by arity.
     */
    public static HttpParams createOrderForm(int userId, int goodId, int invoiceStatus, String quantity, String province, String city, String address, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("goodId", goodId,new boolean[0]);
        params.put("invoiceStatus", invoiceStatus,new boolean[0]);
        params.put("quantity", quantity,new boolean[0]);
        params.put("province", province,new boolean[0]);
        params.put("city", city,new boolean[0]);
        params.put("address", address,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * 发票列表
     * @param userId
     * @param page
     * @param length
     * @param token
     * @return
     */
    public static HttpParams inquiryUserInvoiceList(int userId, int page, int length, String token){
        // The page argument is sent under from, alongside length.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("from", page, new boolean[0]);
        httpParams.put("length", length, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 发票修改
     * @param userId
     * @param invoiceId
     * @param company
     * @param identifyNo
     * @param address
     * @param bank
     * @param mailAddress
     * @param token
     * @return
     */
    public static HttpParams UserInvoiceUpdate(int userId, int invoiceId,String company, String identifyNo,String address,String bank, String mailAddress, String token){
        // Every invoice field is sent as given, empty strings included, so an untouched field
        // still reaches the server with its current text.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("invoiceId", invoiceId, new boolean[0]);
        httpParams.put("company", company, new boolean[0]);
        httpParams.put("identifyNo", identifyNo, new boolean[0]);
        httpParams.put("address", address, new boolean[0]);
        httpParams.put("bank", bank, new boolean[0]);
        httpParams.put("mailAddress", mailAddress, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 发票添加
     * @param userId
     * @param company
     * @param identifyNo
     * @param address
     * @param bank
     * @param mailAddress
     * @param token
     * @return
     */
    public static HttpParams UserInvoiceAdd(int userId,String company, String identifyNo,String address,String bank, String mailAddress, String token){
        // Same fields as UserInvoiceUpdate without invoiceId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("company", company, new boolean[0]);
        httpParams.put("identifyNo", identifyNo, new boolean[0]);
        httpParams.put("address", address, new boolean[0]);
        httpParams.put("bank", bank, new boolean[0]);
        httpParams.put("mailAddress", mailAddress, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 删除发票
     * @param userId
     * @param invoiceId
     * @param token
     * @return
     */
    public static HttpParams UserInvoiceRemove(int userId,int invoiceId,String token){
        // Deletion by invoiceId.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("invoiceId", invoiceId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 发票信息池-列举
     * @param userId
     * @param page
     * @param length
     * @param token
     * @return
     */
    public static HttpParams UserInvoicePoolList(int userId, int page, int length, String token){
        // page goes out as from, as in inquiryUserInvoiceList.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("from", page, new boolean[0]);
        httpParams.put("length", length, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 公司名称模糊搜索
     * @param userId
     * @param companyName
     * @param token
     * @return
     */
    public static HttpParams UserInvoicePoolList(int userId, String companyName, String token){
        // Overload by companyName text; Java picks it over the paged form because the second
        // argument is a String.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("companyName", companyName, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * 发票信息池-添加
     * @param userId
     * @param invoiceId
     * @param token
     * @return
     */
    public static HttpParams UserInvoicePoolAdd(int userId,int invoiceId,String token){
        // Adds an invoiceId to the pool.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("invoiceId", invoiceId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    /**
     * Two-key overload; the three-argument inquiryUserOrderList further down adds type.
     */
    public static HttpParams inquiryUserOrderList(int userId, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    public static HttpParams inquiryBuyCow(int userId, String token, int buyType, int payMoney){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("stationId", buyType, new boolean[0]);
        params.put("quantity", payMoney, new boolean[0]);
        return params;
    }

    public static HttpParams inquiryPayCow(int userId, String token, String payType, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("orderNo", payType, new boolean[0]);
        params.put("code", orderNo, new boolean[0]);
        return params;
    }

    /**
     * userId and token only.
     */
    public static HttpParams inquiryCowStation(int userId, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * userId and token only.
     */
    public static HttpParams inquiryCowUserList(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * adoptId is a long, stored through the long put.
     */
    public static HttpParams inquiryCowRefund(int userId, String token, long adoptId){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("adoptId", adoptId, new boolean[0]);
        return params;
    }

    /**
     * 拼团-线上订单列表
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams inquiryVegeOnlineAddressList(int userId, String token){
        // Two keys only; inquiryShengChanAddressList and inquiryVegetableHome build the same pair.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * 拼团-线上订单列表
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams inquiryShengChanAddressList(int userId, String token){
        // Same pair as inquiryVegeOnlineAddressList.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * 菜摊首页
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams inquiryVegetableHome(int userId, String token){
        // Same pair again.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }
    /**
     *拼团-创建订单
     * @param userId
     * @param token
     * @param assembleId 拼团标识
     * @param number 产品数量
     * @param address 地址
     * @param name 收获人
     * @param phone 手机号
     * @return
     */
    public static HttpParams inquiryPinTuanOrder(int userId, String token, int assembleId, int number, String address, String name, String phone){
            // Seven keys taken one to one from the arguments; name and phone are sent as given.
            HttpParams params = new HttpParams();
            params.put("userId", userId, new boolean[0]);
            params.put("token", token, new boolean[0]);
            params.put("assembleId", assembleId, new boolean[0]);
            params.put("number", number, new boolean[0]);
            params.put("address", address, new boolean[0]);
            params.put("name", name, new boolean[0]);
            params.put("phone", phone, new boolean[0]);
            return params;
    }

    /**
     * 拼团-订单列表
     * @param userId
     * @param id 订单编号
     * @param token token
     * @return
     */
        public static HttpParams pinTuanOrderDel(int userId, int id, String token){
            // Removal by the int id.
            HttpParams params = new HttpParams();
            params.put("userId", userId, new boolean[0]);
            params.put("id", id, new boolean[0]);
            params.put("token", token, new boolean[0]);
            return params;
    }

    /**
     * 拼团-订单详情
     * @param userId
     * @param orderNo
     * @param token 
     * @return
     */
        public static HttpParams pinTuanOrderDetial(int userId,String token, String orderNo){
            // The token argument comes before orderNo in the signature, but orderNo is put first;
            // only the keys matter on the wire.
            HttpParams params = new HttpParams();
            params.put("userId", userId, new boolean[0]);
            params.put("orderNo", orderNo, new boolean[0]);
            params.put("token", token, new boolean[0]);
            return params;
    }

    /**
     * 拼团-订单详情
     * @param userId
     * @param orderNo
     * @param token
     * @return
     */
    public static HttpParams vegeOnlineOrderDetial(int userId, String token, String orderNo){
        // Same keys and put order as pinTuanOrderDetial.
        HttpParams params = new HttpParams();
        params.put("userId", userId, new boolean[0]);
        params.put("orderNo", orderNo, new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    /**
     * 订单-状态修改
     * @param userId
     * @param status
     * @param id
     * @return
     */
    public static HttpParams pinTuanOrderStatusUpdate(int userId, int id, int status, String token){
        // id is put before status, the order of the arguments.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("id", id,new boolean[0]);
        params.put("status", status,new boolean[0]);
        params.put("token", token,new boolean[0]);
        return params;
    }

    /**
     * 拼团-审核
     * @param userId
     * @param id
     * @param agreeState
     * @param token
     * @return
     */
    public static HttpParams pinTuanTuiKuan(int userId, int id, int agreeState, String token){
        // The key is spelled AgreeState with a capital A; form keys are matched as exact text, so
        // changing the case changes the key.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("id", id,new boolean[0]);
        params.put("AgreeState", agreeState,new boolean[0]);
        return params;
    }

    /**
     * 充值加盟界面
     * @param userId
     * @param token
     * @param code 城市编号
     * @param type 类型
     * @return
     */
    public static HttpParams inquiryStationAddList(int userId, String token, int code, String type){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("stationId", code,new boolean[0]);
        params.put("employeeIds", type, new boolean[0]);
        return params;
    }
    /**
     * 订单-列表
     * @param userId
     * @param token
     * @param page
     */
    public static HttpParams inquiryOrderListNew(int userId, String token, int page){
        // The page argument is sent as page.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("page", page, new boolean[0]);
        return params;
    }

    /**
     * 业务员销售记录
     * @param userId
     * @param token
     * @param startDate
     * @param endDate
     * @return
     */
    public static HttpParams inquirySalesList(int userId, String token, String startDate, String endDate){
        // Dates are passed as text with no format check.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("startDate", startDate, new boolean[0]);
        params.put("endDate", endDate, new boolean[0]);
        return params;
    }

    /**
     * 读取设备列表，一般用于实时地图输出
     * @param userId
     * @param token
     * @param longitude
     * @param latitude
     * @return
     */
    public static HttpParams inquiryVegePageList(int userId, String token, double longitude, double latitude){
        // Coordinates go out as longitude and latitude, not the lng/lat keys used by the station
        // builders.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("longitude", longitude, new boolean[0]);
        params.put("latitude", latitude, new boolean[0]);
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        // A separate HttpParams receives a merged copy so that removing token below leaves the
        // returned params intact.
        logParams.put(params);
        logParams.remove("token");
        // Logged through TLog rather than android.util.Log.
        TLog.d("OilApi", "inquiryVegePageList "+ logParams.toString());
        return params;
    }
    /**
     * 菜摊线上数据接口
     */
    public static HttpParams inquiryVegePageOnlineList(int userId, String token,String cityCode){
        // cityCode text replaces the coordinates of inquiryVegePageList.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("cityCode", cityCode, new boolean[0]);
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        // The log text is labelled inquiryVegePageList, so entries from this builder and
        // inquiryVegePageList read the same in the log.
        TLog.d("OilApi", "inquiryVegePageList "+ logParams.toString());
        return params;
    }

    /**
     * 拼团-主页
     * @param userId
     * @param token
     * @param equSn
     * @param dotId 店铺id
     * @return
     */
    public static HttpParams inquiryVegeInfo(int userId, String token, String equSn, int code, int dotId){
        // code and dotId are ints; equSn is text.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("equSn", equSn, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("dotId", dotId, new boolean[0]);
        return params;
    }

    /**
     * 蔬菜商店
     */
    public static HttpParams inquiryVegePageInfo(int userId, String token, String dotId) {
        // The dotId text is converted with CommonUtil.getIntByString and then put as an int.
        int useId = CommonUtil.getIntByString(dotId);
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", useId);
        return params;
    }

    /**
     * 铜板账号 - 获取余额
     */
    public static HttpParams userBalance(int userId, String token, String dotId) {
        // Same conversion and keys as inquiryVegePageInfo.
        int useId = CommonUtil.getIntByString(dotId);
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", useId);
        return params;
    }

    /**
     * 蔬菜 - 正在上架商品
     */
    public static HttpParams inquiryVegeChoose(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * The url argument is sent under doorSn. otherAlarm is added only when alarmType is 4, so
     * alarmType 3 yields four keys and alarmType 4 yields five.
     */
    public static HttpParams postAlarm(int userId, String token, int alarmType, String url, String other) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("alarmType", alarmType);
        params.put("doorSn", url);


        // Only alarm type 4 carries the free text from other; any other type leaves that key out.
        if (alarmType == 4){
            params.put("otherAlarm", other);
        }
        return params;
    }

    /**
     * userId and token only.
     */
    public static HttpParams inquiryVegeChooseTally(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * 订单 - 蔬菜摊订单
     */
    public static HttpParams inquiryVegeOrderList(int userId, String token, int pageNum) {
        // Paged by pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 订单 - 蔬菜摊订单
     */
    public static HttpParams inquiryTallyOrderList(int userId, String token, String orderNo, int pageNum, int length) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("userType", orderNo);
        params.put("pageNum", pageNum);
        params.put("length", length);
        return params;
    }

    /**
     * 订单 - 商家订单
     */
    public static HttpParams inquiryVegeOrderBusinessList(int userId, String token, int pageNum) {
        // Paged by pageNum, same shape as inquiryVegeOrderList.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 圈子 -> 拼团 -> 历史订单
     */
    public static HttpParams inquiryHyqOrderList(int userId, String token, int pageNum, int queryType) {
        // queryType is sent under type.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        params.put("type", queryType);
        return params;
    }
    /**
     * 提现 - 列表
     */
    public static HttpParams inquiryTiXianOrderList(int userId, String token, int pageNum) {
        // Paged by pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 订单 - 全部订单
     */
    public static HttpParams inquiryVegeOrderAll(int userId, String token, int pageNum) {
        // Same keys as inquiryVegeOrderList.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 上架订单
     */
    public static HttpParams inquiryVegeSupplyList(int userId, String token, int pageNum, int day) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        params.put("length", day);
        return params;
    }

    /**
     * 上架订单
     */
    public static HttpParams inquiryVegeMySupplyList(int userId, String token, int pageNum, int day) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        params.put("length", day);
        return params;
    }

    /**
     * 订单详情
     */
    public static HttpParams inquiryVegeOrderDetail(int userId, String token, String orderNo) {
        // Detail by orderNo text.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("orderNo", orderNo);
        return params;
    }

    /**
     *
     供应详情加载
     */
    public static HttpParams inquiryVegeSupplyDetail(int userId, String token, int supplyId) {
        // supplyId is sent as supplyId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("supplyId", supplyId);
        return params;
    }

    /**
     * 店铺详情
     */
    public static HttpParams inquiryVegeTallyDetail(int userId, String token, int supplyId) {
        // The int argument is sent under tallyId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("tallyId", supplyId);
        return params;
    }

    /**
     * 拼团列表详情
     */
    public static HttpParams inquiryPinTuanListInfo(int userId, String token, int status) {
        // Filtered by status.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("status", status);
        return params;
    }

    /**
     * 订单列表列表
     */
    public static HttpParams inquiryVegeOnlineOrderList(int userId, String token, int status, int page) {
        // The page argument is sent as pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("status", status);
        params.put("pageNum", page);
        return params;
    }

    /**
     * 拼团退款列表
     */
    public static HttpParams inquiryPinTuanRefundList(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * 拼团用户列表
     */
    public static HttpParams inquiryPinTuanUserListInfo(int userId, String token, int pageNum) {
        // Paged by pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * 删除用户
     */
    public static HttpParams inquiryPinTuanUserDel(int userId, String token, int mId) {
        // mId is sent under id.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", mId);
        return params;
    }


    /**
     * 获取充值 && 充值的资料
     */
    public static HttpParams inquiryUserOil(int userId, String token, int type) {
        // Filtered by type.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", type);
        return params;
    }

    /**
     * 用户订单列表
     */
    public static HttpParams inquiryUserOrderListNew(int userId, String token,int from) {
        // Paged by from.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", from);
        return params;
    }

    /**
     * 商户订单列表
     */
    public static HttpParams inquiryProviderOrderList(int userId, String token, int from) {
        // Same shape as inquiryUserOrderListNew.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", from);
        return params;
    }

    /**
     * The mobile text is the lookup value.
     */
    public static HttpParams inquiryUserOrderListCode(int userId, String token, String mobile) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("mobile", mobile);
        return params;
    }

    /**
     * 获取商家的等级原始信息
     */
    public static HttpParams inquiryUserRankList(int userId, String token) {
        // userId is sent twice, as userId and as providerId, so the caller is queried as the
        // provider.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * 获取服务订单的详情
     */
    public static HttpParams inquiryServiceOrderList(int userId, double orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("amount", orderNo);
        return params;
    }

    /**
     * 获取升级订单的详情
     */
    public static HttpParams inquiryRankOrderList(int userId, int orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("goodsId", orderNo);
        return params;
    }

    /***
     *   查询用户订单
     */
    public static HttpParams inquiryUserOrderList(int userId, String token, int type) {
        // Three-key overload of the two-key inquiryUserOrderList above, adding type.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", type);
        return params;
    }

    /***
     *   查询用户订单
     */
    public static HttpParams inquiryUserOrderAllList(int userId, String token) {
        // Fixed values: type 1 and length 999999, so every call asks for type 1 with that length.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", 1);
        params.put("length", 999999);
        return params;
    }


    /***
     *   查询用户预约订单
     */
    public static HttpParams inquiryReserveOrderAllList(int userId, String token) {
        // Fixed from 1 and length 999999.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", 1);
        params.put("length", 999999);
        return params;
    }


    /**
     * 获取用户的历史订单
     */
    public static HttpParams inquiryUserOrderHistoryList(int userId, String token, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", type);
        return params;
    }


    /**
     * userId and token only.
     */
    public static HttpParams inquiryUserSaveImagePath(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    public static HttpParams inquirySysGoodTpe(String token) {
        HttpParams params = new HttpParams();
        params.put("type", token);
        return params;
    }


    /**
     * Two text keys with no identity fields; the three-argument overload adds subType.
     */
    public static HttpParams inquirySysGoodDef(String type, String value) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("value", value);
        return params;
    }

    /**
     * Adds tps under subType.
     */
    public static HttpParams inquirySysGoodDef(String type, String value, String tps) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("value", value);
        params.put("subType", tps);
        return params;
    }

    /**
     * 服务协议
     */
    public static HttpParams inquirySysFaction() {
        // Empty HttpParams, so ipUtils posts only appId, timestamp and sign.
        return new HttpParams();
    }

    /**
     * 正品立刻到
     */
    public static HttpParams inquiryQuality() {
        // Also empty; the request carries only what the sender adds.
        return new HttpParams();
    }

    /**
     * Three keys; inquiryStationInfo and inquiryStationDiscount build the same set.
     */
    public static HttpParams inquiryStationCustomer(int userId, int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园站点定价订单
     */
    public static HttpParams inquiryStationInfo(int userId, int stationId, String token) {
        // Same keys as inquiryStationCustomer.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员的折扣读入
     */
    public static HttpParams inquiryStationDiscount(int userId, int stationId, String token) {
        // Same keys again.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园加载自己的营业票
     */
    public static HttpParams inquirySubStationTicketList(int userId, int subId, int pageNum, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", subId);
        params.put("length", pageNum);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员的充值
     */
    public static HttpParams inquiryStationTicketList(int userId, int stationId, int pageNum, int subId, int supId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", stationId);
        params.put("stationId", pageNum);
        params.put("from", subId);
        params.put("length", supId);
        params.put("token", token);
        return params;
    }

    public static HttpParams inquiryStationTicketSearchList(int userId, int stationId, int pageNum, String phone, int subId, int supId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", stationId);
        params.put("stationId", pageNum);
        params.put("mobile", phone);
        params.put("from", subId);
        params.put("length", supId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员的充值
     */
    public static HttpParams inquiryStationTicketList(int userId, int stationId, int pageNum, int subId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", stationId);
        params.put("from", pageNum);
        params.put("length", subId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员总账号的消费单
     */
    public static HttpParams inquiryStationConsumeStatSubList(int userId, int stationId, String token) {
        // Three keys; inquiryStationConsumeDaily is identical.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员总账号的消费单日结
     */
    public static HttpParams inquiryStationConsumeDaily(int userId, int stationId, String token) {
        // Same keys as inquiryStationConsumeStatSubList.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * 校园搜索营业票
     */
    public static HttpParams inquiryStationTicketSearchList(int userId, int subAccount, String phone, int pageNum, int subId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", subAccount);
        params.put("mobile", phone);
        params.put("from", pageNum);
        params.put("length", subId);
        params.put("token", token);
        return params;
    }


    /**
     * The second int is sent as providerId; the four-argument overload adds from.
     */
    public static HttpParams inquiryProviderGoodList(int userId, int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", stationId);
        params.put("token", token);
        return params;
    }

    /**
     * Adds from for paging.
     */
    public static HttpParams inquiryProviderGoodList(int userId, int stationId, int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", stationId);
        params.put("from", from);
        params.put("token", token);
        return params;
    }

    /**
     * 获取商家的配置和营业股份占比
     */
    public static HttpParams inquiryProviderInfo(int userId, String pro, String token) {
        // The pro text is sent as providerId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", pro);
        params.put("token", token);
        return params;
    }

    /**
     * 加载加油记录
     */
    public static HttpParams inquiryConsumeOilList(int userId, int subId, String token, int pro) {
        // Four-argument overload with token third; the five-argument form with a String third
        // sends subAccountMobile, and Java picks between them by arity.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        params.put("token", token);
        params.put("from", pro);
        return params;
    }


    /**
     * 加载加油记录(生活用品)
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int subId, String token, int pro) {
        // Same keys as the four-argument inquiryConsumeOilList.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        params.put("token", token);
        params.put("from", pro);
        return params;
    }

    /**
     * Adds the num text as subAccountMobile, with token last.
     */
    public static HttpParams inquiryConsumeOilList(int userId, int subId, String num, int pro, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        params.put("subAccountMobile", num);
        params.put("from", pro);
        params.put("token", token);
        return params;
    }

    /**
     * Same keys as the five-argument inquiryConsumeOilList.
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int subId, String num, int pro, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        params.put("subAccountMobile", num);
        params.put("from", pro);
        params.put("token", token);
        return params;
    }

    /**
     * Third inquiryConsumeLifeList overload, told apart by its int third argument: count goes as
     * type and subId as from.
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int count, int subId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", count);
        params.put("from", subId);
        params.put("token", token);
        return params;
    }

    /**
     * Three keys; the four-argument overload adds vehicleId.
     */
    public static HttpParams postOrderPickup(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /**
     * Adds vehicleId after token.
     */
    public static HttpParams postOrderPickup(int userId, String orderNo, String token,int vehicleId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        params.put("vehicleId", vehicleId);
        return params;
    }

    public static HttpParams postOrderUpdata(int userId, int orderNo, int num, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("reserveId", orderNo);
        params.put("status", num);
        params.put("token", token);
        return params;
    }

    /**
     * Payment by orderNo.
     */
    public static HttpParams postOrderPayMent(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /**
     * Chosen when rebate is an int expression, for example 5, which is sent as "5"; a double
     * argument such as 5.5 selects the next overload instead.
     */
    public static HttpParams postStationAddOil(int userId, int stationId, int oilNum, double price, int rebate, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("defId", oilNum);
        params.put("price", price);
        params.put("rebate", rebate);
        params.put("token", token);
        return params;
    }

    /**
     * double rebate, so 5.5 is sent as "5.5" and a whole-valued 5.0 as "5.0", unlike "5" from the
     * int overload.
     */
    public static HttpParams postStationAddOil(int userId, int stationId, int oilNum, double price, double rebate, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("defId", oilNum);
        params.put("price", price);
        params.put("rebate", rebate);
        params.put("token", token);
        return params;
    }

    public static HttpParams postLifeAddGoods(int userId, int stationId, int count, double add, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("defId", count);
        params.put("price", add);
        params.put("token", token);
        return params;
    }

    /**
     * As with postStationAddOil, an int rebate picks this overload and is sent without a decimal
     * point.
     */
    public static HttpParams postStationUpdateOil(int userId, int oId, int stationId, int oilNum, double price, int rebate, int oil, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("oilId", oId);
        params.put("stationId", stationId);
        params.put("defId", oilNum);
        params.put("price", price);
        params.put("rebate", rebate);
        params.put("status", oil);
        params.put("token", token);
        return params;
    }

    /**
     * Double-rebate twin of the previous method, with identical keys.
     */
    public static HttpParams postStationUpdateOil(int userId, int oId, int stationId, int oilNum, double price, double rebate, int oil, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("oilId", oId);
        params.put("stationId", stationId);
        params.put("defId", oilNum);
        params.put("price", price);
        params.put("rebate", rebate);
        params.put("status", oil);
        params.put("token", token);
        return params;
    }


    /** 门店删除油品*/
    public static HttpParams postStationRemoveOil(int userId, int oilId, int stationId, String token) {
        // Removal by oilId within stationId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("oilId", oilId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }


    /** 发起物流招标 */
    public static HttpParams postOrderTenderCreate(int userId, String orderNo, String limitTime, String token) {
        // limitTime is sent as text with no format check.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("limitTime", limitTime);
        params.put("token", token);
        return params;
    }


    /** 取消物流招标 */
    public static HttpParams postOrderTenderCancel(int userId, String orderNo, String token) {
        // Cancellation by orderNo.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /** 新增用户收货地址*/
    public static HttpParams postUserAddAddress(int userId, int areaId, int provinceCode, int cityCode, String address, String token) {
        // provinceCode and cityCode are ints here, while postUserUpdateAddress takes them as
        // Strings.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("areaId", areaId);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("address", address);
        params.put("token", token);
        return params;
    }

    /** 编辑用户收货地址*/
    public static HttpParams postUserUpdateAddress(int userId, int addressId, int areaId, String provinceCode, String cityCode, String address, String token) {
        // provinceCode and cityCode are Strings in this edit form.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("addressId", addressId);
        params.put("areaId", areaId);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("address", address);
        params.put("token", token);
        return params;
    }

    /** 删除用户收货地址*/
    public static HttpParams postUserDeleteAddress(int userId, int addressId, String token) {
        // Removal by addressId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("addressId", addressId);
        params.put("token", token);
        return params;
    }

    /** 删除传火地址*/
    public static HttpParams vegeOnlineDeleteAddress(int userId, int id, String token) {
        // Removal by the int id.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", id);
        params.put("token", token);
        return params;
    }

    /** 删除优选产地*/
    public static HttpParams vegeOnlineDeleteSourceAddress(int userId, int id, String token) {
        // Same keys as vegeOnlineDeleteAddress.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", id);
        params.put("token", token);
        return params;
    }
    /** 切换用户功能开关*/
    public static HttpParams userSwitchFunction(int userId, int function, int status, String token) {
        // The function and status ints are passed through unchanged.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("function", function);
        params.put("status", status);
        params.put("token", token);
        return params;
    }

    /** 上传发票 */
    public static HttpParams postConsumeInvoice(int userId, String consumeNo, String token) {
        // consumeNo text with userId and token.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("consumeNo", consumeNo);
        params.put("token", token);
        return params;
    }

    /**
     * Two-key overload; the three-argument form adds id text.
     */
    public static HttpParams checkUserInfo(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    /**
     * Adds id as text.
     */
    public static HttpParams checkUserInfo(int userId, String token, String id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        return params;
    }

    /** 企业快速下单*/
    public static HttpParams checkFinBuyOrder(int userId, String token, int quantity, int goodsId) {
        // quantity and goodsId are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("quantity", quantity);
        params.put("goodsId", goodsId);
        return params;
    }

    /** 删除员工*/
    public static HttpParams postDelCustomer(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 传火 自动设置*/
    public static HttpParams vegeAntoSet(int userId, String token, int dotId, int autoReplenish) {
        // dotId and autoReplenish are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", dotId);
        params.put("autoReplenish", autoReplenish);
        return params;
    }

    /** 门店保存优惠*/
    public static HttpParams postSaveStationDiscount(int userId, int stationId, String specTicketDiscount,String specTicketDiscountDiesel, String token) {
        // Both discounts are text, sent as given.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("specTicketDiscount", specTicketDiscount);
        params.put("specTicketDiscountDiesel", specTicketDiscountDiesel);
        params.put("token", token);
        return params;
    }

    /** 物流抢单*/
    public static HttpParams postOrderTenderSelect(int userId, String orderNo, int logisticsId, String token) {
        // logisticsId is an int.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("logisticsId", logisticsId);
        params.put("token", token);
        return params;
    }

    /** 签收、完成*/
    public static HttpParams postOrderReceipt(int userId, String orderNo, double amount, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 退货*/
    public static HttpParams postOrderReturn(int userId, String orderNo, String token) {
        // Return by orderNo.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 供应商修改商品价格*/
    public static HttpParams postProviderGoodPrice(int userId, int goodId, int invoiceStatus, String price, String priceNoInvoice, int distributionStatus,  String fansDiscount, String token) {
        // Sends both price and priceNoInvoice; postProviderGoodPrice0 sends only price and
        // postProviderGoodPrice1 only priceNoInvoice, so the caller picks the variant by which
        // prices exist.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("goodId", goodId);
        params.put("invoiceStatus", invoiceStatus);
        params.put("price", price);
        params.put("priceNoInvoice", priceNoInvoice);
        params.put("distributionStatus", distributionStatus);
        params.put("fansDiscount", fansDiscount);
        params.put("token", token);
        return params;
    }
    /**
     * price only, without priceNoInvoice.
     */
    public static HttpParams postProviderGoodPrice0(int userId, int goodId, int invoiceStatus, String price, int distributionStatus,  String fansDiscount, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("goodId", goodId);
        params.put("invoiceStatus", invoiceStatus);
        params.put("price", price);
        params.put("distributionStatus", distributionStatus);
        params.put("fansDiscount", fansDiscount);
        params.put("token", token);
        return params;
    }
    /**
     * priceNoInvoice only, without price.
     */
    public static HttpParams postProviderGoodPrice1(int userId, int goodId, int invoiceStatus, String priceNoInvoice, int distributionStatus,  String fansDiscount, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("goodId", goodId);
        params.put("invoiceStatus", invoiceStatus);
        params.put("priceNoInvoice", priceNoInvoice);
        params.put("distributionStatus", distributionStatus);
        params.put("fansDiscount", fansDiscount);
        params.put("token", token);
        return params;
    }

    /** 供应商修改商品库存*/
    public static HttpParams postProviderGoodQuality(int userId, int goodId, String quality, String token) {
        // quality is text, sent without parsing.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("goodId", goodId);
        params.put("quality", quality);
        params.put("token", token);
        return params;
    }

    /** 装车*/
    public static HttpParams postOrderLoad(int userId, String orderNo, float realQuantity, String carSealNo, String token) {
        // realQuantity is a float, so 12.5f is sent as "12.5".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("realQuantity", realQuantity);
        params.put("carSealNo", carSealNo);
        params.put("token", token);
        return params;
    }

    /** 查看订单竞价列表*/
    public static HttpParams inquiryTenderPriceList(int userId, String orderNo, String token) {
        // Lookup by orderNo.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 查看可物流抢单列表*/
    public static HttpParams inquiryTenderList(int userId, String token) {
        // Two-key overload; the three-argument form adds from.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    /**
     * Adds from for paging.
     */
    public static HttpParams inquiryTenderList(int userId, String token,int from) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", from);
        return params;
    }

    /** 查看物流车辆列表*/
    public static HttpParams inquiryTenderVehicleList(int userId, String token) {
        // Two-key overload; the three-argument form adds a status filter.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 查看物流车辆列表,以及认证状态*/
    public static HttpParams inquiryTenderVehicleList(int userId, String token, int staus) {
        // The key is spelled staus; it is sent exactly as written.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("staus", staus);
        return params;
    }

    /** 物流竞价*/
    public static HttpParams postOrderTenderPrice(int userId, String orderNo, float price, int vehicleId, String token) {
        // price is a float and vehicleId an int.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("price", price);
        params.put("vehicleId", vehicleId);
        params.put("token", token);
        return params;
    }

    /** 更换车辆*/
    public static HttpParams postOrderCarChange(int userId, String orderNo, int vehicleId, String token) {
        // Change by vehicleId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("vehicleId", vehicleId);
        params.put("token", token);
        return params;
    }

    /** 供应商查询业务员列表*/
    public static HttpParams postquiryAllPreson(int userId, String token) {
        // Two-key overload; the three-argument form adds providerId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 供应商查询业务员列表 点对点*/
    public static HttpParams postquiryAllPreson(int userId, String token,int providerId) {
        // Adds providerId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("providerId", providerId);
        return params;
    }

    /** 添加传火 服务区域*/
    public static HttpParams addVegetableArea(int userId, String token, String areaId, String provinceCode, String cityCode, String boroughCode) {
        // All location codes are text.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("areaId", areaId);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("boroughCode", boroughCode);
        return params;
    }

    /** 添加司机*/
    public static HttpParams addDriver(int userId, String token, String name, String idNo, String mobile) {
        // name, mobile and idNo are put in that order, not in argument order.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("idNo", idNo);
        return params;
    }
    /** 预订商品下单*/
    public static HttpParams reverseGoodsOrder(int userId, String token, int reserveId, double quantity, int invoiceId, int addressId,int addressType) {
        // invoiceStatus is fixed to 0 on every call; quantity is a double, so 3 is sent as "3.0".
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("reserveId", reserveId);
        params.put("quantity", quantity);
        params.put("invoiceStatus", 0);
        params.put("invoiceId", invoiceId);
        params.put("addressId", addressId);
        params.put("addressType", addressType);
        return params;
    }


    /** 添加 销售员*/
    public static HttpParams postAddSalesman(int userId, String token, String name, String mobile,String info) {
        // info text is put last.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("info", info);
        return params;
    }

    /** 修改 销售员*/
    public static HttpParams postUpdataSalesman(int userId, String token, String name, String mobile,String info,int id) {
        // Adds id, put after mobile and before info.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("id", id);
        params.put("info", info);
        return params;
    }

    /** 查询供应商与客户关系是否存在*/
    public static HttpParams postquiryexists(int userId, String token, int providerId, int customerId) {
        // Two ints identify the pair.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("providerId", providerId);
        params.put("customerId", customerId);
        return params;
    }

    /** 排队*/
    public static HttpParams postOrderDepart(int userId, String orderNo, String token) {
        // By orderNo.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /** 获取传火数据*/
    public static HttpParams postVegetableType(int userId, String code, String token) {
        // The code text selects the data.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("code", code);
        params.put("token", token);
        return params;
    }

    /** 上传头像*/
    public static HttpParams uploadHeadImg(int userId, String token, String type, File pic) {
        // pic is a File, stored in OkGo's file map, so sending these params makes the post a
        // multipart upload rather than a URL-encoded form.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", type);
        params.put("pic", pic);
        return params;
    }


    /** 申请退款*/
    public static HttpParams postVegetableDetailApplyRefund(int userId,String token, int detailId, double refundAmt, int reason) {
        // refundAmt is sent only when nonzero: 0 omits the key, 12.5 sends "12.5"; reason is
        // always sent.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("detailId", detailId);
        // The exact comparison with 0 means only a true zero is dropped; a tiny nonzero value such
        // as 0.001 is still sent.
        if (refundAmt != 0){
            params.put("refundAmt", refundAmt);
        }
        params.put("reason", reason);
        return params;
    }

    /** 采购查看分类*/
    public static HttpParams postVegetableBuyType(int userId,String token, int parentId) {
        // Filtered by parentId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("parentId", parentId);
        return params;
    }

    /** 订单提醒 查看有没有新消息*/
    public static HttpParams orderAleart(int userId,String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 获取传火网点*/
    public static HttpParams postVegetableDot(int userId,String token, String tokenParam) {
        // The key is TokenParam with capitals, separate from token.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("TokenParam", tokenParam);
        return params;
    }


    /**
     * Three int flags passed through unchanged.
     */
    public static HttpParams postVegetableVXiang(int userId, String token, int goodsId, int ifCowFree,int ifVenjoy) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("goodsId", goodsId);
        params.put("ifCowFree", ifCowFree);
        params.put("ifVenjoy", ifVenjoy);
        return params;
    }

    /** 添加选定网点*/
    public static HttpParams postAddSelectDot(int userId, String token, String dotId, List<String> employeeIds) {
        // employeeIds goes through putUrlParams, which stores every list element under that one
        // key, so ["3","7"] is sent as employeeIds=3 and employeeIds=7.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", dotId);
        // Each list element becomes its own value under employeeIds rather than one joined string.
        params.putUrlParams("employeeIds",employeeIds);
        return params;
    }

    /** 删除选定网点*/
    public static HttpParams postDeleteSelectDot(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    /**
     * Same keys as postVegetableDot, with TokenParam.
     */
    public static HttpParams postVegetableAntoDot(int userId, String token, String tokenParam) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("TokenParam", tokenParam);
        return params;
    }
    /**
     * Same keys again.
     */
    public static HttpParams postVegetableHistoryDot(int userId, String token, String tokenParam) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("TokenParam", tokenParam);
        return params;
    }

    /** 点击社区*/
    public static HttpParams postVegetableCommDot(int userId, String token, int dotId) {
        // dotId is an int here.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", dotId);
        return params;
    }

    /** 获取商品列表*/
    public static HttpParams postVegetableGoodsList(int userId, String token, int employee, int type) {
        // employee and type are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("employee", employee);
        params.put("type", type);
        return params;
    }

    /** 添加采购*/
    public static HttpParams vegeAddBuy(int userId, String token, String json) {
        // json is one text value, sent as given without parsing.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("json", json);
        return params;
    }
    /** 上传视频*/
    public static HttpParams postUpVideo(int userId,File video, String token) {
        // video is a File, which turns the post into a multipart upload.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("video", video);
        params.put("token", token);
        return params;
    }

    /** 上传图片*/
    public static HttpParams postUpImg(int userId,File pic, String token) {
        // pic is a File, so the request becomes multipart.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("pic", pic);
        params.put("token", token);
        return params;
    }

    /** 添加拼团*/
    public static HttpParams postAddPinTuan(int userId, String token, FaTuanParam param) {
        // Copies FaTuanParam fields under server keys; logisticsMode is fixed to 3 for every call.
        // A null field in param is passed to put as is.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", param.type);
        params.put("name", param.fullName);
        params.put("closingDate", param.date);
        params.put("price", param.tuanPrice);
        params.put("sellerMinLaunch", param.faTuanNumber);
        params.put("spec", param.guige);
        // Fixed delivery mode 3; no argument controls it.
        params.put("logisticsMode", 3);
        params.put("targetCustomer", param.targetNumber);
        params.put("introduction", param.introduce);
        params.put("photo", param.picture);
        params.put("promise", param.promise);
        params.put("unit2", param.unit);
        params.put("video", param.video);
        params.put("deliverArea", param.faArea);
        params.put("deliverProvince", param.faProvince);
        params.put("deliverCity", param.faCity);

        // The client-side fields go under appoint keys, following the deliver keys for the
        // publisher's side.
        params.put("appointArea", param.clientArea);
        params.put("appointProvince", param.clientProvince);
        params.put("appointCity", param.clientCity);
        params.put("appointBorough", param.clientQuxian);
        params.put("appointDot", param.clientShequ);

        return params;
    }

    /** 获取报价中列表*/
    public static HttpParams postVegetableOfferList(int userId, String token, int pageNum) {
        // The log line includes userId and pageNum but not the token.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        TLog.d("OilApi", "postVegetableOfferList userId = " + userId + ", pageNum = " + pageNum);
        return params;
    }

    /**
     * 蔬菜拍卖 获取历史参考报价列表
     *
     * @param userId
     * @param token
     * @param pageNum
     * @param dotId
     * @return
     */
    public static HttpParams postVegetableHistoryList(int userId, String token, int pageNum, int dotId) {
        // The true flag sets OkGo's replace mode, the same as the plain put.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("pageNum", pageNum, true);
        params.put("dotId", dotId, true);
        // The log text is labelled postVegetableOfferList although it comes from this builder.
        TLog.d("OilApi", "postVegetableOfferList userId = " + userId + ", pageNum = " + pageNum + ", dotId = " + dotId);
        return params;
    }

    /**
     * 蔬菜拍卖 获取蔬菜拍卖易中列表
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams postVegetableWinningList(int userId, String token) {
        // Two keys; the log line reuses the postVegetableOfferList label.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        TLog.d("OilApi", "postVegetableOfferList userId = " + userId);
        return params;
    }

    /**
     * 蔬菜拍卖 获取修改商品明细列表
     *
     * @param userId
     * @param token
     * @param pageNum
     * @param name
     * @param startDate
     * @param endDate
     * @return
     */
    public static HttpParams postVegetableShopList(int userId, String token, int pageNum, String name, String startDate, String endDate) {
        // name and both dates go out as text.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("pageNum", pageNum, true);
        params.put("name", name, true);
        params.put("startDate", startDate, true);
        params.put("endDate", endDate, true);
        return params;
    }

    /**
     * 蔬菜拍卖 获取销售统计修改明细
     *
     * @param userId
     * @param token
     * @param equSn
     * @param startDate
     * @param endDate
     * @return
     */
    public static HttpParams postVegetableXSTJShopList(int userId, String token, String equSn, String startDate, String endDate) {
        // equSn plus a date range.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("equSn", equSn, true);
        params.put("startDate", startDate, true);
        params.put("endDate", endDate, true);
        return params;
    }

    /**
     * 蔬菜拍卖 获取销售统计修改明细
     *
     * @param userId
     * @param token
     * @param dotId
     * @param timeFlag
     * @param pageNum
     * @return
     */
    public static HttpParams postVegetableXSTJShopListByMobile(int userId, String token, int dotId, int timeFlag, int pageNum) {
        // dotId -1 leaves the key out; any other value is sent, so -1 with timeFlag 2 yields
        // userId, token, timeFlag and pageNum only.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        if (dotId != -1)
            params.put("dotId", dotId, true);
        params.put("timeFlag", timeFlag, true);
        params.put("pageNum", pageNum, true);
        return params;
    }

    /**
     * 蔬菜拍卖 获取资金汇总
     *
     * @param userId
     * @param token
     * @param period
     * @return
     */
    public static HttpParams postVegetableZiJinHuiZong(int userId, String token, int period) {
        // period is an int.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("period", period, true);
        return params;
    }

    /**
     * 蔬菜拍卖 获取领售汇总
     *
     * @param userId
     * @param token
     * @param timeFlag
     * @return
     */
    public static HttpParams postVegetableLingShouHuiZong(int userId, String token, int timeFlag) {
        // timeFlag is turned into text by concatenation and sent through the String put; the value
        // is the same digits either way.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("timeFlag", timeFlag + "", true);
        return params;
    }

    /**
     * 蔬菜拍卖 获取被捣统计列表
     *
     * @param userId
     * @param token
     * @param dotId
     * @param timeFlag
     * @param goodFlag
     * @return
     */
    public static HttpParams postVegetableStatisticsList(int userId, String token, int dotId, String timeFlag, String goodFlag) {
        // dotId -1 leaves the key out. timeFlag and goodFlag are already Strings, so the + "" only
        // turns a null into the text "null".
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        if (dotId != -1) {
            params.put("dotId", dotId, true);
        }
        // A null timeFlag is sent as the four characters null.
        params.put("timeFlag", timeFlag + "", true);
        params.put("goodFlag", goodFlag + "", true);
        return params;
    }

    /**
     * 拍卖 获取销售汇总列表
     *
     * @param userId
     * @param token
     * @param startDate
     * @param endDate
     * @return
     */
    public static HttpParams postVegetableSummaryList(int userId, String token, String startDate, String endDate) {
        // Date range as text.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("startDate", startDate, true);
        params.put("endDate", endDate, true);
        return params;
    }

    /***
     * 打开门以及保存的
     *
     * @param userId
     * @param token
     * @param doorSn
     * @param isBuy
     * @return
     */
    public static HttpParams postVegetableOpenDoor(int userId, String token, String doorSn, String isBuy) {
        // isBuy is text, sent as given.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("doorSn", doorSn, true);
        params.put("isBuy", isBuy, true);
        return params;
    }


    /**
     * 蔬菜拍卖 获取单次报价信息
     *
     * @param userId
     * @param token
     * @param code
     * @return
     */
    public static HttpParams postVegetableOfferInfo(int userId, String token, String code, String cityCode, String boroughCode) {
        // The TLog line includes code, cityCode and boroughCode but not the token.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("code", code, true);
        params.put("cityCode", cityCode, true);
        params.put("boroughCode", boroughCode, true);
        TLog.d("OilApi", "postVegetableOfferInfo userId = " + userId + ", code = " + code + ", cityCode = " + cityCode + ", boroughCode = " + boroughCode);
        return params;
    }


    /**
     * 获取采购单
     *
     * @param userId
     * @param token
     * @param type
     * @param name
     * @return
     */
    public static HttpParams postVegeTypeBuy(int userId, String token, int type, String name) {
        // Both filters are optional: type -1 drops the type key and an empty or null name drops
        // name, so (-1, "") yields only userId and token.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        if (type != -1) {
            params.put("type", type, true);
        }
        // TextUtils.isEmpty covers null and "", so neither reaches the server.
        if (!TextUtils.isEmpty(name))
            params.put("name", name, true);

        return params;
    }

    /**
     * 常单
     *
     * @param userId
     * @param token
     * @param type
     * @param name
     * @param pageNum
     * @return
     */
    public static HttpParams postVegeTypeAlways(int userId, String token, int type, String name, int pageNum) {
        // Unlike postVegeTypeBuy, type -1 is sent as an empty string, so the key is present but
        // blank; name is still optional.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // A blank value rather than a missing key.
        if (type == -1) {
            params.put("type", "", true);
        } else {
            params.put("type", type, true);
        }
        if (!TextUtils.isEmpty(name))
            params.put("name", name, true);
        params.put("pageNum", pageNum, true);

        return params;
    }

    /**
     * 获取价格及类型
     *
     * @param userId
     * @param token
     * @param type
     * @param pageNum
     * @param name
     * @return
     */
    public static HttpParams postVegeTypePrice(int userId, String token, int type, int pageNum, String name) {
        // Same -1 handling as postVegeTypeAlways: a blank type key, never a missing one.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        if (type == -1) {
            params.put("type", "", true);
        } else {
            params.put("type", type, true);
        }
        if (!TextUtils.isEmpty(name))
            params.put("name", name, true);
        params.put("pageNum", pageNum, true);
        return params;
    }

    /**
     * 获取蔬菜商品商户/商品信息
     *
     * @param userId
     * @param token
     * @param dotId
     * @param pageNum
     * @return
     */
    public static HttpParams postVegeFindCommDot(int userId, String token, int dotId, String commName, int pageNum) {
        // type is always put as an empty string.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("type", "", true);
        params.put("dotId", dotId, true);
        params.put("commName", commName, true);
        params.put("pageNum", pageNum, true);
        return params;
    }

    /**
     * 蔬菜拍卖用户领货找车辆信息
     *
     * @param userId
     * @param token
     * @param dotId
     * @param pageNum
     * @param name
     * @return
     */
    public static HttpParams postVegeFindVXiangDot(int userId, String token, int dotId, String name, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("dotId", dotId, true);
        params.put("pageNum", pageNum, true);
        return params;
    }


    /**
     * 选择配送商户
     *
     * @param userId
     * @param token
     * @param pageNum
     * @return
     */
    public static HttpParams postSelectDotList(int userId, String token, String employeeId, int pageNum) {
        // employeeId is text.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("employeeId", employeeId, true);
        params.put("pageNum", pageNum, true);
        return params;
    }


    /**
     * 获取常单列表
     *
     * @param userId
     * @param token
     * @param code
     * @param selection
     * @return
     */
    public static HttpParams postVegeAlways(int userId, String token, String code, int selection) {
        // selection is an int.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("code", code, true);
        params.put("selection", selection, true);

        return params;
    }

    /**
     * 价格保存
     *
     * @param userId
     * @param token
     * @param json
     * @return
     */
    public static HttpParams postVegePriceSave(int userId, String token, String json) {
        // json is one text value.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("json", json, true);

        return params;
    }

    /**
     * 获取掌勺不报价单列表
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams postVegeTypeBuyNOPriceList(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);

        return params;
    }

    /**
     * 获取掌勺采购历史
     *
     * @param userId
     * @param token
     * @param pageNum
     * @return
     */
    public static HttpParams postVegeTypeBuyHistoryList(int userId, String token, int pageNum) {
        // Paged by pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("pageNum", pageNum, true);

        return params;
    }

    /**
     * 获取下单
     *
     * @param userId
     * @param token
     * @param isEmployee
     * @param pageNum
     * @return
     */
    public static HttpParams postVegeOnlineList(int userId, String token, int isEmployee, int pageNum) {
        // isEmployee is an int flag passed through.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("isEmployee", isEmployee, true);
        params.put("pageNum", pageNum, true);

        return params;
    }


    /**
     * 获取采购配送单列表
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams postVegeTypeBuySendList(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);

        return params;
    }


    /**
     * 删除采购清单
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams postVegeTypeBuyDelBuy(int userId, String token, int id) {
        // Deletion by id.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("id", id, true);

        return params;
    }


    /**
     * 签到
     *
     * @param userId
     * @param token
     * @param orderId
     * @return
     */
    public static HttpParams postVegeSign(int userId, String token, int orderId) {
        // singFlag is fixed to 2; the key is spelled singFlag.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("orderId", orderId, true);
        params.put("singFlag", 2, true);

        return params;
    }


    /**
     * 退货
     *
     * @param userId
     * @param token
     * @param orderId
     * @return
     */
    public static HttpParams postVegeBack(int userId, String token, int orderId) {
        // By orderId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("orderId", orderId, true);

        return params;
    }


    /**
     * 检索拼团信息
     *
     * @param userId
     * @param token
     * @param type
     * @param pageNum
     * @return
     */
    public static HttpParams postPinTuanListInfo(int userId, String token, int type, int pageNum) {
        // type and pageNum are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("type", type, true);
        params.put("pageNum", pageNum, true);

        return params;
    }


    /**
     * 拼团预览
     *
     * @param userId
     * @param token
     * @param id
     * @return
     */
    public static HttpParams postPinTuanInfo(int userId, String token, int id) {
        // Preview by id.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("id", id, true);

        return params;
    }


    /**
     * 拼团用户下单
     *
     * @param userId
     * @param token
     * @param goodsId
     * @return
     */
    public static HttpParams postOnlineInfo(int userId, String token, int goodsId) {
        // By goodsId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("goodsId", goodsId, true);

        return params;
    }

    /**
     * 蔬菜拍卖用户下单
     *
     * @param userId
     * @param token
     * @param id
     * @param code
     * @param cityCode
     * @param price
     * @param maori
     * @param deliveryFee
     * @param amount
     * @param sourceId
     * @return
     */
    public static HttpParams postVegetableOffer(int userId, String token, int id, int code, String cityCode, double price, double maori, double deliveryFee, double amount, int sourceId, String boroughCode) {
        // The amount double is sent under number; the other doubles keep their own names and are
        // sent as Java decimal text, for example deliveryFee 5 becomes "5.0".
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("id", id, true);
        params.put("code", code, true);
        params.put("cityCode", cityCode, true);
        params.put("price", price, true);
        params.put("maori", maori, true);
        params.put("deliveryFee", deliveryFee, true);
        params.put("number", amount, true);
        params.put("sourceId", sourceId, true);
        params.put("boroughCode", boroughCode, true);
        return params;
    }

    /**
     * 蔬菜拍卖其它用户出价情况列表
     *
     * @param userId
     * @param token
     * @param sourceId
     * @param type
     * @return
     */
    public static HttpParams postVegetableOtherOfferList(int userId, String token, int sourceId, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("pageNum", sourceId, true);
        params.put("type", type, true);
        return params;
    }

    /**
     * 小贩添加车辆
     *
     * @param userId
     * @param licence
     * @param name
     * @param mobile
     * @param condition
     * @param idNo
     * @param token
     * @return
     */
    public static HttpParams postUserAddVehicle(int userId, String licence, String name, String mobile, String condition, String idNo, String token) {
        // Seven keys, one per argument.
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", userId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("name", name, true);
        vehicle.put("mobile", mobile, true);
        vehicle.put("condition", condition, true);
        vehicle.put("idNo", idNo, true);
        vehicle.put("token", token, true);
        return vehicle;
    }


    /**
     * 新增车辆或员工信息
     *
     * @param mUserId
     * @param licence
     * @param condition1
     * @param condition2
     * @param token
     * @return
     */
    public static HttpParams postUserAddVehicleNew(int mUserId, String licence, String condition1, String condition2, String token, int flag) {
        // flag is sent as driverId.
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition1", condition1, true);
        vehicle.put("condition2", condition2, true);
        vehicle.put("token", token, true);
        vehicle.put("driverId", flag, true);
        return vehicle;
    }


    /**
     * 新增车辆或员工信息
     *
     * @param mUserId
     * @param licence
     * @param condition
     * @param token
     * @return
     */
    public static HttpParams postUserSaveVehicleNew(int mUserId, String licence, String condition, String token, int flag) {
        // flag is sent as employeeId; the six-argument overload adds id.
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition", condition, true);
        vehicle.put("token", token, true);
        vehicle.put("employeeId", flag, true);
        return vehicle;
    }


    /**
     * 新增车辆或员工信息
     *
     * @param mUserId
     * @param licence
     * @param condition1
     * @param condition2
     * @param token
     * @return
     */
    public static HttpParams postUserVehicleNew(int mUserId, String licence, String condition1, String condition2, String token, int flag, int id) {
        // The postUserAddVehicleNew keys plus id.
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition1", condition1, true);
        vehicle.put("condition2", condition2, true);
        vehicle.put("token", token, true);
        vehicle.put("driverId", flag, true);
        vehicle.put("id", id, true);
        return vehicle;
    }


    /**
     * 新增车辆或员工信息
     *
     * @param mUserId
     * @param licence
     * @param condition
     * @param token
     * @return
     */
    public static HttpParams postUserSaveVehicleNew(int mUserId, String licence, String condition, String token, int flag, int id) {
        // Adds id to the five-argument form; Java selects by arity.
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition", condition, true);
        vehicle.put("token", token, true);
        vehicle.put("employeeId", flag, true);
        vehicle.put("id", id, true);
        return vehicle;
    }


    /**
     * 小贩删除车辆
     *
     * @param userId
     * @param vehicleId
     * @param token
     * @return
     */
    public static HttpParams postUserDeleteVehicle(int userId, int vehicleId, String token) {
        // Deletion by vehicleId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("vehicleId", vehicleId, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 询价暂存常规商品清单
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams inquiryLogisticsGoodList(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 询价暂存常规商品清单
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams inquiryLogisticsAddGoodList(int userId, String code, String name, String token) {
        // code and name text.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("code", code, true);
        params.put("name", name, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 询价删除常规商品清单
     *
     * @param userId
     * @param id
     * @param token
     * @return
     */
    public static HttpParams inquiryLogisticsRemoveGoodList(int userId, int id, String token) {
        // Removal by id.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("id", id, true);
        params.put("token", token, true);
        return params;
    }


    /**
     * 发布资讯
     *
     * @param userId
     * @param classify
     * @param type
     * @param title
     * @param content
     * @param photo
     * @param token
     * @return
     */
    public static HttpParams postInfoPublish(int userId, int classify, int type, String title, String content,
                                             File photo, String token) {
        // classify is sent as type and type as subType. photo is a File put without a flag, so the
        // request becomes multipart.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("type", classify, true);
        params.put("subType", type, true);
        params.put("title", title, true);
        params.put("content", content, true);
        params.put("photo", photo);
        params.put("token", token, true);
        return params;
    }

    /**
     * 修改资讯
     *
     * @param userId
     * @param infoId
     * @param classify
     * @param type
     * @param title
     * @param content
     * @param token
     * @return
     */
    public static HttpParams postInfoUpdate(int userId, int infoId, int classify, int type, String title, String content,
            String token) {
        // Same key mapping as postInfoPublish: classify goes to type and type to subType; no photo
        // here.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("infoId", infoId, true);
        params.put("type", classify, true);
        params.put("subType", type, true);
        params.put("title", title, true);
        params.put("content", content, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 发布资讯
     *
     * @param userId
     * @param type
     * @param title
     * @param content
     * @param token
     * @return
     */
    public static HttpParams postInfoPublish(int userId, int type, String title, String content, String token) {
        // Five-argument postInfoPublish without classify or photo, so type is sent as type itself
        // and no subType key exists.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("type", type, true);
        params.put("title", title, true);
        params.put("content", content, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 删除资讯
     *
     * @param userId
     * @param infoId
     * @param token
     * @return
     */
    public static HttpParams postInfoDelete(int userId, int infoId, String token) {
        // Deletion by infoId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("infoId", infoId, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 关注公众号
     *
     * @param userId
     * @param publisherId
     * @param followStatus
     * @param token
     * @return
     */
    public static HttpParams postInfoPublicFollow(int userId, int publisherId, int followStatus, String token) {
        // followStatus is an int flag.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("publisherId", publisherId, true);
        params.put("followStatus", followStatus, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 我的关注
     *
     * @param userId
     * @param token
     * @return
     */
    public static HttpParams postInfoPublicList(int userId, int publisherId, String token) {
        // publisherId narrows the list.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("publisherId", publisherId, true);
        params.put("token", token, true);
        return params;
    }


    /**
     * 添加油站评价
     *
     * @param userId
     * @param consumeId
     * @param anonymous
     * @param stationScore
     * @param comment
     * @param token
     * @return
     */
    public static HttpParams postStationComment(int userId, int consumeId, int anonymous, int stationScore,
                                                String comment, String token) {
        // anonymous and stationScore are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("consumeId", consumeId, true);
        params.put("anonymous", anonymous, true);
        params.put("stationScore", stationScore, true);
        params.put("comment", comment, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 添加供货商评价
     *
     * @param userId
     * @param providerId
     * @param score
     * @param comment
     * @param token
     * @return
     */
    public static HttpParams postProviderComment(int userId, String providerId, int score, String comment, String token) {
        // providerId is text here.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        params.put("score", score, true);
        params.put("comment", comment, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 查询油站评价列表
     *
     * @param userId
     * @param stationId
     * @param token
     * @return
     */
    public static HttpParams inquiryStationCommentList(int userId, int stationId, String token) {
        // Filtered by stationId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("stationId", stationId, true);
        params.put("token", token, true);
        return params;
    }

    /**
     * 查询供货商评价列表
     *
     * @param userId
     * @param providerId
     * @param token
     * @return
     */
    public static HttpParams inquiryProviderCommentList(int userId, String providerId, String token) {
        // token uses the plain put while the others pass true; both replace any earlier value.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        params.put("token", token);
        return params;
    }

    /**
     * 查询供货商评价列表
     *
     * @param userId
     * @param providerId
     * @param from
     * @param length
     * @param token
     * @return
     */
    public static HttpParams inquiryProviderCommentList(int userId, String providerId, int from, int length, String token) {
        // Adds from and length paging to the three-argument form.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        params.put("from", from, true);
        params.put("length", length, true);
        params.put("token", token);
        return params;
    }

    /**
     * 查询供应商仓库列表
     *
     * @param userId
     * @param providerId
     * @return
     */
    public static HttpParams inquiryProviderDepotList(int userId, int providerId, String token) {
        // providerId is an int here, unlike the comment builders.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        params.put("token", token);
        return params;
    }


    /**
     * 供应商添加仓库
     *
     * @param userId
     * @param name
     * @param areaId
     * @param provinceId
     * @param cityId
     * @param address
     * @param token
     * @return
     */
    public static HttpParams postProviderAddDepot(int userId, String name, int areaId, int provinceId,
                                                  int cityId, String address, String token) {
        // provinceId and cityId are sent under provinceCode and cityCode as ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("name", name, true);
        params.put("areaId", areaId, true);
        params.put("provinceCode", provinceId, true);
        params.put("cityCode", cityId, true);
        params.put("address", address, true);
        params.put("token", token);
        return params;
    }

    /**
     * 供应商更新仓库
     *
     * @param userId
     * @param name
     * @param areaId
     * @param provinceId
     * @param cityId
     * @param address
     * @param token
     * @return
     */
    public static HttpParams postProviderUpdateDepot(int userId, int depotId, String name, int areaId, int provinceId,
            int cityId, String address, String token) {
        // Adds depotId to the postProviderAddDepot keys.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("depotId", depotId, true);
        params.put("name", name, true);
        params.put("areaId", areaId, true);
        params.put("provinceCode", provinceId, true);
        params.put("cityCode", cityId, true);
        params.put("address", address, true);
        params.put("token", token);
        return params;
    }

    /**
     * 供应商删除仓库
     *
     * @param depotId
     * @param token
     * @return
     */
    public static HttpParams postProviderDeleteDepot(int userId, int depotId, String token) {
        // Deletion by depotId.
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("depotId", depotId, true);
        params.put("token", token);
        return params;
    }


    /**
     * Coordinates are text, passed as given.
     */
    public static HttpParams postSetDepot(int userId, int id, String token, String longitude, String latitude) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("id", id);
        httpParams.put("token", token);
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        return httpParams;
    }

    /**
     * Base add-good form with price and no settlementType; the next overload adds settlementType
     * as an argument.
     */
    public static HttpParams postProviderAddGood(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, int depotId, int distributionStatus, int invoiceStatus, String price, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * settlementType comes from the caller; the NotBorC and numbered variants fix it at 1.
     */
    public static HttpParams postProviderAddGood(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, int depotId, int distributionStatus, int invoiceStatus, String price, String fansDiscount, String token, int settlementType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("token", token);
        httpParams.put("settlementType", settlementType);
        return httpParams;
    }

    /**
     * Adds targetProvinceCode and fixes settlementType at 1.
     */
    public static HttpParams postProviderAddGoodNotBorC(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, String targetProvinceCode, int depotId, int distributionStatus, int invoiceStatus, String price, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("targetProvinceCode", targetProvinceCode);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * priceNoInvoice instead of price; settlementType fixed at 1.
     */
    public static HttpParams postProviderAddGood1(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, int depotId, int distributionStatus, int invoiceStatus, String priceNoInvoice, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("priceNoInvoice", priceNoInvoice);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * priceNoInvoice plus targetProvinceCode; settlementType fixed at 1.
     */
    public static HttpParams postProviderAddGood1NotBorC(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, String targetProvinceCode, int depotId, int distributionStatus, int invoiceStatus, String priceNoInvoice, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("targetProvinceCode", targetProvinceCode);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("priceNoInvoice", priceNoInvoice);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Sends both price and priceNoInvoice; settlementType fixed at 1.
     */
    public static HttpParams postProviderAddGood2(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, int depotId, int distributionStatus, int invoiceStatus, String price, String priceNoInvoice, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("priceNoInvoice", priceNoInvoice);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Both prices plus targetProvinceCode; settlementType fixed at 1.
     */
    public static HttpParams postProviderAddGood2NotBorC(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, String targetProvinceCode, int depotId, int distributionStatus, int invoiceStatus, String price, String priceNoInvoice, String fansDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("targetProvinceCode", targetProvinceCode);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", distributionStatus);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("priceNoInvoice", priceNoInvoice);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * amount double and name text.
     */
    public static HttpParams postAddAccountRemit(int userId, double amount, String name, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("amount", amount);
        httpParams.put("name", name);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * amount only.
     */
    public static HttpParams postAddAccountRecharge(int userId, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * ip is text and buyTicket an int.
     */
    public static HttpParams postAddAccountRechargeWechat(int userId, double amount, int buyTicket, String ip, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("amount", amount);
        httpParams.put("buyTicket", buyTicket);
        httpParams.put("ip", ip);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * double amount overload; the next one takes a String orderIds in the same position, and Java
     * selects by that argument's type.
     */
    public static HttpParams postAddAccountWithdraw(int userId, int userType, int withdrawType, double amount, String mobile, int phoneCode, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("userType", userType);
        httpParams.put("withdrawType", withdrawType);
        httpParams.put("amount", amount);
        httpParams.put("mobile", mobile);
        httpParams.put("phoneCode", phoneCode);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * orderIds text replaces amount.
     */
    public static HttpParams postAddAccountWithdraw(int userId, int userType, int withdrawType, String orderIds, String mobile, int phoneCode, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("userType", userType);
        httpParams.put("withdrawType", withdrawType);
        httpParams.put("orderIds", orderIds);
        httpParams.put("mobile", mobile);
        httpParams.put("phoneCode", phoneCode);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Lookup by stationId.
     */
    public static HttpParams LifeInfo(int userId, int stationId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * length limits the list.
     */
    public static HttpParams LifeGoodList(int userId, int stationId, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Three LifeGoodPay overloads: this one has no type, the next adds type, the last adds type
     * and coupon.
     */
    public static HttpParams LifeGoodPay(int userId, int stationId, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Adds type.
     */
    public static HttpParams LifeGoodPay(int userId, int stationId, int type, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("type", type);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Adds coupon before amount; both doubles.
     */
    public static HttpParams LifeGoodPay(int userId, int stationId, int type, double coupon, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("type", type);
        httpParams.put("coupon", coupon);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Same keys as LifeGoodList.
     */
    public static HttpParams LifeGoodFull(int userId, int stationId, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Lookup by id.
     */
    public static HttpParams QueryBanks(int userId, String token, int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        return httpParams;
    }

    /**
     * smallQuickPay is a boolean, sent as "true" or "false", whereas bindCard sends an int for the
     * same key.
     */
    public static HttpParams addBanks(int userId, String token, String bankAccount, boolean smallQuickPay) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("bankAccount", bankAccount);
        httpParams.put("smallQuickPay", smallQuickPay);
        return httpParams;
    }

    /**
     * userId and token only.
     */
    public static HttpParams QueryBankAll(int userId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Only json; no userId or token.
     */
    public static HttpParams SaveBanks(String json) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("json", json);
        return httpParams;
    }

    /**
     * price double, status int.
     */
    public static HttpParams LifeGoodUpdate(int userId, int goodId, int stationId, int defId, double price, int status, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("goodId", goodId);
        httpParams.put("stationId", stationId);
        httpParams.put("defId", defId);
        httpParams.put("price", price);
        httpParams.put("status", status);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Deletion by goodId within stationId.
     */
    public static HttpParams LifeGoodDelete(int userId, int goodId, int stationId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("goodId", goodId);
        httpParams.put("stationId", stationId);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Both discounts are text.
     */
    public static HttpParams LifeDiscountSave(int userId, int stationId, String specTicketDiscount, String consumeDiscount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("specTicketDiscount", specTicketDiscount);
        httpParams.put("consumeDiscount", consumeDiscount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Paged by from and length.
     */
    public static HttpParams LifeList(int userId, int from, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("from", from);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Picture fields pic1 to pic6 are text values, not Files, so the request stays a URL-encoded
     * form.
     */
    public static HttpParams LifeAdd(int userId, String token, String stationName, String logo, String pic1, String pic2, String pic3, String pic4, String pic5, String pic6, int type, int subType, int areaId, int provinceCode, int cityCode, String address, String aveAmount, String profile) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("stationName", stationName);
        httpParams.put("pic1", pic1);
        httpParams.put("pic2", pic2);
        httpParams.put("pic3", pic3);
        httpParams.put("pic4", pic4);
        httpParams.put("pic5", pic5);
        httpParams.put("pic6", pic6);
        httpParams.put("type", type);
        httpParams.put("subType", subType);
        httpParams.put("areaId", areaId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("cityCode", cityCode);
        httpParams.put("address", address);
        httpParams.put("aveAmount", aveAmount);
        httpParams.put("profile", profile);
        return httpParams;
    }

    /**
     * The update form adds id, subPassword, contact and contactPhone to the LifeAdd fields.
     */
    public static HttpParams LifeUpdate(int userId, String token, int id, String stationName, String subPassword, String pic1, String pic2, String pic3, String pic4, String pic5, String pic6, int type, int subType, int areaId, int provinceCode, int cityCode, String address, String contact, String contactPhone, String profile) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("stationName", stationName);
        httpParams.put("subPassword", subPassword);
        httpParams.put("pic1", pic1);
        httpParams.put("pic2", pic2);
        httpParams.put("pic3", pic3);
        httpParams.put("pic4", pic4);
        httpParams.put("pic5", pic5);
        httpParams.put("pic6", pic6);
        httpParams.put("type", type);
        httpParams.put("subType", subType);
        httpParams.put("areaId", areaId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("cityCode", cityCode);
        httpParams.put("address", address);
        httpParams.put("contact", contact);
        httpParams.put("contactPhone", contactPhone);
        httpParams.put("profile", profile);
        return httpParams;
    }

    /**
     * pic1 and pic2 are text; gas and charging are int flags.
     */
    public static HttpParams StationAdd(int userId, String token, int brand, String stationName, String pic1, String pic2, int gas, int charging, String extra, int areaId, int provinceCode, int cityCode, String address) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("brand", brand);
        httpParams.put("stationName", stationName);
        httpParams.put("pic1", pic1);
        httpParams.put("pic2", pic2);
        httpParams.put("gas", gas);
        httpParams.put("charging", charging);
        httpParams.put("areaId", areaId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("cityCode", cityCode);
        httpParams.put("address", address);
        return httpParams;
    }

    /**
     * Adds id to the StationAdd keys.
     */
    public static HttpParams StationUpdate(int userId, String token, int id, int brand, String stationName, String pic1, String pic2, int gas, int charging, String extra, int areaId, int provinceCode, int cityCode, String address) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("brand", brand);
        httpParams.put("stationName", stationName);
        httpParams.put("pic1", pic1);
        httpParams.put("pic2", pic2);
        httpParams.put("gas", gas);
        httpParams.put("charging", charging);
        httpParams.put("areaId", areaId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("cityCode", cityCode);
        httpParams.put("address", address);
        return httpParams;
    }

    /**
     * status is an int.
     */
    public static HttpParams postLifeStatus(int userId, String token, int id, int status) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("status", status);
        return httpParams;
    }

    /**
     * Five-argument form; the six-argument overload adds type.
     */
    public static HttpParams postLifeLocation(int userId, String token, int id, String longitude, String latitude) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        return httpParams;
    }

    /**
     * Adds type before the coordinates.
     */
    public static HttpParams postLifeLocation(int userId, String token, int id, int type, String longitude, String latitude) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("type", type);
        httpParams.put("longitude", longitude);
        httpParams.put("latitude", latitude);
        return httpParams;
    }

    /**
     * Eleven keys with quantity and amount as text; the fourteen-argument overload adds province,
     * city and address.
     */
    public static HttpParams postOrderEntrust(int userId, String provider, String good, String spec, String model, String quantity, String amount, String accountName, int invoiceId, int type, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provider", provider);
        httpParams.put("good", good);
        httpParams.put("spec", spec);
        httpParams.put("model", model);
        httpParams.put("quantity", quantity);
        httpParams.put("amount", amount);
        httpParams.put("accountName", accountName);
        httpParams.put("invoiceId", invoiceId);
        httpParams.put("type", type);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Adds address text fields before token.
     */
    public static HttpParams postOrderEntrust(int userId, String provider, String good, String spec, String model, String quantity, String amount, String accountName, int invoiceId, int type, String province, String city, String address, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provider", provider);
        httpParams.put("good", good);
        httpParams.put("spec", spec);
        httpParams.put("model", model);
        httpParams.put("quantity", quantity);
        httpParams.put("amount", amount);
        httpParams.put("accountName", accountName);
        httpParams.put("invoiceId", invoiceId);
        httpParams.put("type", type);
        httpParams.put("province", province);
        httpParams.put("city", city);
        httpParams.put("address", address);
        httpParams.put("token", token);
        return httpParams;
    }



    // 企业
    public static HttpParams postSaveUserMember(int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String personalOpeningBankNo, String token) {
        // Nine-argument form sending personalOpeningBankNo but no companyOpeningBankNo and no bank
        // branches.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("personalOpeningBankNo", personalOpeningBankNo);
        params.put("token", token);
        return params;
    }

    // 保存账号信息
    public static HttpParams postSaveUserMember(String faction, int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String token) {
        // Overload led by faction; Java picks it because the first argument is a String, not an
        // int.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("faction", faction);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("token", token);
        return params;
    }

    // 保存账号信息
    public static HttpParams postSaveUserMember(int userId, String companyName, String companyBankAccount,
                                                String companyOpeningBank, String personalName,
                                                String personalBankAccount, String personalOpeningBank,
                                                String companyOpeningBankNo, String personalOpeningBankNo,
                                                String companyBankBranch, String personalBankBranch, String token) {
        // This overload sends both "companyBankBranch" and "personalBankBranch" as well as
        // "companyOpeningBankNo" and "personalOpeningBankNo".
        HttpParams params = new HttpParams();
        // The two OpeningBankNo strings and the two branch strings are all positional Strings, so
        // passing them in the wrong order compiles and sends values under each other's keys.
        params.put("userId", userId);
        params.put("companyName", companyName);
        params.put("companyBankAccount", companyBankAccount);
        params.put("companyOpeningBank", companyOpeningBank);
        params.put("personalName", personalName);
        params.put("personalBankAccount", personalBankAccount);
        params.put("personalOpeningBank", personalOpeningBank);
        params.put("companyBankBranch", companyBankBranch);
        params.put("personalBankBranch", personalBankBranch);
        params.put("companyOpeningBankNo", companyOpeningBankNo);
        params.put("personalOpeningBankNo", personalOpeningBankNo);
        params.put("token", token);
        return params;
    }

    // 解锁
    public static HttpParams postUnlockUserMember(int userId, int phoneCode, String token) {
        // phoneCode is an int.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("phoneCode", phoneCode);
        params.put("token", token);
        return params;
    }

    // 参加活动
    public static HttpParams postUserJoin(int userId, String token) {
        // userId and token only.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    // 获取当前用户的生活券信息
    public static HttpParams lifeTicketList(int userId, int from, int length, String token) {
        // Paged by from and length.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", from);
        params.put("length", length);
        params.put("token", token);
        return params;
    }

    // 生活券明细列表
    public static HttpParams lifeTicketDetailsList(int userId, int from, String mobile, String token) {
        // subAccount is fixed to 0.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", from);
        params.put("subAccount", 0);
        params.put("mobile", mobile);
        params.put("token", token);
        return params;
    }

    // 用户自助购券
    public static HttpParams userTicketAddself(int userId, double amount, int oilType, int stationId,
                                               String token) {
        // amount double; oilType and stationId ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("amount", amount);
        params.put("oilType", oilType);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    // 上传图片
    public static HttpParams picUpload(int userId, String token,int type, File file) {
        // file is a File, making the request multipart.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type",type);
        params.put("file", file);
        return params;
    }


    //添加收藏
    public static HttpParams lifeCollectionAdd(int userId, String lifeId, String token) {
        // lifeId is text here.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lifeId", lifeId);
        params.put("token", token);
        return params;
    }
    // 删除收藏
    public static HttpParams lifeCollectionRemove(int userId, String lifeId, String token) {
        // Same keys as lifeCollectionAdd.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lifeId", lifeId);
        params.put("token", token);
        return params;
    }

    /**
     * lifeId text is sent as orderNo and type as status.
     */
    public static HttpParams tuiZhuan(int userId, String Token, String lifeId, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", lifeId);
        params.put("status", type);
        params.put("token", Token);
        return params;
    }
    //查看是否vip
    public static HttpParams userVip(int userId, String Token) {
        // Two-key overload; the three-argument userVip adds id.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        return params;
    }


    /** 添加员工 */
    public static HttpParams addWorker(int userId,String Token,String id,String  employeeName, String mobile, String deptId, int roleIds) {
        // roleIds is a single int.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        params.put("id",id);
        params.put("employeeName",employeeName);
        params.put("mobile",mobile);
        params.put("deptId",deptId);
        params.put("roleIds",roleIds);
        return params;
    }

    /**
     * Adds id text to userVip.
     */
    public static HttpParams userVip(int userId, String Token,String  id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        params.put("id",id);
        return params;
    }

    //新增银行卡
    public static HttpParams addBank(int userId, String Token, String id,String bankDeposit, String bankBranch, String bankAccount, String bankPayee) {
        // Bank fields are text, sent as given.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", Token);
        params.put("id",id);
        params.put("bankDeposit", bankDeposit);
        params.put("bankBranch", bankBranch);
        params.put("bankAccount", bankAccount);
        params.put("bankPayee", bankPayee);
        return params;
    }
    //发券搜索
    public static HttpParams getSeach(int userId,String token,String ssm) {
        // The search text goes under ssm.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("ssm",ssm);
        return params;
    }
    //发券的post
    public static HttpParams userStationSale(int userId, int stationId,String token) {
        // By stationId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }

    //獲取小類
    public static HttpParams queryTypesList(int userId, String token,String code) {
        // code text selects the list.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("code",code);
        return params;
    }
    //上传图片
    public static HttpParams uploadImg(int userId, String token,File pic, int type) {
        // pic File makes the upload multipart.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pic",pic);
        params.put("type",type);
        return params;
    }

    //上传图片
    public static HttpParams uploadImgVege(int userId, String token,File pic, int type) {
        // Same keys as uploadImg.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pic",pic);
        params.put("type",type);
        return params;
    }

    //上传视频
    public static HttpParams uploadVideo(int userId, String token,File video) {
        // video File makes the upload multipart.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("video",video);
        return params;
    }

    //找工作列表
    public static HttpParams queryJobList(int userId, String token,int id) {
        // The id argument is sent under parentId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("parentId",id);
        return params;
    }

    //发布招聘
    public static HttpParams theJobrelease(int userId, int classId, int number, int salary,String work, String label, String jobText, String token) {
        // Renamed keys: classId as classifyId, number as recruitNumber, work as workText, label as
        // skillsText and jobText as salaryText.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("classifyId", classId);
        params.put("recruitNumber", number);
        params.put("salary", salary);
        params.put("workText", work);
        params.put("skillsText", label);
        params.put("salaryText", jobText);
        params.put("token", token);
        return params;
    }
    //修改招聘
    public static HttpParams theJobrelease(int userId, int classId, int number, int salary,String work, String label, String jobText, String token,int id) {
        // Nine-argument edit adding id; Java picks it over the eight-argument form by arity.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("classifyId", classId);
        params.put("recruitNumber", number);
        params.put("salary", salary);
        params.put("workText", work);
        params.put("skillsText", label);
        params.put("salaryText", jobText);
        params.put("token", token);
        params.put("id",id);
        return params;
    }

    // 新建信息
    public static HttpParams release(int userId, int type, String token, String title, String topic, String content,
                                     String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos) {
        // Fourteen keys; photos is one text value.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        return params;
    }

    //新建信息
    public static HttpParams releaseThis(int userId, int type, String token, String title, String topic, String content,
                                         String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos,int microBlog2) {
        // Adds microBlog2 under direction.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        params.put("direction", microBlog2);
        return params;
    }
    //修改信息
    public static HttpParams release(int userId, int type, String token, String title, String topic, String content,
                                     String videoUrl, String name, String phone, int province, int city, int borough, int source, String photos,int id,int direction) {
        // Sixteen-argument form adding id and direction.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("token", token);
        params.put("title", title);
        params.put("topic", topic);
        params.put("content", content);
        params.put("videoUrl", videoUrl);
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("borough", borough);
        params.put("source", source);
        params.put("photos", photos);
        params.put("id",id);
        params.put("direction",direction);
        return params;
    }

    public static HttpParams investRelease(int userId, int classId, String Token, String id, String manager, String time, String exit, String scie,
                                           String phone1, String phone2, String phone3, String phone4, String workAddress, String setTerms1, String setTerms2,
                                           String setTerms3, String setTerms4, String nature) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", classId);
        params.put("token", Token);
        params.put("title", id);
        params.put("photo1", manager);
        params.put("photo2", time);
        params.put("photo3", exit);
        params.put("photo4", scie);
        params.put("title1", phone1);
        params.put("title2", phone2);
        params.put("title3", phone3);
        params.put("title4", phone4);
        params.put("content1", workAddress);
        params.put("content2", setTerms1);
        params.put("content3", setTerms2);
        params.put("content4", setTerms3);
        params.put("website", setTerms4);
        params.put("phone", nature);
        return params;
    }
    //修改招商
    public static HttpParams investRelease(int userId, int classId, String Token, String id, String manager, String time, String exit, String scie,
                                           String phone1, String phone2, String phone3, String phone4, String workAddress, String setTerms1, String setTerms2,
                                           String setTerms3, String setTerms4, String nature,int v) {
        // Nineteen-argument form adding the int v under id.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", classId);
        params.put("token", Token);
        params.put("title", id);
        params.put("photo1", manager);
        params.put("photo2", time);
        params.put("photo3", exit);
        params.put("photo4", scie);
        params.put("title1", phone1);
        params.put("title2", phone2);
        params.put("title3", phone3);
        params.put("title4", phone4);
        params.put("content1", workAddress);
        params.put("content2", setTerms1);
        params.put("content3", setTerms2);
        params.put("content4", setTerms3);
        params.put("website", setTerms4);
        params.put("phone", nature);
        params.put("id", v);
        return params;
    }

    // 获取城市列表
    public static HttpParams queryCityList(String code) {
        // code only, with no identity keys.
        HttpParams params = new HttpParams();
        params.put("code", code);
        return params;
    }
    /**
     * Same single key as queryCityList.
     */
    public static HttpParams queryBoroughList(String code) {
        HttpParams params = new HttpParams();
        params.put("code", code);
        return params;
    }

    /**
     * The boroughCode argument goes under code.
     */
    public static HttpParams queryCommunityList(int userId, String token,String boroughCode) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("code", boroughCode);
        return params;
    }
    // 修改用户地址
    public static HttpParams changeAddress(String userId, String token, String phone, String boroughCode, String community, String address, String name, String areaCode, String provinceCode,String cityCode) {
        // userId is text here. areaCode is sent as areaId.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("phone",phone);
        params.put("boroughCode",boroughCode);
        params.put("community",community);
        params.put("address", address);
        params.put("provinceCode", provinceCode);
        params.put("name",name);
        params.put("areaId",areaCode);
        params.put("cityCode", cityCode);
        return params;
    }

    // 生鲜新增或者修改用户地址
    public static HttpParams vegeOnlinechangeAddress(int userId,String token,int addressId,String provinceCode,String cityCode,String areaCode,String townCode,
                                                     String street,String nickName,String phoneNumber,int defaultAddress){
        // addressId -1 leaves id out so the request carries no id; any other value is sent as id.
        // areaCode goes as districtCode, townCode as placeCode and defaultAddress as selected.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId",userId);
        httpParams.put("token",token);
        // Only a -1 omits id; 0 is sent as "0".
        if (addressId!=-1){
            httpParams.put("id",addressId);
        }
        httpParams.put("provinceCode",provinceCode);
        httpParams.put("cityCode",cityCode);
        httpParams.put("districtCode",areaCode);
        httpParams.put("placeCode",townCode);
        httpParams.put("address",street);
        httpParams.put("name",nickName);
        httpParams.put("phone",phoneNumber);
        httpParams.put("selected",defaultAddress);
        return httpParams;
    }

    // 生鲜新增或者修改用户资源入驻用户
    public static HttpParams vegeSourceInsertAddress(int userId,String token,int id,String name,String idNumber,int scale,String phone,
                                                     String address,int breedingType,int productionMode,int periodManage,int growthEnvironment,String goodName){
        // id -1 leaves id out; breedingType, productionMode, periodManage and growthEnvironment
        // each drop their key at -1, so all four at -1 give eight keys.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId",userId);
        httpParams.put("token",token);
        if (id!=-1){
            httpParams.put("id",id);
        }
        httpParams.put("name",name);
        httpParams.put("idNumber",idNumber);
        httpParams.put("scale",scale);
        httpParams.put("phone",phone);
        httpParams.put("address",address);
        // Each optional int is checked on its own, so any mix of them can be present.
        if (breedingType!=-1){
            httpParams.put("breedingType",breedingType);
        }
        if (productionMode!=-1){
            httpParams.put("productionMode",productionMode);
        }
        if (periodManage!=-1){
            httpParams.put("periodManage",periodManage);
        }
        if (growthEnvironment!=-1){
            httpParams.put("growthEnvironment",growthEnvironment);
        }
        httpParams.put("goodName",goodName);
        return httpParams;
    }

    // 对简历发出邀约
    public static HttpParams giveOffer(int userId, int microBlog1, int detailId, int spotPrice, String time, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("direction", microBlog1);
        params.put("publishId", detailId);
        params.put("resumeId", spotPrice);
        params.put("time", time);
        params.put("token", token);
        return params;
    }


    //编辑个人简历
    public static HttpParams saveResumeInfo(int userId, String id, String name, String avatarImg, String videoUrl,
                                            int sex, String birthday, int height, int nation, int political, String school,
                                            int major, int education, int category, String provinceName, String cityName, String status, int workAge,
                                            String provinceCode, String cityCode, String phone, String studyText, String workText, String expectText, String adText, String token, int phonehide, int visible) {
        // Many keys are renamed, for example height to stature, nation to national, major to
        // speciality, expectText to likeText and adText to wordsText.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id",id);
        params.put("userName", name);
        params.put("imgUrl", avatarImg);
        params.put("videoUrl", videoUrl);
        params.put("sex",sex);
        params.put("birthday", birthday);
        params.put("stature", height);
        params.put("national", nation);
        params.put("political", political);
        params.put("school", school);
        params.put("speciality", major);
        params.put("degree", education);
        params.put("classifyId", category);
        params.put("nativeProvince", provinceName);
        params.put("nativeCity", cityName);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("phone", phone);
        params.put("status", status);
        params.put("experience", workAge);
        params.put("studyText", studyText);
        params.put("workText", workText);
        params.put("likeText", expectText);
        params.put("wordsText", adText);
        params.put("token", token);
        params.put("phonehide", phonehide);
        params.put("visible",visible);
        return params;
    }
    // 找信息列表
    public static HttpParams queryInvestList(int type,String token) {
        // type and token only.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("token", token);
        return params;
    }


    /**
     * 批量罐上下架
     *
     * @param userId    操作人员Id
     * @param token     校验token
     * @param id        罐Id
     * @param pubStatus 发布状态
     */
    public static HttpParams uploadUserList(int userId, String token, int id, int pubStatus) {
        // Four-argument form with pubStatus; the three-argument overload has no pubStatus.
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
        // Same name, without pubStatus.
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
        // visible is an int flag.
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
        // No userId; id and token only.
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
        // userId is sent twice, as userId and id; areaId and viewAreaId are fixed to 0.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", userId);
        params.put("token", token);
        params.put("companyName", companyName);
        params.put("companyAbbr", companyAbbr);
        params.put("introduced", introduced);
        params.put("industry", industry);
        params.put("properties", properties);
        params.put("scale", scale);
        params.put("contactPhone", contactPhone);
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
        // phoneHide goes under the lowercase key phonehide.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        params.put("phonehide", phoneHide);
        return params;
    }

    /**
     * 查询公司下级员工列表
     */
    public static HttpParams queryUserList(int userId, String token, int length, int pageNum) {
        // Paged by length and pageNum.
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
        // No userId; source comes from the caller.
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
        // The parentId int is passed through unchanged.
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
        // role is an int.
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
        // source is fixed to phone.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("token", token);
        params.put("source", "phone");
        return params;
    }

    /*查詢職位列表*/
    public static HttpParams queryWorkList(int userId, String token, int classifyId, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("classifyId", classifyId);
        params.put("pageNum", pageNum);
        return params;
    }

    /*查询我发布的职位*/
    public static HttpParams queryOffList(int userId, String token, int pageNum) {
        // Paged by pageNum.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /*职位详情*/
    public static HttpParams queryWorkListInfo(int userId, String token, int id) {
        // source is fixed to pc, with no userId key.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        params.put("source", "pc");
        return params;
    }

    /*投遞求職*/
    public static HttpParams getOffer(int userId, String token, int direction, int publishId) {
        // direction and publishId are ints.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("direction", direction);
        params.put("publishId", publishId);
        return params;
    }

    /*查詢公司招聘简历列表*/
    public static HttpParams queryResumeList(int userId, String token, int classifyId, String degree, String ageMin, String ageMax, int pageNum, String speciality, String sex) {
        // The filters are text, so an empty string is still sent.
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
        // classifyId is text here, unlike queryResumeList.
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
        // Deletion by id.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("id", id);
        return params;
    }

    /*检查app更新*/
    public static HttpParams checkVersionUpdate() {
        // Empty params; the sender adds anything else.
        HttpParams params = new HttpParams();
        return params;
    }

    /** Vege 双乙方*/



    public static HttpParams bindCard(int userId, String token, String bankAccount, int smallQuickPay) {
        // smallQuickPay is an int here, while addBanks sends a boolean.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankAccount", bankAccount);
        params.put("smallQuickPay",smallQuickPay);
        return params;
    }

    /**
     * userId and token only.
     */
    public static HttpParams selectCard(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * bankId is a long.
     */
    public static HttpParams yoyiSign(int userId, String token, long bankId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankId",bankId);
        return params;
    }

    /**
     * yoyiId is a long.
     */
    public static HttpParams yoyiUnSignApply(int userId, String token, long yoyiId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("yoyiId",yoyiId);
        return params;
    }

    /**
     * authCode text with yoyiId.
     */
    public static HttpParams yoyiUnSignSms( int userId, String token, long yoyiId,String authCode) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("yoyiId",yoyiId);
        params.put("authCode",authCode);
        return params;
    }

    /**
     * Deletion by bankId.
     */
    public static HttpParams delCard(int userId, String token, long bankId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("bankId",bankId);
        return params;
    }

    /**
     * By yoyiId.
     */
    public static HttpParams yoyiDefault(int userId, String token, long yoyiId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("yoyiId",yoyiId);
        return params;
    }

    /**
     * userId and token only.
     */
    public static HttpParams ifBuy(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * doorSn text.
     */
    public static HttpParams vegeSetDataListByDoorSn(int userId, String token, String doorSn) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("doorSn", doorSn);
        return params;
    }

    /**
     * Paged by pageNum.
     */
    public static HttpParams vegeSetDataListEmployee(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        return params;
    }

    /**
     * dotId is text here.
     */
    public static HttpParams vegeEquipmentList(int userId, String token, String dotId) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("dotId",dotId);
        return params;
    }

    /**
     * presetTemp is an int.
     */
    public static HttpParams setEquipmentTemperature(int userId, String token,String equSn, int presetTemp) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("equSn",equSn);
        params.put("presetTemp",presetTemp);
        return params;
    }

    /**
     * equSn text.
     */
    public static HttpParams goodsSysn(int userId, String token,String equSn) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("equSn",equSn);
        return params;
    }

    /**
     * By id.
     */
    public static HttpParams goodsDelUpEmployee(int userId, String token, int id) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        return params;
    }

    /**
     * commName text and an int dotId.
     */
    public static HttpParams vegeSetDataList(int userId, String token, int pageNum, int dotId,String commName) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("pageNum",pageNum);
        params.put("dotId",dotId);
        params.put("commName",commName);
        return params;
    }

    /**
     * Paged by pageNum.
     */
    public static HttpParams vegeQueryDetial(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("pageNum",pageNum);
        return params;
    }

    /**
     * By orderNo.
     */
    public static HttpParams vegeReflashDetial(int userId, String token, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo", orderNo);
        return params;
    }
    /**
     * Same keys as vegeReflashDetial.
     */
    public static HttpParams vegeReflashDetialRecharge(int userId, String token, String orderNo) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo", orderNo);
        return params;
    }

    /**
     * Three ints besides userId.
     */
    public static HttpParams vegeSetPrice(int userId, String token,int id, int goodsId, int employee) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("id",id);
        params.put("goodsId",goodsId);
        params.put("employee",employee);
        return params;
    }

    /**
     * leftLimit and rightLimit are doubles; dotId is text.
     */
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

    /**
     * id is a long.
     */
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
     * Sends prepared params or JSON to a URL and forwards OkGo's callback stages to a
     * MyHttpUtilsInterface. The POST senders screen replies for respCodes that mean an expired
     * login; the GET sender does not.
     */
    public static class MyHttpUtils {
        /**
         * Holds the most recent listener. The callbacks use the final parameter, so a later call
         * that replaces this field does not redirect earlier requests.
         */
        private MyHttpUtilsInterface httpUtilsInterface;
        /**
         * Used to start LoginActivity from the reply handlers; it must be a context that can start
         * an Activity.
         */
        private Context context;

        public MyHttpUtils(Context context) {
            this.context = context;
        }


        /**
         * Adds appId, timestamp and sign to the caller's params, posts them, then routes each
         * stage to the listener: onStart before sending, onSuccess unless the reply is an
         * expired-login code, onAfter, and onError.
         */
        public void ipUtils(final MyHttpUtilsInterface httpUtilsInterface, String url, HttpParams params) {
            params.put("appId", "YOUR_APP_ID");
            params.put("timestamp", System.currentTimeMillis());
            // The signature is computed after appId and timestamp are put, so it covers them; sign
            // itself is absent when SignUtil reads the params.
            params.put("sign", SignUtil.getSignature(params));

            // Runs only while the static showLog is true.
            if (showLog) {
                Log.e("OilApi", "onSuccess ipUtils url = " + url);
                // only the parameter names, so that the token and signature stay out of the log
                Log.e("OilApi", "onSuccess ipUtils params = " + params.urlParamsMap.keySet());
            }

            this.httpUtilsInterface = httpUtilsInterface;

            try {
                // An exception thrown while building or starting the request is caught below, and
                // no listener method runs for it.
                PostRequest postRequest = OkGo.post(url).params(params);
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        httpUtilsInterface.onStart(request);
                    }

                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Logs the full reply body, and only while showLog is true.
                        if (showLog) {
                            Log.e("OilApi", "ipUtils onSuccess body = " + body);
                        }
                        // A body that is not a JSON object makes parseObject throw; the catch
                        // prints it and the listener gets no onSuccess.
                        try {
                            JSONObject object = JSON.parseObject(body);
                            // A null parse result skips the listener's onSuccess; OkGo's onAfter
                            // still follows.
                            if (object != null) {
                                if (object.containsKey("respCode")) {
                                    String code = object.getString("respCode");
                                    // getString returns text even for a numeric respCode, so 1004
                                    // and "1004" both match. These three codes show the
                                    // login-expired toast and start LoginActivity; any other code
                                    // passes the body through.
                                    if ("1003".equals(code) || "1004".equals(code) || "1005".equals(code)) {
                                        ToastUtil.showToast("登录已过期，请重新登录");
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        context.startActivity(intent);
                                    } else {
                                        httpUtilsInterface.onSuccess(body, call, response);
                                    }
                                } else {
                                    // Replies without respCode go straight to the listener.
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
                        // OkGo may pass a null response, for example when no connection is made;
                        // the exception from body() then lands in the empty catch and onError is
                        // still forwarded.
                        super.onError(call, response, e);
                        try {
                            ResponseBody responseBody = response.body();

                            // Calling string() consumes the body, so the listener cannot read
                            // response.body() again.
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
                L.e(e);
            }
        }


        /**
         * Posts json as an application/json body with no appId, timestamp or sign. String.valueOf
         * turns a null json into the text null.
         */
        public void ipUtilsByBody(final MyHttpUtilsInterface httpUtilsInterface, String url, String json) {
            this.httpUtilsInterface = httpUtilsInterface;



            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

            // The charset in the media type makes OkHttp encode the text as UTF-8.
            RequestBody body = RequestBody.create(jsonType, String.valueOf(json));

            PostRequest postRequest = OkGo.post(url)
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
                    // Logs every reply body through TLog, with no showLog check.
                    TLog.d("OilApi", "onSuccess body = " + body);
                    JSONObject object = JSON.parseObject(body);
                    // A null parse result returns without calling the listener; there is no try
                    // block, so a body that is not JSON throws out of this method.
                    if (object == null) {
                        return;
                    }
                    if (object.containsKey("respCode")) {
                        String code = object.getString("respCode");
                        // Same expired-login handling as ipUtils.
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

                        // These lines carry the onSuccess label although they run in onError.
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
         * Sends params as a GET query; no signing and no respCode check, so every reply reaches
         * the listener's onSuccess as is.
         */
        public void ipUtilsByGet(final MyHttpUtilsInterface httpUtilsInterface, String url, HttpParams params) {
            this.httpUtilsInterface = httpUtilsInterface;
            try {
                GetRequest getRequest = OkGo.get(url).params(params);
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
                // Shows an access-failed toast for a failure while building or starting the
                // request.
                ToastUtil.showToast("访问失败");
                L.e(e);
            }
        }
    }
}
