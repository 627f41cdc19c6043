package net.t1234.tbo2.api;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import net.t1234.tbo2.aajhf.bean.request.AdFaBuRequest;
import net.t1234.tbo2.util.TLog;

/**
 * Static builders for request parameters. Nothing is sent here; each method returns a new
 * HttpParams for the caller to attach. Every put passes an empty boolean array, which okgo treats
 * as replace, so a key put twice keeps only its last value.
 */
public class OilApi {
    public static HttpParams getNewsList(int id,int type, int pageNum, String province, String city, String borough, String source, String token, String direction) {
        // Every key is put unconditionally, even for empty region strings. Only initAdPublish
        // leaves a key out depending on a value.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("from", from, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取新闻详情
    public static HttpParams getNewsDetails(int userId, int id, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //加盟商平台跳转新闻详情
    public static HttpParams queryNewsDetails(int id, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //加盟商小程序跳转新闻详情
    public static HttpParams queryNewsGDetails(int id, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        // The only difference from queryNewsGDetails2 is this fixed source value: phone here, pc
        // there. Both send the same id and token keys.
        httpParams.put("source", "phone", new boolean[0]);
        return httpParams;
    }
    //配送小程序跳转新闻详情
    public static HttpParams queryNewsGDetails2(int id, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("source", "pc", new boolean[0]);
        return httpParams;
    }

    /**
     * num is a float and goes out as its String.valueOf text, so 2.5f is sent as 2.5. Fractional
     * quantities are not rounded here.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("stationId", stationId, new boolean[0]);
        // cash is sent under the key amount as double text. 50.0 goes out as 50.0, but from 1.0E7
        // upward the text switches to exponent form, so 12000000.0 becomes 1.2E7.
        httpParams.put("amount", cash, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取加油列表
    public static HttpParams getOilInfo(int userId, int stationId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("stationId", stationId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //获取城市
    public static HttpParams inquiryOilCityCgyxList(int userId, String provinceCode, int from, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("provinceCode", provinceCode, new boolean[0]);
        httpParams.put("from", from, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

    public static HttpParams inquiryOilCityCgyxList(int userId, String provinceCode, int from, String token,  int lifeId, String type){
        // This overload sends the same keys as the four-argument one plus type and subType. lifeId
        // goes out as type and the type string goes out as subType.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }
    //地址列表
    public static HttpParams inquiryShippingAddressList(int userId, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }

    public static HttpParams initLifeNumberParm(int userId, int lifeId, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }


    //拿到列表
    public static HttpParams initLifeNumberList(int userId, int lifeId, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;

    }
    //发布类目
    public static HttpParams initLifeNumberNext(int userId, int lifeId, int type, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        // The caller's type argument is sent under the key number.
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

        // This builds exactly the same keys as initLifeNumberNext, with type again sent as number.
        // Only the request the caller uses sets the two apart.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("number", type, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);

        return httpParams;
    }
    //列表状态
    public static HttpParams initLifeNumberStatus(int userId, int lifeId, String token){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //取消单子
    public static HttpParams initLifeNumberConcel(int userId,int lifeId, String adId, int type) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", adId, new boolean[0]);
        httpParams.put("number", type, new boolean[0]);
        return httpParams;
    }

    /**
     * Flattens an AdFaBuRequest into form keys. Two fields are conditional: adId depends on its
     * value and picList depends on type.
     */
    public static HttpParams initAdPublish(AdFaBuRequest adFaBuRequest) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", adFaBuRequest.getUserId(),new boolean[0]);
        httpParams.put("token", adFaBuRequest.getToken(),new boolean[0]);
        // Zero means no ad id, so the key is left out entirely instead of being sent as adId=0.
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
        // For type 1 only, the picture list is sent as a single JSON array string produced by
        // fastjson, not as repeated keys.
        if (adFaBuRequest.getType() == 1){
            httpParams.put("picList", JSON.toJSONString(adFaBuRequest.getPicList()),new boolean[0]);
        }
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        // The token is removed from a copy, not from httpParams. Removing it from httpParams would
        // strip the token from the request that is returned.
        logParams.put(httpParams);
        logParams.remove("token");
        // Every other field is logged at debug level, including content and the picList JSON.
        Log.d("TAG-TAG-TAG-TAG-TAG", "initAdPublish: "+ logParams.toString());
        return httpParams;
    }

    public static HttpParams initAdDetail(int userId, String token, int adId) {
        // initAdDetail and initAdRemove build identical keys. Here adId is a plain int argument,
        // while initAdPublish reads it from the request object.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("adId", adId, new boolean[0]);
        return httpParams;
    }

    public static HttpParams initAdRemove(int userId, String token, int adId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        httpParams.put("adId", adId, new boolean[0]);
        return httpParams;
    }

    public static HttpParams initAddList(int userId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    //预支付
    public static HttpParams initLifeNumberCreate(int userId, int lifeId, String token) {
        // This sends no number key, unlike initLifeNumberOk, even though both carry the 预支付 label.
        // Only userId, lifeId and token go out.
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    /**是否有权限*/
    public static HttpParams initLifeNumberIsStatus(int userId, int lifeId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }
    /**底价专享设置*/
    public static HttpParams setLifeNumberParam(int userId, int lifeId, String token, int authCode, String ktTime, String stopTime) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("lifeId", lifeId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        // authCode is sent as total, ktTime as startTime and stopTime as endTime. The two times
        // are passed as strings with no format check here.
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
        // quantity is a String passed as is, so it is not parsed or checked as a number here. This
        // overload sends the address as free text in province, city and address.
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
        // This overload replaces the free-text address with addressId and addressType, and adds
        // salesmanId. It is the only order builder here that sends all three.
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
        // A reserve order sends no address and no invoiceId. invoiceStatus alone says whether an
        // invoice is wanted.
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("goodId", goodId,new boolean[0]);
        params.put("invoiceStatus", invoiceStatus,new boolean[0]);
        params.put("quantity", quantity,new boolean[0]);
        params.put("token", token, new boolean[0]);
        params.put("salesmanId", salesmanId,new boolean[0]);
        return params;
    }

    public static HttpParams createOrderForm(int userId, int goodId, int invoiceStatus, String quantity, String province, String city, String address, String token){
        // This matches the first overload minus invoiceId, so a call through it sends no invoiceId
        // key at all.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        // page is sent under the key from. No offset arithmetic is done here, so page and length
        // go out exactly as the caller passes them.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        // As in inquiryUserInvoiceList, page goes out unchanged under the key from.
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
        // This shares its name with the paged UserInvoicePoolList but builds a different key set:
        // companyName replaces from and length. The argument types alone decide which query is
        // built.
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
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId, new boolean[0]);
        httpParams.put("invoiceId", invoiceId, new boolean[0]);
        httpParams.put("token", token, new boolean[0]);
        return httpParams;
    }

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

    public static HttpParams inquiryCowStation(int userId, String token){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    public static HttpParams inquiryCowUserList(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        return params;
    }

    public static HttpParams inquiryCowRefund(int userId, String token, long adoptId){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token, new boolean[0]);
        // adoptId is a long and goes out as its full decimal text, so ids beyond the int range are
        // kept intact.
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
            // number is the product count. address, name and phone are the recipient's details and
            // are passed without checks.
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
            // This call identifies the order by its numeric id, while the detail builders below
            // use the orderNo string.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("id", id,new boolean[0]);
        // The key is spelled AgreeState with a capital A. Renaming it to lower case would send a
        // different parameter.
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
        // Unlike the invoice lists, the paging value here goes out under the key page, not from.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        // Coordinates go out as double text, so 116.397 is sent as 116.397. Any magnitude below
        // 0.001 switches to exponent form: 0.0005 becomes 5.0E-4.
        params.put("longitude", longitude, new boolean[0]);
        params.put("latitude", latitude, new boolean[0]);
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        // The copy keeps the token in the returned params while leaving it out of the log line.
        logParams.put(params);
        logParams.remove("token");
        TLog.d("OilApi", "inquiryVegePageList "+ logParams.toString());
        return params;
    }
    /**
     * 菜摊线上数据接口
     */
    public static HttpParams inquiryVegePageOnlineList(int userId, String token,String cityCode){
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("cityCode", cityCode, new boolean[0]);
        // log a copy without the token
        HttpParams logParams = new HttpParams();
        // As above, the token is removed only from the logged copy. The returned params still
        // carry it.
        logParams.put(params);
        logParams.remove("token");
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
        HttpParams params = new HttpParams();
        params.put("userId", userId,new boolean[0]);
        params.put("token", token,new boolean[0]);
        params.put("equSn", equSn, new boolean[0]);
        params.put("code", code, new boolean[0]);
        params.put("dotId", dotId, new boolean[0]);
        return params;
    }
}
