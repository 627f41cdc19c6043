package net.t1234.tbo2.api;
import com.lzy.okgo.model.HttpParams;

import net.t1234.tbo2.Caiyi.util.CommonUtil;

/**
 * Static builders of OkGo HttpParams, one per server call. Each method returns a new instance and
 * sends nothing itself. Most add userId and token, and the few that don't are noted below.
 */
public class OilApi {
    /**
     * 蔬菜商店
     */
    public static HttpParams inquiryVegePageInfo(int userId, String token, String dotId) {
        // dotId arrives as text and is converted by CommonUtil.getIntByString, so the server gets
        // a numeric dotId, not the raw string.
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
        // As in inquiryVegePageInfo, dotId is sent as the int that CommonUtil.getIntByString
        // returns.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    public static HttpParams postAlarm(int userId, String token, int alarmType, String url, String other) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("alarmType", alarmType);
        // The url argument is sent under the doorSn key.
        params.put("doorSn", url);


        // otherAlarm is attached only when alarmType is 4. For every other type the other argument
        // is dropped, even when it is non-null.
        if (alarmType == 4){
            params.put("otherAlarm", other);
        }
        return params;
    }

    /**
     * Same keys as inquiryVegeChoose; only the endpoint the caller posts to differs.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("pageNum", pageNum);
        // queryType is sent under the type key.
        params.put("type", queryType);
        return params;
    }
    /**
     * 提现 - 列表
     */
    public static HttpParams inquiryTiXianOrderList(int userId, String token, int pageNum) {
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
        // The day argument is sent under length, not under a day key.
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
        // As in inquiryVegeSupplyList, day is sent under length.
        params.put("length", day);
        return params;
    }

