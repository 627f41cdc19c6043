package net.t1234.tbo2.api;
import com.lzy.okgo.model.HttpParams;

/**
 * Static builders that turn method arguments into OkGo HttpParams form fields. Each call returns a
 * fresh instance, and the string keys are the names the server reads, so renaming a key changes
 * the request. No argument is checked here. Zero, negative or empty values go out exactly as
 * passed, and the server is the only place they are rejected.
 */
public class OilApi {

    /**
     * longitude and latitude are both Strings and are sent verbatim. Swapping them still compiles
     * and moves the point.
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
     * This builder sends no "settlementType" key at all, unlike every other goods builder in this
     * class.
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

    public static HttpParams postProviderAddGood(int userId, String provinceCode, String faction, int defId, String quality, int targetAreaId, int depotId, int distributionStatus, int invoiceStatus, String price, String fansDiscount, String token, int settlementType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("provinceCode", provinceCode);
        httpParams.put("faction", faction);
        httpParams.put("defId", defId);
        httpParams.put("quality", quality);
        httpParams.put("targetAreaId", targetAreaId);
        httpParams.put("depotId", depotId);
        httpParams.put("distributionStatus", 0);
        httpParams.put("invoiceStatus", invoiceStatus);
        httpParams.put("price", price);
        httpParams.put("fansDiscount", fansDiscount);
        httpParams.put("token", token);
        httpParams.put("settlementType", settlementType);
        return httpParams;
    }

    /**
     * This is the postProviderAddGood key set plus "targetProvinceCode", sent right after
     * targetAreaId, with settlementType fixed at 1.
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
        // settlementType is always sent as 1 here. Only the thirteen-argument postProviderAddGood
        // lets the caller choose it, and the twelve-argument one omits the key.
        httpParams.put("settlementType", 1);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Sends "priceNoInvoice" instead of "price". A caller switching between this builder and
     * postProviderAddGood must supply the matching price field.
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
     * This is the postProviderAddGood1 key set plus "targetProvinceCode". It sends priceNoInvoice
     * only, with settlementType fixed at 1.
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
     * Sends both "price" and "priceNoInvoice", plus settlementType 1.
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
     * This is the postProviderAddGood2 key set plus "targetProvinceCode". It sends both price
     * fields, with settlementType fixed at 1.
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
     * amount is a double, and HttpParams stores it as String.valueOf(amount), so 12.5 goes out as
     * "12.5" but 10000000.0 goes out as "1.0E7". Callers that need a plain decimal string must
     * round or scale before calling.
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
     * amount is a double and follows the same String.valueOf formatting as postAddAccountRemit.
     */
    public static HttpParams postAddAccountRecharge(int userId, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * buyTicket is an int flag and ip is sent verbatim alongside the amount. amount is a double,
     * so it follows the same String.valueOf formatting as the other account requests.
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
     * This amount-based overload sends "amount" in String.valueOf form, so large values can appear
     * in exponent notation.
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
     * This overload differs from the one above only in the type of the fourth argument. A double
     * selects that overload and sends "amount", while a String selects this one and sends
     * "orderIds". A request never carries both keys.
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

    public static HttpParams LifeInfo(int userId, int stationId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("token", token);
        return httpParams;
    }

    public static HttpParams LifeGoodList(int userId, int stationId, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

    public static HttpParams LifeGoodPay(int userId, int stationId, double amount, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("amount", amount);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * This overload adds "type" to the plain pay request. Note the int-then-double order: with an
     * int literal in the third position, this overload wins over the three-number one only when
     * exactly two numbers follow stationId.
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
     * The argument order is type, then coupon, then amount. coupon and amount are both doubles, so
     * swapping them still compiles and sends the values under each other's keys.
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
     * Builds exactly the same keys as LifeGoodList.
     */
    public static HttpParams LifeGoodFull(int userId, int stationId, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("stationId", stationId);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

    public static HttpParams QueryBanks(int userId, String token, int id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        return httpParams;
    }

    /**
     * smallQuickPay is sent in text form, so the server sees "true" or "false".
     */
    public static HttpParams addBanks(int userId, String token, String bankAccount, boolean smallQuickPay) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("bankAccount", bankAccount);
        httpParams.put("smallQuickPay", smallQuickPay);
        return httpParams;
    }

    public static HttpParams QueryBankAll(int userId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * The whole payload is the single "json" field. No userId or token is added here, so whatever
     * the server needs must already be inside the string.
     */
    public static HttpParams SaveBanks(String json) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("json", json);
        return httpParams;
    }

    /**
     * price is a double here, unlike the String prices of the provider goods builders. It is sent
     * in String.valueOf form, so 8.0 goes out as "8.0".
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

    public static HttpParams LifeGoodDelete(int userId, int goodId, int stationId, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("goodId", goodId);
        httpParams.put("stationId", stationId);
        httpParams.put("token", token);
        return httpParams;
    }

    /**
     * Both discount values are Strings and are sent verbatim, with no range check.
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
     * from and length are sent as given. A zero or negative length reaches the server unchanged.
     */
    public static HttpParams LifeList(int userId, int from, int length, String token) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("from", from);
        httpParams.put("length", length);
        httpParams.put("token", token);
        return httpParams;
    }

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
     * Unlike LifeAdd, this request carries "id", "subPassword", "contact" and "contactPhone" and
     * has no "aveAmount".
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

    public static HttpParams postLifeStatus(int userId, String token, int id, int status) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", userId);
        httpParams.put("token", token);
        httpParams.put("id", id);
        httpParams.put("status", status);
        return httpParams;
    }

    /**
     * longitude comes before latitude. Both are Strings, so a swapped call still compiles.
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
     * This is the same request as the overload above plus an int "type". Because id and type are
     * adjacent ints, an argument swap is not caught by the compiler.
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
     * quantity and amount are passed through as text. The caller owns their formatting.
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
     * This overload adds "province", "city" and "address" to the shorter postOrderEntrust.
     * quantity and amount are Strings here, so they are sent in whatever format the caller built,
     * with no rounding.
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
}
