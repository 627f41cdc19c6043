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

public class OilApi
{
    private static final String TAG = "OilApi";
    private static boolean showLog=false;

    /**
     * The URL is whatever String.valueOf gives for tag, so a null tag becomes the text "null".
     * Tagging with the context lets OkGo cancel every request started from that context by tag.
     * Only the DEFAULT cache mode is used here, with cacheKey naming the cache entry.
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
        // Each call builds its own OkHttpClient, so calls share no connection pool or dispatcher.
        // The callback runs on an OkHttp worker thread, not the Android main thread.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(net.t1234.tbo2.util.ServerUrl.of(Url)).post(requestBody).build();
        client.newCall(request).enqueue(callback);
    }
    private HttpParams queryWorkList;
    /**
     * This builder sends no token. Callers use it with only a mobile number and password.
     */
    public static HttpParams login(String userName,String password){
        HttpParams params = new HttpParams();
        params.put("mobile", userName);
        params.put("password", password);
        return params;
    }
    public static HttpParams inquiryProviderAllSalesman(int userId,int providerId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", providerId);
        params.put("token", token);
        return params;
    }
    public static HttpParams inquiryProviderFansList(int userId,int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("from", from);
        params.put("token", token);
        return params;
    }
    public static HttpParams inquiryProviderFansListNew(int userId,int page, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("page", page);
        params.put("token", token);
        return params;
    }
    /**
     * Only userId, mobile and token go into the params.
     */
    public static HttpParams AddCustomer(int userId,int providerId,String Mobile,String Remark,String Name, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("mobile", Mobile);
        params.put("token", token);
        return params;
    }
    public static HttpParams StationAppoint(int userId,int providerId,int salesmanId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("providerId", providerId);
        params.put("salesmanId", salesmanId);
        params.put("token", token);
        return params;
    }
    /**
     * UserAddTicket overloads differ in which of ids, userName, type, oilType and stationId they
     * send. The argument types and their positions pick the overload, so reordering arguments
     * changes the keys sent. The amount is passed through as a String, unformatted.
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
     * This sends the same key set as the UserAddTicket overload that takes (userId, subAccount,
     * ids, amount, oilType, stationId, token).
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
    public static HttpParams paymentCreat(int userId,String orderNo,int type, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        // The source value is always 1 here. Callers cannot change it.
        params.put("source", 1);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    public static HttpParams inquiryStation(int userId,String cityName,int from,int length, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("from", from);
        params.put("length", length);
        params.put("token", token);
        return params;
    }
    public static HttpParams inquiryVegeStation(int userId,String distCode, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("distCode", distCode);
        params.put("token", token);
        return params;
    }
    /**
     * Several inquiryStation overloads share a name and differ only in where the int and double
     * parameters sit. An int argument can widen to double, so a call whose arguments are shuffled
     * can still compile and bind to another overload. That overload sends brand, charging or gas
     * instead of the intended key.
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
     * Like inquiryStation, but the range key is never sent.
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
     * Here gas is the third parameter, between range and lng. In the other overloads the extra int
     * comes after lat.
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
     * The rate parameter is not put into the params.
     */
    public static HttpParams inquiryLife(int userId,double rate,double lng,double lat,int type,int sort,int from, String token,int subType) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("type", type);
        // A subType of -1 leaves the key out of the request entirely. Any other value, including
        // 0, is sent.
        if (-1!=subType){
            params.put("subType", subType);
        }
        params.put("sort", sort);
        params.put("from", from);
        params.put("token", token);
        return params;
    }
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
     * This sends lng and lat through the int overload of put, so the text sent is "0" rather than
     * the "0.0" a double 0 gives. The from key is not sent.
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
     * Unlike inquiryLife, subType is always sent here, even when it is -1.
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


    public static HttpParams inquiryLifeCityList(int userId,String cityName,int type,String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("cityName", cityName);
        params.put("type", type);
        params.put("token", token);
        return params;
    }
    /**
     * This builder sends no token. The code is sent as the int that CommonUtil.getIntByString
     * returns for the text, not as the raw string.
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
    public static HttpParams checkBalance(int userId,String token){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    public static HttpParams getDefault(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    /**
     * The SMS code goes under the key "code".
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

    public static HttpParams getQueryPayStatusParam(int userId, String token, String orderNo) {
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo",orderNo);
        return params;
    }

    /**
     * The value passed as contractrecode is sent under the key "orderNo".
     */
    public static HttpParams vegeRecharge(int userId, String token,String contractrecode){
        HttpParams params = new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderNo",contractrecode);
        return params;
    }

    /**
     * Doubles are sent in their Java text form, so an amount of 10 goes out as "10.0". The dotId
     * is a long and keeps its full range.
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

    public static HttpParams getPurchaseParams(int userId, String token, int businessId,
                                               String ids, double amount, long dotId, int type) {
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("businessId",businessId);
        // A null or empty ids leaves the key out of the request. An empty string is not sent.
        if (!TextUtils.isEmpty(ids)) {
            params.put("ids", ids);
        }
        params.put("amount",amount);
        params.put("dotId",dotId);
        params.put("type", type);
        return params;
    }

    public static HttpParams vegeTicketRefund(int userId, String token, double refundAmt,int businessId){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("refundAmt",refundAmt);
        params.put("businessId",businessId);
        return params;
    }

    public static HttpParams vegeWithdraw(int userId, String token, double orderAmt,int memberId){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        params.put("orderAmt",orderAmt);
        params.put("memberId",memberId);
        return params;
    }

    public static HttpParams getVegeBalanceList(int userId, String token){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("token",token);
        return params;
    }

    /**
     * This builder sends no token. The user name is sent as "mobile".
     */
    public static HttpParams getVerify(String userName, int type){
        HttpParams params=new HttpParams();
        params.put("mobile", userName);
        params.put("type", type);
        return params;
    }

    /**
     * The server keys differ from the parameter names. The user name goes as "mobile", the new
     * password as "pwd" and the repeat as "confirmPwd".
     */
    public static HttpParams findPassword(String userName,String verify_code,String password,String repasswrod){
        HttpParams params=new HttpParams();
        params.put("mobile", userName);
        params.put("code", verify_code);
        params.put("pwd", password);
        params.put("confirmPwd", repasswrod);
        return params;
    }

    public static HttpParams getAccountShouzhi(int userId,int type,int from,String token){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("type",type);
        params.put("from",from);
        params.put("token",token);
        return params;
    }

    /**
     * The old password goes under "password" and the new one under "pwd". Swapping them changes
     * which value the server treats as the current password.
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
     * The name is sent under "companyAbbr", not a user-name key.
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
     * The mobile number is sent under "contactPhone".
     */
    public static HttpParams editUserMobile(int userId,String mobile,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("contactPhone", mobile);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    public static HttpParams editUsercomanyName(int userId, int userType, String companyName, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("userType", userType);
        params.put("companyName", companyName);
        params.put("token", token);
        return params;
    }

    /**
     * The key is spelled "license" even though the parameter is "licence".
     */
    public static HttpParams editUserLicence(int userId,String licence,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("license", licence);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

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

    public static HttpParams editUserMail(int userId,String mail,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("mail", mail);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * The key is "invoiceIdentifyNo", whatever the parameter spelling.
     */
    public static HttpParams editUserincoiceIdentifyNo(int userId,String identicode,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("invoiceIdentifyNo",identicode);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    public static HttpParams editUserFaction(int userId,String faction,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("faction",faction);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    /**
     * The company name is sent under "invoiceCompany".
     */
    public static HttpParams editUserinvoiceCompany(int userId,String compaywname,String token,int userType){
        HttpParams params=new HttpParams();
        params.put("userId",userId);
        params.put("invoiceCompany",compaywname);
        params.put("token",token);
        params.put("userType",userType);
        return params;
    }

    public static HttpParams getNews(int userId, int type, int subType, int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", type);
        params.put("subType", subType);
        params.put("from", from);
        params.put("token", token);
        return params;
    }
}