    /**
     * 订单详情
     */
    public static HttpParams inquiryVegeOrderDetail(int userId, String token, String orderNo) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // The supplyId argument is sent under tallyId.
        params.put("tallyId", supplyId);
        return params;
    }

    /**
     * 拼团列表详情
     */
    public static HttpParams inquiryPinTuanListInfo(int userId, String token, int status) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * 拼团用户列表
     */
    public static HttpParams inquiryPinTuanUserListInfo(int userId, String token, int pageNum) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // mId is sent under the id key.
        params.put("id", mId);
        return params;
    }


    /**
     * 获取充值 && 充值的资料
     */
    public static HttpParams inquiryUserOil(int userId, String token, int type) {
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        // from is passed through unchanged. inquiryProviderOrderList uses the same keys.
        params.put("from", from);
        return params;
    }

    /**
     * 商户订单列表
     */
    public static HttpParams inquiryProviderOrderList(int userId, String token, int from) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", from);
        return params;
    }

    /**
     * Adds the mobile string as given, with no formatting or checks.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The caller's own userId is also sent as providerId, so the query always concerns the
        // calling user's own merchant record.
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
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("type", 1);
        // length 999999 asks for every row in one page. type is fixed at 1 and the caller cannot
        // choose it.
        params.put("length", 999999);
        return params;
    }


    /***
     *   查询用户预约订单
     */
    public static HttpParams inquiryReserveOrderAllList(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        params.put("from", 1);
        // from is fixed at 1 and length is 999999, so the whole list comes back in one request.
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
        // The type argument is sent under from, not under type.
        params.put("from", type);
        return params;
    }


    public static HttpParams inquiryUserSaveImagePath(int userId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("token", token);
        return params;
    }

    /**
     * The single argument is sent as type, and no userId or token is attached.
     */
    public static HttpParams inquirySysGoodTpe(String token) {
        HttpParams params = new HttpParams();
        params.put("type", token);
        return params;
    }


    public static HttpParams inquirySysGoodDef(String type, String value) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("value", value);
        return params;
    }

    /**
     * Same as the two-argument overload, plus tps under subType.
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
        // Sends no parameters at all, not even userId or token.
        return new HttpParams();
    }

    /**
     * 正品立刻到
     */
    public static HttpParams inquiryQuality() {
        // Empty request, like inquirySysFaction.
        return new HttpParams();
    }

    /**
     * inquiryStationInfo, inquiryStationDiscount and the two consume-stat calls send this same
     * userId, stationId and token set.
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
        // subId is sent as from and pageNum as length.
        params.put("from", subId);
        params.put("length", pageNum);
        params.put("token", token);
        return params;
    }

    /**
     * 校园营业员的充值
     */
    public static HttpParams inquiryStationTicketList(int userId, int stationId, int pageNum, int subId, int supId, String token) {
        // Server keys follow argument position, not parameter names. stationId is sent as
        // subAccount, pageNum as stationId, subId as from, and supId as length.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", stationId);
        params.put("stationId", pageNum);
        params.put("from", subId);
        params.put("length", supId);
        params.put("token", token);
        return params;
    }

    /**
     * Same positional mapping as the six-argument inquiryStationTicketList, plus phone under
     * mobile.
     */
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
        // Here the second to fourth arguments fill subAccount, from and length. Unlike the
        // six-argument overload, no stationId key is sent.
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
        // subAccount and phone go out as named. pageNum is sent as from and subId as length, and
        // no stationId key is sent.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("subAccount", subAccount);
        params.put("mobile", phone);
        params.put("from", pageNum);
        params.put("length", subId);
        params.put("token", token);
        return params;
    }


    public static HttpParams inquiryProviderGoodList(int userId, int stationId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // The stationId argument is sent under providerId.
        params.put("providerId", stationId);
        params.put("token", token);
        return params;
    }

    public static HttpParams inquiryProviderGoodList(int userId, int stationId, int from, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // Same as the three-argument overload, plus from.
        params.put("providerId", stationId);
        params.put("from", from);
        params.put("token", token);
        return params;
    }

    /**
     * 获取商家的配置和营业股份占比
     */
    public static HttpParams inquiryProviderInfo(int userId, String pro, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // providerId is sent as the string given here, while inquiryProviderGoodList sends it as
        // an int.
        params.put("providerId", pro);
        params.put("token", token);
        return params;
    }

    /**
     * 加载加油记录
     */
    public static HttpParams inquiryConsumeOilList(int userId, int subId, String token, int pro) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // subId is sent as type and pro as from.
        params.put("type", subId);
        params.put("token", token);
        params.put("from", pro);
        return params;
    }


    /**
     * 加载加油记录(生活用品)
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int subId, String token, int pro) {
        // subId is sent as type and pro as from. The keys match inquiryConsumeOilList, so only the
        // endpoint tells the two apart.
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        params.put("token", token);
        params.put("from", pro);
        return params;
    }

    /**
     * Like the four-argument overload, plus num under subAccountMobile. Note that the token moves
     * to the last position here.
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
     * Like the four-argument inquiryConsumeLifeList taking (userId, subId, token, pro), plus num
     * under subAccountMobile.
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int subId, String num, int pro, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", subId);
        // num is sent as subAccountMobile and pro as from.
        params.put("subAccountMobile", num);
        params.put("from", pro);
        params.put("token", token);
        return params;
    }

    /**
     * Sends the same type, from and token keys as the (userId, subId, token, pro) overload; only
     * the argument order differs. Mixing the two calls up still compiles and swaps which value
     * lands in type and from.
     */
    public static HttpParams inquiryConsumeLifeList(int userId, int count, int subId, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("type", count);
        params.put("from", subId);
        params.put("token", token);
        return params;
    }

    public static HttpParams postOrderPickup(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }


    /**
     * Same as the three-argument overload, plus vehicleId.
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
        // orderNo is sent as reserveId and num as status.
        params.put("reserveId", orderNo);
        params.put("status", num);
        params.put("token", token);
        return params;
    }

    /**
     * Same keys as the three-argument postOrderPickup.
     */
    public static HttpParams postOrderPayMent(int userId, String orderNo, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("orderNo", orderNo);
        params.put("token", token);
        return params;
    }

    /**
     * rebate is an int in this overload. Java picks it for an int argument, so the rebate goes out
     * as a whole number.
     */
    public static HttpParams postStationAddOil(int userId, int stationId, int oilNum, double price, int rebate, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("stationId", stationId);
        // oilNum is sent under defId.
        params.put("defId", oilNum);
        params.put("price", price);
        params.put("rebate", rebate);
        params.put("token", token);
        return params;
    }

    /**
     * Same keys as the int-rebate overload. Java picks this one only for a double rebate, which
     * may then carry a fractional part.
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
        // count is sent as defId and add as price. No rebate key is sent, unlike
        // postStationAddOil.
        params.put("defId", count);
        params.put("price", add);
        params.put("token", token);
        return params;
    }

    public static HttpParams postStationUpdateOil(int userId, int oId, int stationId, int oilNum, double price, int rebate, int oil, String token) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // oId is sent as oilId, oilNum as defId, and oil as status.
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
     * Double-rebate twin of the overload above with the same keys. Which one runs depends only on
     * the static type of rebate.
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

}
