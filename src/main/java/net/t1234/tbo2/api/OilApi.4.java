package net.t1234.tbo2.api;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import net.t1234.tbo2.bean.FaTuanParam;
import net.t1234.tbo2.util.TLog;

/**
 * Static builders for the form parameters of each server call. Every method starts a new
 * HttpParams, so no state is shared between requests. Each key string must match the server field
 * name exactly. Repeating put with a key replaces its earlier value, and each method here uses
 * distinct keys.
 */
public class OilApi {

    /** 门店删除油品*/
    public static HttpParams postStationRemoveOil(int userId, int oilId, int stationId, String token) {
        // The userId and token pair is present in every request built by this class.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("oilId", oilId);
        params.put("stationId", stationId);
        params.put("token", token);
        return params;
    }


    /** 发起物流招标 */
    public static HttpParams postOrderTenderCreate(int userId, String orderNo, String limitTime, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("limitTime", limitTime);
        params.put("token", token);
        return params;
    }


    /** 取消物流招标 */
    public static HttpParams postOrderTenderCancel(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /** 新增用户收货地址*/
    public static HttpParams postUserAddAddress(int userId, int areaId, int provinceCode, int cityCode, String address, String token) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("addressId", addressId);
        params.put("areaId", areaId);
        // Here provinceCode and cityCode are Strings, while postUserAddAddress takes ints.
        // HttpParams turns an int into its decimal text, so both methods send the same kind of
        // form value.
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("address", address);
        params.put("token", token);
        return params;
    }

    /** 删除用户收货地址*/
    public static HttpParams postUserDeleteAddress(int userId, int addressId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("addressId", addressId);
        params.put("token", token);
        return params;
    }

    /** 删除传火地址*/
    public static HttpParams vegeOnlineDeleteAddress(int userId, int id, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", id);
        params.put("token", token);
        return params;
    }

    /** 删除优选产地*/
    public static HttpParams vegeOnlineDeleteSourceAddress(int userId, int id, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", id);
        params.put("token", token);
        return params;
    }
    /** 切换用户功能开关*/
    public static HttpParams userSwitchFunction(int userId, int function, int status, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // function and status are sent as plain ints, and no range is enforced here.
        params.put("function", function);
        params.put("status", status);
        params.put("token", token);
        return params;
    }

    /** 上传发票 */
    public static HttpParams postConsumeInvoice(int userId, String consumeNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("consumeNo", consumeNo);
        params.put("token", token);
        return params;
    }

    /**
     * This is the base form with only the userId and token pair.
     */
    public static HttpParams checkUserInfo(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    /**
     * This overload adds only an id key to the base userId and token pair.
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
        // quantity is an int in this call, so fractional amounts cannot be ordered through it.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("quantity", quantity);
        params.put("goodsId", goodsId);
        return params;
    }

    /** 删除员工*/
    public static HttpParams postDelCustomer(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 传火 自动设置*/
    public static HttpParams vegeAntoSet(int userId, String token, int dotId, int autoReplenish) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The autoReplenish flag is sent as the given int, with no range check here.
        params.put("token", token);
        params.put("dotId", dotId);
        params.put("autoReplenish", autoReplenish);
        return params;
    }

    /** 门店保存优惠*/
    public static HttpParams postSaveStationDiscount(int userId, int stationId, String specTicketDiscount,String specTicketDiscountDiesel, String token) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("logisticsId", logisticsId);
        params.put("token", token);
        return params;
    }

