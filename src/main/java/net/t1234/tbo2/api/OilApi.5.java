package net.t1234.tbo2.api;
import android.text.TextUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import net.t1234.tbo2.util.TLog;

/**
 * This class holds static builders that only assemble HttpParams for requests and never send
 * anything themselves. In each put call, the third argument true makes a key keep a single value,
 * replacing any earlier one instead of adding a second.
 */
public class OilApi {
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
        // Every builder starts from a fresh HttpParams, so nothing carries over from one call to
        // the next.
        HttpParams params = new HttpParams();
        // userId and token are sent on every request built in this class.
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("pageNum", pageNum, true);
        params.put("dotId", dotId, true);
        // The log line carries the userId, page and outlet but not the token.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // A dotId of -1 means "no outlet chosen". The key is then left out of the request
        // entirely, rather than being sent as -1.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // The int is turned into its decimal text before it goes in, so 3 is sent as "3". This is
        // the same text the int overload would produce.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // Same -1 rule as the mobile statistics call: -1 drops the dotId key, and any other value,
        // including 0, is sent.
        if (dotId != -1) {
            params.put("dotId", dotId, true);
        }
        // timeFlag and goodFlag are already Strings, so appending "" adds no conversion here. A
        // null flag becomes the literal text "null" and is still sent, not left out.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("code", code, true);
        params.put("cityCode", cityCode, true);
        params.put("boroughCode", boroughCode, true);
        // The token is left out of this debug line, while the other arguments are logged.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // A type of -1 omits the "type" key altogether, unlike the price and standing-order lists,
        // which send it empty.
        if (type != -1) {
            params.put("type", type, true);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so no "name" key is sent for either.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // Here a type of -1 is still sent, as an empty "type" value. postVegeTypeBuy instead omits
        // the key for -1, so keep each method's rule as it is.
        if (type == -1) {
            params.put("type", "", true);
        } else {
            params.put("type", type, true);
        }
        // An empty or null name sends no "name" key, and pageNum is always sent afterwards.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // A type of -1 is sent as an empty "type" value rather than being omitted, matching
        // postVegeTypeAlways.
        if (type == -1) {
            params.put("type", "", true);
        } else {
            params.put("type", type, true);
        }
        // As in the standing-order list, the name filter is sent only when it is non-empty.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // "type" is always sent as an empty value here, and callers cannot set it.
        params.put("type", "", true);
        params.put("dotId", dotId, true);
        // commName is sent even when it is null or empty, because there is no emptiness check
        // here.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("code", code, true);
        // selection is sent as it is given, with no -1 or range handling.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // The json text is passed through as a single field and is not parsed or checked here.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // isEmployee is sent as a plain int flag, with no translation.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // The id of the purchase list entry to delete is sent under "id".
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("orderId", orderId, true);
        // singFlag is always 2 for this call, and callers cannot choose a different value.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        // type is sent as given, with no -1 omission as in the vegetable type lists.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("token", token, true);
        params.put("id", id, true);
        params.put("code", code, true);
        params.put("cityCode", cityCode, true);
        // Doubles are sent in Java's default text form, so 12.5 goes as "12.5" and 3 goes as
        // "3.0".
        params.put("price", price, true);
        params.put("maori", maori, true);
        params.put("deliveryFee", deliveryFee, true);
        // The amount argument goes out under the key "number", not "amount".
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
        // sourceId is placed under the "pageNum" key in this request.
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
        HttpParams vehicle = new HttpParams();
        // All of these fields are sent as given, with no emptiness checks.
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
        HttpParams vehicle = new HttpParams();
        // userId is sent under "userId" even though the parameter is named mUserId.
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition1", condition1, true);
        vehicle.put("condition2", condition2, true);
        vehicle.put("token", token, true);
        // The flag argument is sent as "driverId".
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
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition", condition, true);
        vehicle.put("token", token, true);
        // The flag argument is sent as "employeeId" in both save overloads.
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
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition1", condition1, true);
        vehicle.put("condition2", condition2, true);
        vehicle.put("token", token, true);
        // This overload also sends "id", which the add variant without an id does not send.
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
        HttpParams vehicle = new HttpParams();
        vehicle.put("userId", mUserId, true);
        vehicle.put("licence", licence, true);
        vehicle.put("condition", condition, true);
        vehicle.put("token", token, true);
        // The flag goes out as "employeeId", and the extra "id" sets this overload apart from the
        // one without it.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        // The classify argument is sent as "type", and the type argument is sent as "subType".
        // Callers must pass them in that order.
        params.put("type", classify, true);
        params.put("subType", type, true);
        params.put("title", title, true);
        params.put("content", content, true);
        // The photo goes into the file parameters, separate from the text fields above.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("infoId", infoId, true);
        // Same mapping as the publish call: classify goes out as "type" and type goes out as
        // "subType".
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("type", type, true);
        // This overload has no photo and no subType. Its single type argument goes straight to
        // "type".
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("publisherId", publisherId, true);
        // followStatus is sent as given. This builder does not restrict which values it accepts.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("consumeId", consumeId, true);
        // anonymous and stationScore are plain ints, and no range is enforced here.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        // score is sent as given, without clamping.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        // The token uses the two-argument put, while every other field in this class passes true
        // explicitly.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("providerId", providerId, true);
        params.put("from", from, true);
        params.put("length", length, true);
        // from and length are passed through unchanged as the paging window; no bounds are checked
        // here.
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
        HttpParams params = new HttpParams();
        // Unlike the comment queries, providerId here is an int.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        params.put("name", name, true);
        params.put("areaId", areaId, true);
        // The provinceId and cityId arguments are sent under the keys "provinceCode" and
        // "cityCode".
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        // depotId selects which depot is updated. All the other fields are sent again in full.
        params.put("depotId", depotId, true);
        params.put("name", name, true);
        params.put("areaId", areaId, true);
        // Same key mapping as adding a depot: provinceId is sent as "provinceCode" and cityId as
        // "cityCode".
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
        HttpParams params = new HttpParams();
        params.put("userId", userId, true);
        // Only userId, depotId and token are needed to remove a depot.
        params.put("depotId", depotId, true);
        params.put("token", token);
        return params;
    }
}