    /** 签收、完成*/
    public static HttpParams postOrderReceipt(int userId, String orderNo, double amount, String token) {
        // The request carries only userId, orderNo and token.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 退货*/
    public static HttpParams postOrderReturn(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 供应商修改商品价格*/
    public static HttpParams postProviderGoodPrice(int userId, int goodId, int invoiceStatus, String price, String priceNoInvoice, int distributionStatus,  String fansDiscount, String token) {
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
     * This variant sends price and no priceNoInvoice key at all. The key is left out rather than
     * sent empty.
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
     * This variant sends priceNoInvoice and no price key at all.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("goodId", goodId);
        params.put("quality", quality);
        params.put("token", token);
        return params;
    }

    /** 装车*/
    public static HttpParams postOrderLoad(int userId, String orderNo, float realQuantity, String carSealNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        // A float is sent as its String.valueOf text. For example, 12.5f becomes "12.5", and
        // 12345678f becomes "1.2345678E7". Large values can therefore arrive in exponent form.
        params.put("realQuantity", realQuantity);
        params.put("carSealNo", carSealNo);
        params.put("token", token);
        return params;
    }

    /** 查看订单竞价列表*/
    public static HttpParams inquiryTenderPriceList(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /** 查看可物流抢单列表*/
    public static HttpParams inquiryTenderList(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    /**
     * This overload adds only the from key to the base request.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 查看物流车辆列表,以及认证状态*/
    public static HttpParams inquiryTenderVehicleList(int userId, String token, int staus) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The key string is staus, exactly as written here. The server sees only this string, not
        // the Java parameter name.
        params.put("staus", staus);
        return params;
    }

    /** 物流竞价*/
    public static HttpParams postOrderTenderPrice(int userId, String orderNo, float price, int vehicleId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        // The float price is sent as String.valueOf text, so 350.5f arrives as "350.5".
        params.put("price", price);
        params.put("vehicleId", vehicleId);
        params.put("token", token);
        return params;
    }

    /** 更换车辆*/
    public static HttpParams postOrderCarChange(int userId, String orderNo, int vehicleId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("vehicleId", vehicleId);
        params.put("token", token);
        return params;
    }

    /** 供应商查询业务员列表*/
    public static HttpParams postquiryAllPreson(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 供应商查询业务员列表 点对点*/
    public static HttpParams postquiryAllPreson(int userId, String token,int providerId) {
        // This overload adds providerId to the base userId and token pair.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("providerId", providerId);
        return params;
    }

    /** 添加传火 服务区域*/
    public static HttpParams addVegetableArea(int userId, String token, String areaId, String provinceCode, String cityCode, String boroughCode) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The keys are put in the order name, mobile, idNo. This differs from the argument order,
        // which matters only if the wire order is relied on.
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("idNo", idNo);
        return params;
    }
    /** 预订商品下单*/
    public static HttpParams reverseGoodsOrder(int userId, String token, int reserveId, double quantity, int invoiceId, int addressId,int addressType) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("reserveId", reserveId);
        // A double quantity always carries a decimal part in its text, so 3 arrives as "3.0".
        params.put("quantity", quantity);
        // invoiceStatus is always sent as 0, whatever is passed in. invoiceId is still sent next
        // to it.
        params.put("invoiceStatus", 0);
        params.put("invoiceId", invoiceId);
        params.put("addressId", addressId);
        params.put("addressType", addressType);
        return params;
    }


    /** 添加 销售员*/
    public static HttpParams postAddSalesman(int userId, String token, String name, String mobile,String info) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("name", name);
        params.put("mobile", mobile);
        // id selects which salesperson is updated. The other fields replace that record's values.
        params.put("id", id);
        params.put("info", info);
        return params;
    }

    /** 查询供应商与客户关系是否存在*/
    public static HttpParams postquiryexists(int userId, String token, int providerId, int customerId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("providerId", providerId);
        params.put("customerId", customerId);
        return params;
    }

    /** 排队*/
    public static HttpParams postOrderDepart(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /** 获取传火数据*/
    public static HttpParams postVegetableType(int userId, String code, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("code", code);
        params.put("token", token);
        return params;
    }

    /** 上传头像*/
    public static HttpParams uploadHeadImg(int userId, String token, String type, File pic) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", type);
        // Putting a File places it among HttpParams' file parameters, so the request goes out as a
        // multipart upload. The other values travel as text fields alongside it.
        params.put("pic", pic);
        return params;
    }


    /** 申请退款*/
    public static HttpParams postVegetableDetailApplyRefund(int userId,String token, int detailId, double refundAmt, int reason) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("detailId", detailId);
        // A refund amount of exactly zero is left out of the request instead of being sent as 0. A
        // caller that wants to send a zero amount cannot do so through this method.
        if (refundAmt != 0){
            params.put("refundAmt", refundAmt);
        }
        params.put("reason", reason);
        return params;
    }

    /** 采购查看分类*/
    public static HttpParams postVegetableBuyType(int userId,String token, int parentId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // parentId is sent as given, with no default applied here.
        params.put("parentId", parentId);
        return params;
    }

    /** 订单提醒 查看有没有新消息*/
    public static HttpParams orderAleart(int userId,String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /** 获取传火网点*/
    public static HttpParams postVegetableDot(int userId,String token, String tokenParam) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The extra value goes under the key TokenParam, separate from token. Keys are
        // case-sensitive, so both are sent.
        params.put("TokenParam", tokenParam);
        return params;
    }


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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", dotId);
        // Each id in the list is added under the same employeeIds key without replacing, so the
        // server receives one entry per element. An empty list adds no employeeIds entry at all.
        params.putUrlParams("employeeIds",employeeIds);
        return params;
    }

    /** 删除选定网点*/
    public static HttpParams postDeleteSelectDot(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }
    public static HttpParams postVegetableAntoDot(int userId, String token, String tokenParam) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // Same key pair as postVegetableDot: token and a separate TokenParam.
        params.put("TokenParam", tokenParam);
        return params;
    }
    public static HttpParams postVegetableHistoryDot(int userId, String token, String tokenParam) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // Same key pair as postVegetableDot: token and a separate TokenParam.
        params.put("TokenParam", tokenParam);
        return params;
    }

    /** 点击社区*/
    public static HttpParams postVegetableCommDot(int userId, String token, int dotId) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("dotId", dotId);
        return params;
    }

    /** 获取商品列表*/
    public static HttpParams postVegetableGoodsList(int userId, String token, int employee, int type) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("employee", employee);
        params.put("type", type);
        return params;
    }

    /** 添加采购*/
    public static HttpParams vegeAddBuy(int userId, String token, String json) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The json argument is passed through as one text field. Its contents are not checked
        // here.
        params.put("json", json);
        return params;
    }
    /** 上传视频*/
    public static HttpParams postUpVideo(int userId,File video, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The video is sent as a file part, which makes this a multipart request.
        params.put("video", video);
        params.put("token", token);
        return params;
    }

    /** 上传图片*/
    public static HttpParams postUpImg(int userId,File pic, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The picture is sent as a file part, which makes this a multipart request.
        params.put("pic", pic);
        params.put("token", token);
        return params;
    }

    /** 添加拼团*/
    public static HttpParams postAddPinTuan(int userId, String token, FaTuanParam param) {
        // param must not be null, or the first field read throws NullPointerException. The keys
        // below do not match FaTuanParam's field names, so rename a key only when the server field
        // changes. For example, fullName goes out as name, date as closingDate, tuanPrice as
        // price, guige as spec and unit as unit2.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", param.type);
        // name carries fullName, which is the long name field of param.
        params.put("name", param.fullName);
        params.put("closingDate", param.date);
        params.put("price", param.tuanPrice);
        // faTuanNumber is sent as sellerMinLaunch.
        params.put("sellerMinLaunch", param.faTuanNumber);
        params.put("spec", param.guige);
        // logisticsMode is always 3. It is not read from param, so changing it means editing this
        // line.
        params.put("logisticsMode", 3);
        // targetNumber is sent as targetCustomer.
        params.put("targetCustomer", param.targetNumber);
        params.put("introduction", param.introduce);
        params.put("photo", param.picture);
        params.put("promise", param.promise);
        params.put("unit2", param.unit);
        params.put("video", param.video);
        // The deliver* keys take the fa* fields in the order area, province, city.
        params.put("deliverArea", param.faArea);
        params.put("deliverProvince", param.faProvince);
        params.put("deliverCity", param.faCity);

        // The client-side fields are sent with appoint* keys. For example, clientQuxian goes out
        // as appointBorough and clientShequ as appointDot.
        params.put("appointArea", param.clientArea);
        params.put("appointProvince", param.clientProvince);
        params.put("appointCity", param.clientCity);
        params.put("appointBorough", param.clientQuxian);
        params.put("appointDot", param.clientShequ);

        return params;
    }

    /** 获取报价中列表*/
    public static HttpParams postVegetableOfferList(int userId, String token, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // pageNum is passed through unchanged, so any paging base is set by the caller.
        params.put("pageNum", pageNum);
        // Only userId and pageNum are logged. The token stays out of the log.
        TLog.d("OilApi", "postVegetableOfferList userId = " + userId + ", pageNum = " + pageNum);
        return params;
    }

}
