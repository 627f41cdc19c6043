// Stands in for the app's HTTP backend (the older oil server under /api/… and the newer one under /vege, /info,
// /finance, /ticket, /assemble, /sms, /user), which can't be had. A plain store on the JDK's HTTP server:
// - Every path is served; the host and ".json" are ignored. The last segment is the action, on the collection the
//   path less that segment names; where the last segment is a noun and a verb stands before it (…/update/address,
//   …/upload/img, …/comment/life), that verb is the action. A read of a noun (…/sys/good/type, …/station/employees)
//   lists the whole path's own collection (asked for an "id" it doesn't hold: that record above, …/info/content).
//   add/save/insert/create/publish/upload/register/purchase-like words, also joined to a noun (addSelf; addquote:
//   such lower-case joins write to the whole path), comment, entrust and do… store the fields as a new record with
//   a new "id" (an …/add: one for each value of a …Ids list, with the fields of the record its …Id names; and, for an order
//   or a thing bought (the path holds order, ticket, purchase, buy, pay, recharge or
//   adopt), a new "orderNo" unless one is sent); one sending an "id" its collection holds (an edit), or, in a
//   collection of one record each (ONE_EACH: a station's discount rates), the value of the field a record holds,
//   changes that record instead. update/modify/edit/set/change/deal/receipt/confirm/cancel/refund/sign and the nouns the app
//   sends as actions on a record (receive, reject, load, return, depart, pickup, select, follow, location, charge,
//   revoke, and status/price/quality when that field is sent, else they are reads; these keep their segment in the
//   collection's name) change the record named by a
//   trailing number or "id" (an error if there is none), else by "orderNo", else by another …Id (not userId): the
//   record of that id in its noun's collection of the area (publisherId: a publisher), else one holding it, found
//   in the collection or another in its area (the path's first two segments), the caller's of several; with none
//   named, the caller's own by userId; stored when there is none (a …Id, orderNo or, for a delete, code names it
//   by that field; a trailing
//   number by id, else by the …Id a record has it in, employeeId; by id, looked for also where the app last listed).
//   A decision on a request that path's list lists (/assemble/refund on /assemble/refund/list) takes it off that list.
//   del/delete/remove drop it, or, sending ids ("7,9") and no id, each record they name (delup empties the shelf's
//   goods instead). A deal sending ids (/api/sales/order/deal) places an order: a new record, its sales the rows the
//   ids name (the cart's), which leave the other lists of its area. A read whose word names what it lists (eqlist, findDotList, getsendsum) has its own
//   collection, getone too (else the list's); a plural in …ers (workers) is its singular's. /api/user/info/modify
//   changes the caller's user; an add to a pool (…/invoice/pool/add) copies the pool's record its …Id names into
//   the collection the pool is under, as the caller's; redeem, invoice and back ending a path store (redeem and back take what they name by
//   id, positions or a delivery, off the lists of the area; sent ids are kept as ids), unlock (phoneCode checked
//   against the code sent) sets the caller's member status 3 (解锁). Repeated form fields are kept as a list.
//   Anything else lists the
//   records that match the given fields (only fields the records hold; userId, token, appId, timestamp, sign, paging
//   and the caller's longitude and latitude (where it stands: a DISTANCE_KM read answers each record's distance from
//   there) are not compared; a read of one record, findById,
//   getone, …detail, that sends an id compares the id alone, whatever else (the client's source) it sends;
//   an id that is the caller's (its userId) and no record's of the collection names the caller, and filters nothing
//   (/api/sys/bank, asked with the caller's id, lists the banks); a code also matches the codes under it: places are listed
//   by their parent's code, a city's 3201 giving its districts 320101, 320102…; a record without parentId counts as top-level, 0). A number as last
//   segment is that record's id (…/del/5) or, after a noun, the owner (…/salesman/5: that list; …/station/workers/5:
//   the records whose stationId is 5). A write KEPT_IN names (…/number/set) keeps its record where the app reads
//   it back (…/number/param). New records get createTime and createTimes (createTime in epoch ms where EPOCH names
//   the collection: the classified ads); what else the server works out
//   for some paths (sales, queue numbers, coupons, previews, names, an order's status, a cow adoption's amount and
//   what paying it counts) is in SALES, ALSO, ORDER_STATUS (招标 9, 撤标 3, 撤单 6), PRICED, COUNTED and the methods
//   after them. A /user path's collection is the users.
// - The answer is the app's envelope {"respCode":0,"respDescription":…,"resultCount":n,"data":…}; respCode 1 with a
//   message on a bad request. data is shaped the way each server wrote it: /api answers a list (a write: the record
//   with returnStatus and result true, as a list; a read of one record, …info or …detail, finding none: null, as do
//   the lists NONE_NULL names, the caller's addresses and invoices) and
//   "Success"; the newer server answers a page {pageNum,length,total,list} to a read with pageNum, one object to
//   findById/getone/…detail/…info/…open/…unread/…sum (a sum over no records: an object without figures, each reading
//   0), a list to other reads (a page from /info/invest/findList and a list from /info/send/remove, which their screens read),
//   true to a /vege write other than a new order or thing bought and the record (returnStatus and result true) to other writes,
//   with 添加成功/修改成功/删除成功 for the writes. Where the code that parses a path's answer reads another shape, the
//   table SHAPES says which (one object: the caller's record first; a list of strings: each record's first value). A
//   read of résumés answers their codes by name (BY_NAME: sex 1 男, 2 女, degree the /info/dict name), the 生活 list
//   a shop's subType number by the name the app's kinds give it (subTypeCode the number); their filters compare the
//   codes. A request with a file (…/upload/img) stores a record with the
//   file's "path" and a "prefix". A write that sends a field under another name than its record holds it by stores it
//   under the record's name (RENAMED): the résumé's phone flag "visible" as "phonehide", the user's "contactPhone"
//   and "mail" (/api/user/info/modify) as "mobile" and "email".
// - user/register (mobile, pwd, repwd and the SMS code), user/login (mobile, password: the user and a new token),
//   user/password/forget and user/password/change check what they are given; other /user reads answer the caller.
//   sms/code/send keeps the code it was asked to send (collection /sms/code), for a test to read; it answers one
//   object to the account's own codes (type 1 register, 2 password), a list to the others, as their screens read.
// - /api/payment/create stores the payment with a WeChat prepay the stand-in makes up ("content"); it is never paid.
// - /finance/yoyi/bank (the quick-pay pay service): bind stores a card as the wallet lists it {id, result, color,
//   bankCard}; bind with smallQuickPay 1 and sign (bankId) answer the card with a signing form the stand-in makes up
//   (signData {action, params}); it never signs a card. default/set (yoyiId) makes that card's bankCardYoyi the one
//   with payDefault 1, default answers that card ({result:false} if none), unsign/sms drops its bankCardYoyi.
// - /_admin/put<path> (POST a JSON object or array) stores records in the collection that path names;
//   /_admin/get<path> lists them.
package net.t1234.tbo2.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {
    public static final String LIST = "list", ONE = "one", PAGE = "page", TRUE = "true", STRINGS = "strings";
    private static final String READ = "read", ADD = "add", UPDATE = "update", DELETE = "delete";
    private static final Set<String> NOT_STORED = Set.of("token", "appId", "timestamp", "sign");
    private static final Set<String> NOT_COMPARED = Set.of("userId", "token", "appId", "timestamp", "sign",
            "pageNum", "pageSize", "page", "length", "from", "rows", "limit", "offset", "currentPage", "longitude", "latitude");
    private static final String ADD_VERBS = "add|save|insert|create|publish|upload|register|purchase|buy|pay|payment|"
            + "recharge|apply|bind|send|join|report|submit|adopt|withdraw";
    private static final Pattern ADD_WORDS = Pattern.compile("(?!address)(" + ADD_VERBS + ")[a-z]*|comment|entrust");
    private static final Pattern READ_WORDS = Pattern.compile("(find|get|query|search|list|count|page|check|exists).*"
            + "|(select|load).+|.*(list|detail|details|info|byid|byidhx|byuserid|one|all)");
    /** Nouns the app sends as the action on the record they name (order/receive, station/status, comment/life). */
    private static final Pattern NOUN_VERBS = Pattern.compile("receive|reject|load|return|depart|pickup|select|follow|"
            + "location|charge|revoke|status|price|quality|comment|entrust");
    /** Of those, the ones that set the field they name: a read when the request doesn't send that field. */
    private static final Pattern FIELD_VERBS = Pattern.compile("status|price|quality");
    /** Nouns that are the action when they end the path: redeem, invoice and back store a request, unlock changes
     *  the caller's. */
    private static final String LAST_VERBS = "redeem|invoice|unlock|back";
    /** Of those, the ones that hand back what they name (positions redeemed, a delivery sent back): it leaves its list. */
    private static final String HANDED_BACK = "redeem|back";
    private static final Pattern ONE_WORDS = Pattern.compile(".*(byid|byidhx|byuserid|getone|detail|info|open|unread|sum)");
    /** New records the app goes on to pay for or track by number: orders and things bought. */
    private static final Pattern BOUGHT = Pattern.compile(".*(order|ticket|purchase|buy|pay|recharge|adopt).*");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    /** The shape of each path's data where the rules give another than the code that parses it reads (its bean's data:
     *  a list, one object, a page, true, strings); where callers of a path differ, what most read (the README names
     *  the others). */
    private static final Map<String, String> SHAPES = Map.ofEntries(Map.entry("/info/send/remove", LIST),
            Map.entry("/info/invest/findList", PAGE), Map.entry("/finance/account/cashFlow", ONE),
            Map.entry("/api/fin/goods/G0001", ONE), Map.entry("/vege/equ/order", ONE), Map.entry("/vege/equ/tally", ONE),
            Map.entry("/vege/equ/query/balance/equSn", ONE), Map.entry("/vege/equ/query/retail/collect", ONE),
            Map.entry("/vege/cow/station", ONE), Map.entry("/vege/cow/refund", ONE), Map.entry("/vege/equ/ifBuy", ONE),
            Map.entry("/vege/cow/pay", TRUE),
            Map.entry("/vege/user/address", ONE), Map.entry("/info/classify/findParent", ONE),
            Map.entry("/info/user/queryEnter", ONE), Map.entry("/vege/equ/supply", ONE), Map.entry("/vege/quote/getone", ONE),
            Map.entry("/vege/dot/employee/add", ONE), Map.entry("/vege/dot/employee/del", ONE), Map.entry("/vege/order/pursueOrderAleart", ONE),
            Map.entry("/vege/quote/addquote", ONE), Map.entry("/vege/equipment/setTemperature", ONE),
            Map.entry("/ticket/recharge/query", ONE), Map.entry("/vege/app/equipment/details", ONE),
            Map.entry("/finance/account/withdraw/list", LIST), Map.entry("/finance/account/statement", LIST),
            Map.entry("/ticket/query/balance/ticketByBusiness", LIST), Map.entry("/vege/order/send/list", LIST),
            Map.entry("/ticket/query/balance/ticketFlowByBusiness", LIST), Map.entry("/vege/rceorders/add", LIST),
            Map.entry("/ticket/query/balance/ticketFlowByUser", LIST), Map.entry("/info/user/updateEnter", LIST),
            Map.entry("/info/resume/add", LIST), Map.entry("/vege/dot/employee/getDotList", LIST),
            Map.entry("/vege/price/findDotGoodsList", PAGE), Map.entry("/vege/statistics/getretaillist", PAGE),
            Map.entry("/api/user/provider/fans/list", PAGE), Map.entry("/api/order/invoice/list", PAGE), Map.entry("/api/user/get/inv", STRINGS),
            Map.entry("/api/user/info/modify", LIST));
    /** /api lists that answer null, not [], when there is nothing on file: the caller's addresses and invoices (the
     *  order screens offer to add one then). */
    private static final Set<String> NONE_NULL = Set.of("/api/user/address/list", "/api/user/invoice/list");
    private final AtomicInteger handled = new AtomicInteger();
    /** The collections reads answered from, the last first. */
    private final java.util.LinkedList<String> listed = new java.util.LinkedList<>();
    private final Random random = new Random();
    private int nextId = 1;

    private BackendStandIn(HttpServer http) {
        this.http = http;
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0: a free one). */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn s = new BackendStandIn(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give tbo2.server, e.g. http://127.0.0.1:8099 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** How many requests it has answered so far. */
    public int handled() {
        return handled.get();
    }

    /** Stores a record (a copy, with a new id unless it has one) in the collection that a request on path uses. */
    public synchronized JsonObject put(String path, JsonObject record) {
        JsonObject r = record.deepCopy();
        if (!r.has("id")) r.addProperty("id", nextId++);
        Route route = new Route(path);
        if (route.owner != null && !r.has(route.owner)) r.addProperty(route.owner, route.pathId);
        collection(route.collection).add(r);
        return r.deepCopy();
    }

    /** The records (copies) of the collection that a request on path uses, oldest first. */
    public synchronized List<JsonObject> records(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : collection(new Route(path).collection)) out.add(r.deepCopy());
        return out;
    }

    private List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Where a write looks for the record it names: its collection, the others in its area (the path's first two
     *  segments), then those the app listed last (an address of /api/user/address that /api/station/location names). */
    private List<List<JsonObject>> near(String collection, boolean byId) {
        String area = collection.replaceAll("^(/[^/]*/[^/]*).*", "$1") + "/";
        List<List<JsonObject>> near = new ArrayList<>(List.of(collection(collection)));
        for (Map.Entry<String, List<JsonObject>> c : collections.entrySet())
            if ((c.getKey() + "/").startsWith(area)) near.add(c.getValue());
        if (byId) for (String c : listed) near.add(collection(c));
        return near;
    }

    /** The records of the collection a field such as publisherId or deptId names by its noun: one of that name in
     *  the path's area (/api/info/public/publisher for /api/info/public/follow), else, if wide, in its module
     *  (/info/classify). */
    private List<JsonObject> nounRecords(String path, String noun, boolean wide) {
        for (String within : wide ? List.of("^(/[^/]*/[^/]*).*", "^(/[^/]*).*") : List.of("^(/[^/]*/[^/]*).*"))
            for (Map.Entry<String, List<JsonObject>> c : collections.entrySet())
                if (c.getKey().startsWith(path.replaceAll(within, "$1/")) && c.getKey().endsWith("/" + noun))
                    return c.getValue();
        return List.of();
    }

    /** The records that hold the record whose field has that value: a …Id's own noun's record by id (publisherId: the
     *  publisher), else one whose field has it, else whose id has it; or the collection's own. */
    private List<JsonObject> holding(String collection, String field, String value) {
        List<JsonObject> own = field.matches("[a-z]+Id") ? nounRecords(collection, field.replaceAll("Id$", ""), false)
                : List.of();
        for (JsonObject r : own) if (same(r.get("id"), value)) return own;
        for (String f : List.of(field, "id"))
            for (List<JsonObject> records : near(collection, field.equals("id")))
                for (JsonObject r : records) if (same(r.get(f), value)) return records;
        return collection(collection);
    }

    /** A copy of the record near whose field has the value (the employee an employeeIds names), less its ids; else empty. */
    private JsonObject named(String collection, String field, String value) {
        for (List<JsonObject> records : near(collection, true))
            for (JsonObject r : records)
                if (same(r.get(field), value)) {
                    JsonObject copy = r.deepCopy();
                    copy.remove("id");
                    copy.remove("userId");
                    return copy;
                }
        return new JsonObject();
    }

    /** Collections whose createTime the server gives in epoch milliseconds (the 分类广告 list reads a number), createTimes
     *  still the date. */
    private static final Set<String> EPOCH = Set.of("/info/adveit");
    private static final java.time.format.DateTimeFormatter NOW = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** What a sale costs, by path: the record the request names (its field, the request's field) and the price
     *  field of that record (oil pay: its price × num litres) or the percent it takes off the amount sent (a shop's
     *  consumeDiscount off the amount). */
    private static final Map<String, String[]> SALES = Map.of(
            "/api/station/oil/pay", new String[]{"id", "oilId", "price", "num"},
            "/api/life/good/pay", new String[]{"stationId", "stationId", "consumeDiscount", "amount"});

    /** What an order costs and what paying it counts, by path. PRICED: the field of the record near that has the
     *  request's value of the first field, times the request's third field, is the order's fourth (a cow adoption:
     *  the station's price × quantity, amount). COUNTED: paying the order the request's orderNo names adds its
     *  quantity to (+) or takes it from (-) the fields of the record near that has the order's value of the first
     *  field (the adoption paid: the station's userAdopted up, userNotAdopted and stationNotAdopted down). */
    private static final Map<String, String> PRICED = Map.of("/vege/cow/adopt", "stationId price quantity amount");
    private static final Map<String, String> COUNTED = Map.of("/vege/cow/pay", "stationId +userAdopted -userNotAdopted -stationNotAdopted");

    private void priced(Route route, JsonObject r) {
        String[] f = PRICED.get(route.path).split(" ");
        JsonElement price = null;
        for (List<JsonObject> records : near(route.collection, true))
            for (JsonObject o : records) if (price == null && o != r && o.has(f[1]) && same(o.get(f[0]), text(r, f[0]))) price = o.get(f[1]);
        double cost = (price == null ? 0 : price.getAsDouble()) * number(r, f[2], 0);
        r.addProperty(f[3], Math.round(cost * 100) / 100.0);
    }

    private void counted(Route route, JsonObject params) {
        if (!COUNTED.containsKey(route.path) || !params.has("orderNo")) return;
        String[] f = COUNTED.get(route.path).split(" ");
        JsonObject order = null;
        for (List<JsonObject> records : near(route.collection, false))
            for (JsonObject o : records) if (o.has("quantity") && same(o.get("orderNo"), text(params, "orderNo"))) order = o;
        if (order == null) return;
        int quantity = number(order, "quantity", 0);
        for (List<JsonObject> records : near(route.collection, false))
            for (JsonObject o : records)
                if (o != order && same(o.get(f[0]), text(order, f[0])))
                    for (int i = 1; i < f.length; i++)
                        if (o.has(f[i].substring(1)))
                            o.addProperty(f[i].substring(1), number(o, f[i].substring(1), 0) + (f[i].startsWith("+") ? quantity : -quantity));
    }

    /** A delete that empties its record instead (delup: the shelf stays, its goods go, as the shelf screen shows it). */
    private static final Map<String, JsonObject> EMPTIED = Map.of("delup",
            JsonParser.parseString("{code:'',typeName:'',goodsName:'',showPrice:0}").getAsJsonObject());
    /** What else the server gives a new record (or the one a write changes), by path: the order number under the name
     *  its screen reads (priorityOrderNo, unpaid: orderStatus 0), a status the write sets (开票 invoiceStatus 1, a
     *  cashier set or revoked inCharge 1 or 0, a queue number cancelled status 2), a sent field under the name its
     *  list reads (delStatus), the names of the records a sent …Id(s) names, in its area or else its module (deptId:
     *  deptName, roleIds: roleNames, classifyId: classifyName), and the name of the dictionary entry (/info/dict) a
     *  field's value is under a code (type/classify_id: typeName, the entry of code classify_id whose val it is). */
    private static final Map<String, String> ALSO = Map.of("/api/toporder/create", "orderNo:priorityOrderNo =0:orderStatus",
            "/api/station/status", "status:delStatus", "/api/member/employee/save", "deptId:deptName roleIds:roleNames",
            "/api/invoiceorder/update/status", "=1:invoiceStatus", "/api/station/worker/charge", "=1:inCharge",
            "/api/station/worker/revoke", "=0:inCharge", "/api/life/number/cancel", "=2:status",
            "/info/publish/add", "classifyId:classifyName", "/info/adveit/add", "type/classify_id:typeName",
            "/info/invest/add", "type/invest_type:typeName");

    /** Writes whose record is read back from another path, by path: the collection that holds it (a shop's queue
     *  settings, set through …/number/set and read from …/number/param; stored there when it has none). */
    private static final Map<String, String> KEPT_IN = Map.of("/api/life/number/set", "/api/life/number/param");

    /** Collections that hold one record for each value of a field (a station's discount rates, by stationId): a new
     *  record sent for a value it holds changes that record. */
    private static final Map<String, String> ONE_EACH = Map.of("/api/station/discount", "stationId", "/api/life/discount", "stationId");

    /** Fields a read answers by name while its records and filters hold codes, by path: a résumé's sex by its place
     *  in the list (1 男, 2 女, as 我的简历 saves it) and degree as the name of the /info/dict entry of code degree
     *  whose val it is; a life shop's subType (a number, as 新增 saves it) as the name the app's kinds (CommonUtils)
     *  give it under its type, the number kept as subTypeCode. */
    private static final String RESUME_NAMES = "sex=男,女 degree/degree";
    private static final Map<String, String> BY_NAME = Map.of("/info/resume/findList", RESUME_NAMES, "/info/send/findPById", RESUME_NAMES,
            "/api/life/range/list", "subType@type:subTypeCode");

    /** Reads whose records hold a place and that send where the caller stands (longitude, latitude): each record
     *  answers its distance from there, in km, great-circle (买菜's cabinets, as their rows show it). */
    private static final Set<String> DISTANCE_KM = Set.of("/vege/app/equipment/eqlist");

    private static void distance(Route route, JsonObject params, JsonObject r) {
        if (!DISTANCE_KM.contains(route.path) || text(params, "latitude").isEmpty() || text(r, "latitude").isEmpty()) return;
        double lat1 = Math.toRadians(Double.parseDouble(text(params, "latitude"))), lat2 = Math.toRadians(Double.parseDouble(text(r, "latitude")));
        double across = Math.toRadians(Double.parseDouble(text(r, "longitude")) - Double.parseDouble(text(params, "longitude")));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(across / 2), 2);
        r.addProperty("distance", Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 100) / 100.0);
    }

    private void byName(Route route, JsonObject r) {
        for (String rule : BY_NAME.getOrDefault(route.path, "").split(" ")) {
            String field = rule.split("[=/@]")[0];
            if (rule.isEmpty() || !r.has(field) || !r.get(field).isJsonPrimitive()) continue;
            String[] names = rule.substring(field.length() + 1).split("[,:]");
            int code = number(r, field, 0);
            if (rule.contains("@")) {
                if (!text(r, field).matches("\\d+")) continue;
                r.addProperty(names[1], code);
                r.addProperty(field, net.t1234.tbo2.util.CommonUtils.getSubType(number(r, names[0], 0), code));
            } else if (rule.contains("=")) {
                if (code >= 1 && code <= names.length) r.addProperty(field, names[code - 1]);
            } else {
                for (JsonObject o : nounRecords(route.path, "dict", true))
                    if (same(o.get("code"), names[0]) && same(o.get("val"), text(r, field)) && o.has("name")) r.add(field, o.get("name"));
            }
        }
    }

    /** Fields a write sends under another name than the one its record holds them by, by path: the résumé's phone
     *  flag (visible: phonehide, as the résumé read and the app's own résumé save name it), the user's mobile and mail
     *  (contactPhone: mobile, mail: email, as UserInfoBean reads the user). */
    private static final Map<String, String> RENAMED = Map.of("/info/resume/modifyPhoneStatus", "visible:phonehide",
            "/api/user/info/modify", "contactPhone:mobile mail:email");

    private static void rename(Route route, JsonObject fields) {
        for (String pair : RENAMED.getOrDefault(route.path, "").split(" ")) {
            String[] names = pair.split(":");
            if (names.length == 2 && fields.has(names[0])) fields.add(names[1], fields.remove(names[0]));
        }
    }

    /** The status a write gives the order it names by orderNo, wherever its area holds it: put out to tender, 9 招标;
     *  the tender withdrawn (撤标), back to 3 候车, the one status the 提货 list offers 招标 from; the order cancelled, 6 撤单. */
    private static final Map<String, String> ORDER_STATUS = Map.of("/api/order/tender/create", "9", "/api/order/tender/cancel", "3",
            "/api/order/cancel", "6");

    private void orderStatus(Route route, JsonObject params) {
        if (!ORDER_STATUS.containsKey(route.path) || !params.has("orderNo")) return;
        for (List<JsonObject> records : near(route.collection, false))
            for (JsonObject r : records)
                if (r.has("status") && same(r.get("orderNo"), text(params, "orderNo"))) r.addProperty("status", ORDER_STATUS.get(route.path));
    }

    /** The fields ALSO names for the path, put into the record r from itself or the records near. */
    private void also(Route route, JsonObject r) {
        for (String pair : ALSO.getOrDefault(route.path, "").split(" ")) {
            if (pair.isEmpty()) continue;
            String from = pair.split(":")[0], to = pair.substring(from.length() + 1);
            if (from.startsWith("=")) r.addProperty(to, Integer.parseInt(from.substring(1)));
            String field = from.split("/")[0];
            if (!r.has(field)) continue;
            if (!from.equals(field)) {
                for (JsonObject o : nounRecords(route.path, "dict", true))
                    if (same(o.get("code"), from.substring(field.length() + 1)) && same(o.get("val"), text(r, field))
                            && o.has("name")) r.add(to, o.get("name"));
                continue;
            }
            if (!from.matches("[a-z]+Ids?")) {
                r.add(to, r.get(from));
                continue;
            }
            JsonArray names = new JsonArray();
            for (String v : r.get(from).getAsString().split(","))
                for (JsonObject o : nounRecords(route.path, from.replaceAll("Ids?$", ""), true))
                    if (same(o.get("id"), v.trim()) && (o.has(to) || o.has("name"))) names.add(o.has(to) ? o.get(to) : o.get("name"));
            if (from.endsWith("Ids")) r.add(to, names);
            else if (names.size() > 0) r.add(to, names.get(0));
        }
    }

    /** A queue number (/api/life/number/create): the shop's next number, how many of its numbers still wait
     *  (status 0) before it, and the time taken in ms (the queue desk's list reads it so). */
    private void queue(List<JsonObject> records, JsonObject r) {
        int last = 0, wait = 0;
        for (JsonObject o : records)
            if (o.has("number") && same(o.get("lifeId"), text(r, "lifeId"))) {
                last = Math.max(last, o.get("number").getAsInt());
                if (same(o.get("status"), "0")) wait++;
            }
        r.addProperty("number", last + 1);
        r.addProperty("wait", wait);
        r.addProperty("status", 0);
        r.addProperty("time", String.valueOf(System.currentTimeMillis()));
    }

    /** Coupons ordered for oneself (/api/user/ticket/addSelf): the amount is paid in cash, and buys that much plus
     *  the merchant's discount in percent (its specTicketDiscount, for diesel, oilType 2, specTicketDiscountDiesel). */
    private void coupons(Route route, JsonObject r) {
        String field = text(r, "oilType").equals("2") ? "specTicketDiscountDiesel" : "specTicketDiscount";
        JsonElement d = null;
        for (List<JsonObject> records : near(route.collection, true))
            for (JsonObject o : records) if (d == null && same(o.get("stationId"), text(r, "stationId"))) d = o.get(field);
        double amount = Double.parseDouble(text(r, "amount").isEmpty() ? "0" : text(r, "amount"));
        r.addProperty("cashAmount", amount);
        r.addProperty("ticketAmount", Math.round(amount * (100 + (d == null ? 0 : d.getAsDouble()))) / 100.0);
    }

    /** How a bought thing is to be paid, by the type sent (/ticket/purchase: 1 the quick-pay card, which asks for
     *  the SMS code, paymentType 2; 2 WeChat, through its mini program, paymentType 3, with a request made up here). */
    private void paymentType(JsonObject r) {
        boolean card = text(r, "type").equals("1");
        r.addProperty("paymentType", card ? 2 : 3);
        if (card) return;
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "wx" + Long.toHexString(random.nextLong()));
        wx.addProperty("miniProgramId", "gh_" + Long.toHexString(random.nextLong()));
        wx.addProperty("payUrl", url() + "/ticket/pay/" + r.get("orderNo").getAsString());
        r.add("yoyiWxPayResponse", wx);
    }

    /** A purchase at once (/api/sales/immediately/buy): the preview the confirm step reads, the address addressId
     *  names, the goods salesId names with the count, and the totals. */
    private void preview(Route route, JsonObject r) {
        JsonObject sale = new JsonObject();
        for (List<JsonObject> records : near(route.collection, true))
            for (JsonObject o : records) {
                if (same(o.get("id"), text(r, "addressId")) && o.has("address") && !r.has("address")) r.add("address", o.deepCopy());
                if (same(o.get("id"), text(r, "salesId")) && o.has("price") && sale.size() == 0) sale = o.deepCopy();
            }
        int count = Math.max(1, number(r, "count", 1));
        double total = Math.round((sale.has("price") ? sale.get("price").getAsDouble() : 0) * count * 100) / 100.0;
        sale.addProperty("salesId", text(r, "salesId"));
        sale.add("id", r.get("id"));
        sale.addProperty("quantity", count);
        sale.addProperty("total", total);
        sale.addProperty("realPay", total);
        r.add("sales", single(sale));
        r.addProperty("ids", r.get("id").getAsString());
        r.addProperty("total", total);
        r.addProperty("realPay", total);
    }

    /** The server's part of a sale: consumeNo, consumeTime, consumeCash (left to pay) and consumeBalance (none). */
    private void sale(Route route, JsonObject r, JsonObject params) {
        String[] rule = SALES.get(route.path);
        JsonElement v = null;
        for (List<JsonObject> records : near(route.collection, true))
            for (JsonObject o : records) if (v == null && same(o.get(rule[0]), text(params, rule[1]))) v = o.get(rule[2]);
        double by = v == null ? 0 : v.getAsDouble(), given = Double.parseDouble(text(params, rule[3]).isEmpty() ? "0" : text(params, rule[3]));
        double cash = rule[3].equals("num") ? by * given : given * (1 - by / 100);
        r.addProperty("consumeNo", String.format(Locale.ROOT, "C%08d", r.get("id").getAsInt()));
        r.addProperty("consumeTime", r.get("createTime").getAsString());
        r.addProperty("consumeCash", Math.round(cash * 100) / 100.0);
        r.addProperty("consumeBalance", 0);
    }

    /** The field a trailing number names a record by: its id, else the …Id (not userId) a record near has it in. */
    private String numberField(String collection, String value) {
        for (List<JsonObject> records : near(collection, true)) for (JsonObject r : records) if (same(r.get("id"), value)) return "id";
        for (List<JsonObject> records : near(collection, true))
            for (JsonObject r : records)
                for (Map.Entry<String, JsonElement> e : r.entrySet())
                    if (e.getKey().endsWith("Id") && !e.getKey().equals("userId") && same(e.getValue(), value)) return e.getKey();
        return "id";
    }

    /** A request path split into collection, action and the id a trailing number gives. */
    private static class Route {
        final String path, collection, action, kind;
        String pathId, owner;

        Route(String raw) {
            String p = raw.replaceAll("/+", "/").replaceAll("(\\.json)?/?$", "");
            List<String> seg = new ArrayList<>(Arrays.asList(p.split("/")));
            if (seg.size() > 1 && seg.get(seg.size() - 1).matches("\\d+")) pathId = seg.remove(seg.size() - 1);
            path = String.join("/", seg);
            int at = seg.size() - 1;
            String last = seg.get(at).toLowerCase(Locale.ROOT);
            if (!READ_WORDS.matcher(last).matches() && (kindOf(last).equals(READ) || NOUN_VERBS.matcher(last).matches()))
                for (int i = at - 1; i > 1 && at == seg.size() - 1; i--) if (!kindOf(seg.get(i)).equals(READ)) at = i;
            action = seg.get(at).toLowerCase(Locale.ROOT);
            kind = at < seg.size() - 1 || !action.matches(LAST_VERBS) ? kindOf(seg.get(at)) : action.equals("unlock") ? UPDATE : ADD;
            boolean joined = kind.equals(ADD) && seg.get(at).equals(action) && !action.matches(ADD_VERBS + "|do");
            boolean kept = kind.equals(READ) ? !READ_WORDS.matcher(action).matches() || ownRead(action)
                    : joined || NOUN_VERBS.matcher(action).matches();
            if (!kept) seg.remove(at);
            if (pathId != null && kind.equals(READ) && action.matches("[a-z]+ers") && at > 1) owner = seg.get(at - 1) + "Id";
            collection = module().equals("user") ? "/user"
                    : KEPT_IN.getOrDefault(path, String.join("/", seg).replaceAll("(?<=[a-z]er)s(?=/|$)", ""));
        }

        boolean oldServer() {
            return path.startsWith("/api/");
        }

        String module() {
            String[] s = path.split("/");
            return s.length > 1 ? s[1] : "";
        }
    }

    /** A read whose word names what it lists (eqlist, findDotCommList, getsendsum) or getone: its own collection. */
    private static boolean ownRead(String action) {
        String what = action.replaceFirst("^(find|get|query|select|load|search)", "");
        return action.equals("getone") || what.matches("(?!user|by)[a-z]+(list|sum)");
    }

    /** The kind of action a path segment names, by its words (addSelf: add; address: none). */
    private static String kindOf(String action) {
        String a = action.toLowerCase(Locale.ROOT), first = action.split("(?=[A-Z])|[_-]")[0].toLowerCase(Locale.ROOT);
        if (a.startsWith("del") || a.contains("remove")) return DELETE;
        if (READ_WORDS.matcher(a).matches()) return READ;
        if (a.matches(".*(update|modify|edit|change|deal|receipt|confirm|refund).*") || first.matches("set|setup|cancel|switch|sign"))
            return UPDATE;
        if (ADD_WORDS.matcher(first).matches() || first.equals("do")) return ADD;
        if (NOUN_VERBS.matcher(a).matches()) return UPDATE;
        return READ;
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            String path = ex.getRequestURI().getRawPath();
            JsonObject params = params(ex);
            synchronized (this) {
                answer = path.startsWith("/_admin/") ? admin(path, params, ex.getRequestURI().getRawQuery())
                        : handle(new Route(URLDecoder.decode(path, "UTF-8")), params);
            }
        } catch (RuntimeException | IOException e) {
            answer = error("请求有误: " + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        handled.incrementAndGet();
    }

    private JsonObject admin(String path, JsonObject body, String query) {
        String[] p = path.substring("/_admin/".length()).split("/", 2);
        String target = "/" + (p.length > 1 ? p[1] : "");
        JsonArray data = new JsonArray();
        if (p[0].equals("put")) {
            JsonElement given = body.has("") ? body.get("") : body;
            for (JsonElement e : given.isJsonArray() ? given.getAsJsonArray() : single(given))
                data.add(put(target, e.getAsJsonObject()));
        } else if (p[0].equals("get")) {
            for (JsonObject r : records(target)) data.add(r);
        } else {
            return error("未知的管理路径");
        }
        return envelope("Success", data.size(), data);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonObject handle(Route route, JsonObject params) {
        if (route.module().equals("user") || route.path.equals("/api/user/info/modify")) return user(route, params);
        if (route.path.equals("/sms/code/send")) return sms(params);
        if (route.path.startsWith(CARDS + "/") && CARD_ACTIONS.matcher(route.path.substring(CARDS.length() + 1)).matches())
            return card(route, params);
        rename(route, params);
        if (route.kind.equals(ADD) && route.action.matches(HANDED_BACK)) handBack(route, params);
        if (route.kind.equals(ADD) && route.collection.endsWith("/pool") && otherId(params) != null) {
            JsonObject taken = fromPool(route, params);
            if (taken != null) return written(route, taken, "添加成功");
        }
        String kind = params.has("__file") ? ADD
                : FIELD_VERBS.matcher(route.action).matches() && !params.has(route.action) ? READ : route.kind;
        JsonArray dealt = null;
        if (route.action.equals("deal") && params.has("ids")) {
            kind = ADD;
            dealt = takeOff(route, text(params, "ids"));
        }
        if (kind.equals(ADD) && params.has("id") && !params.has("__file")
                && !targets(params, collection(route.collection), "id", text(params, "id")).isEmpty()) kind = UPDATE;
        String oneOf = ONE_EACH.get(route.collection);
        if (kind.equals(ADD) && !params.has("id") && oneOf != null && params.has(oneOf)
                && !targets(params, collection(route.collection), oneOf, text(params, oneOf)).isEmpty()) kind = UPDATE;
        boolean write = kind.equals(UPDATE) || kind.equals(DELETE);
        if (route.action.equals("unlock")) {
            JsonObject caller = null;
            for (JsonObject u : collection("/user")) if (same(u.get("id"), text(params, "userId"))) caller = u;
            if (caller == null || !checkCode(caller.get("mobile").getAsString(), text(params, "phoneCode"))) return error("验证码错误");
            params.remove("phoneCode");
            params.addProperty("status", 3);
        }
        boolean byId = route.pathId != null || params.has("id");
        String field = byId ? "id" : params.has("orderNo") ? "orderNo" : otherId(params) != null ? otherId(params)
                : kind.equals(DELETE) && params.has("code") ? "code" : null;
        String named = route.pathId != null ? route.pathId : field != null ? text(params, field) : null;
        if (route.pathId != null && write) field = numberField(route.collection, named);
        List<JsonObject> records = write && named != null && !KEPT_IN.containsKey(route.path)
                ? holding(route.collection, field, named) : collection(route.collection);
        orderStatus(route, params);
        counted(route, params);
        switch (kind) {
            case ADD: {
                String many = null;
                for (String k : params.keySet()) if (k.endsWith("Ids")) many = k;
                if (many != null && route.action.equals("add")) {
                    JsonElement ids = params.remove(many);
                    String one = many.substring(0, many.length() - 1);
                    JsonObject r = null;
                    JsonArray each = new JsonArray();
                    for (String v : (ids.isJsonArray() ? ids.toString().replaceAll("[\\[\\]\"]", "") : ids.getAsString()).split(","))
                        each.add(v.trim());
                    for (JsonElement v : each) {
                        r = named(route.collection, one, v.getAsString());
                        for (Map.Entry<String, JsonElement> e : stored(params).entrySet()) r.add(e.getKey(), e.getValue());
                        r.add(one, v);
                        r.addProperty("id", nextId++);
                        records.add(r);
                    }
                    if (r != null) return written(route, r, "添加成功");
                }
                JsonObject r = stored(params);
                r.addProperty("id", nextId++);
                if (params.has("__file")) {
                    r.addProperty("path", "upload/" + r.get("id") + "-" + params.get("__file").getAsString());
                    r.addProperty("prefix", url() + "/");
                }
                if (bought(route) && !r.has("orderNo"))
                    r.addProperty("orderNo", String.format(Locale.ROOT, "NO%08d", r.get("id").getAsInt()));
                if (route.path.endsWith("/payment/create")) r.addProperty("content", prepay(text(params, "type")));
                if (dealt != null) r.add("sales", dealt);
                if (!r.has("createTime")) r.addProperty("createTime", NOW.format(java.time.LocalDateTime.now()));
                if (!r.has("createTimes")) r.add("createTimes", r.get("createTime"));
                if (EPOCH.contains(route.collection) && !params.has("createTime")) r.addProperty("createTime", System.currentTimeMillis());
                if (SALES.containsKey(route.path)) sale(route, r, params);
                if (PRICED.containsKey(route.path)) priced(route, r);
                also(route, r);
                if (route.path.equals("/api/life/number/create")) queue(records, r);
                if (route.path.equals("/api/user/ticket/addSelf")) coupons(route, r);
                if (route.path.equals("/ticket/purchase")) paymentType(r);
                if (route.path.equals("/api/sales/immediately/buy")) preview(route, r);
                records.add(r);
                return written(route, r, "添加成功");
            }
            case UPDATE: {
                List<JsonObject> hit = targets(params, records, field, named);
                if (hit.isEmpty() && byId) return error("记录不存在");
                if (hit.isEmpty()) {
                    JsonObject r = stored(params);
                    r.addProperty("id", nextId++);
                    records.add(r);
                    hit.add(r);
                }
                JsonObject changes = stored(params);
                changes.remove("id");
                also(route, changes);
                for (JsonObject r : hit) for (Map.Entry<String, JsonElement> e : changes.entrySet()) r.add(e.getKey(), e.getValue());
                JsonObject answer = written(route, hit.get(0), "修改成功");
                String pending = new Route(route.path + "/list").collection;
                if (!pending.equals(route.collection) && collections.containsKey(pending)) collections.get(pending).removeAll(hit);
                return answer;
            }
            case DELETE: {
                List<JsonObject> hit = named == null && params.has("ids") ? byIds(records, text(params, "ids")) : targets(params, records, field, named);
                if (hit.isEmpty()) return error("记录不存在");
                if (EMPTIED.containsKey(route.action)) {
                    for (JsonObject r : hit) for (Map.Entry<String, JsonElement> e : EMPTIED.get(route.action).entrySet()) r.add(e.getKey(), e.getValue());
                    return written(route, hit.get(0), "删除成功");
                }
                records.removeAll(hit);
                return written(route, hit.get(0), "删除成功");
            }
            default:
                listed.remove(route.collection);
                listed.addFirst(route.collection);
                List<JsonObject> found = new ArrayList<>();
                JsonObject compared = params;
                if (ONE_WORDS.matcher(route.action).matches() && params.has("id")) {
                    compared = new JsonObject();
                    compared.add("id", params.get("id"));
                } else if (params.has("id") && text(params, "id").equals(text(params, "userId"))
                        && targets(params, records, "id", text(params, "id")).isEmpty()) {
                    compared = params.deepCopy();
                    compared.remove("id");
                }
                for (JsonObject r : records) if (matches(r, compared) && (route.owner == null || same(r.get(route.owner), route.pathId))) found.add(r);
                if (found.isEmpty() && (params.has("id") || route.action.equals("getone")) && route.collection.equals(route.path))
                    for (JsonObject r : collection(route.path.replaceAll("/[^/]*$", ""))) if (matches(r, compared)) found.add(r);
                return read(route, params, found);
        }
    }

    /** What a redeem or back names by id (positions: id, sent once each; a delivery: orderId) leaves the lists in its
     *  area; the request keeps the ids sent as ids, and gets an id of its own. */
    private void handBack(Route route, JsonObject params) {
        String field = params.has("id") ? "id" : otherId(params);
        if (field == null) return;
        JsonElement sent = params.get(field);
        for (JsonElement v : sent.isJsonArray() ? sent.getAsJsonArray() : single(sent))
            for (List<JsonObject> records : near(route.collection, false))
                if (records != collection(route.collection)) records.removeIf(r -> same(r.get("id"), v.getAsString()));
        if (field.equals("id")) params.add("ids", params.remove("id"));
    }

    /** Taking from a pool (/api/user/invoice/pool/add): a copy of the pool's record its …Id names, the caller's, in the
     *  collection the pool is under (/api/user/invoice, the caller's invoices); the pool keeps it. Null if none. */
    private JsonObject fromPool(Route route, JsonObject params) {
        for (JsonObject r : collection(route.collection))
            if (same(r.get("id"), text(params, otherId(params)))) {
                JsonObject taken = r.deepCopy();
                taken.addProperty("id", nextId++);
                taken.add("userId", params.get("userId"));
                collection(route.collection.replaceAll("/pool$", "")).add(taken);
                return taken;
            }
        return null;
    }

    /** The records whose id is one of ids ("7,9"). */
    private static List<JsonObject> byIds(List<JsonObject> records, String ids) {
        List<JsonObject> hit = new ArrayList<>();
        for (String id : ids.split(",")) for (JsonObject r : records) if (same(r.get("id"), id.trim())) hit.add(r);
        return hit;
    }

    /** What a deal's ids name (the cart's rows) leaves the other lists of its area; the copies, for the order. */
    private JsonArray takeOff(Route route, String ids) {
        JsonArray taken = new JsonArray();
        for (List<JsonObject> records : near(route.collection, false))
            if (records != collection(route.collection))
                for (JsonObject r : byIds(records, ids)) {
                    taken.add(r.deepCopy());
                    records.remove(r);
                }
        return taken;
    }

    /** The form fields worth keeping in a record. */
    private static JsonObject stored(JsonObject params) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet())
            if (!NOT_STORED.contains(e.getKey()) && !e.getKey().startsWith("__")) r.add(e.getKey(), e.getValue());
        return r;
    }

    /** Another …Id field a write sends (not userId): the field that names the record it is meant for. */
    private static String otherId(JsonObject params) {
        for (Map.Entry<String, JsonElement> e : params.entrySet())
            if (e.getKey().endsWith("Id") && !e.getKey().equals("userId") && !e.getKey().equals("appId")
                    && e.getValue().isJsonPrimitive()) return e.getKey();
        return null;
    }

    /** The records a write is meant for: the one whose field has the value named, else (none named) the caller's own;
     *  of several a …Id names (a shop's queue numbers, by lifeId), the caller's where it has one. */
    private static List<JsonObject> targets(JsonObject params, List<JsonObject> records, String field, String named) {
        List<JsonObject> hit = new ArrayList<>(), mine = new ArrayList<>();
        for (JsonObject r : records) {
            if (named != null ? same(r.get(field), named) : params.has("userId") && same(r.get("userId"), params.get("userId").getAsString()))
                hit.add(r);
        }
        if (hit.isEmpty() && named != null && !field.equals("id")) for (JsonObject r : records) if (same(r.get("id"), named)) hit.add(r);
        if (named != null && !field.equals("id"))
            for (JsonObject r : hit) if (same(r.get("userId"), text(params, "userId"))) mine.add(r);
        return hit.size() > 1 && !mine.isEmpty() ? mine : hit;
    }

    private static boolean same(JsonElement value, String given) {
        if (value == null || !value.isJsonPrimitive()) return false;
        String v = value.getAsString();
        if (v.equals(given)) return true;
        try {
            return Double.parseDouble(v) == Double.parseDouble(given);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean under(JsonElement code, String parent) {
        return code.isJsonPrimitive() && code.getAsString().startsWith(parent);
    }

    private static boolean matches(JsonObject record, JsonObject params) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String k = e.getKey();
            JsonElement held = record.has(k) ? record.get(k) : k.equals("parentId") ? new JsonPrimitive(0) : null;
            if (NOT_COMPARED.contains(k) || k.startsWith("__") || held == null || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (!v.isEmpty() && !same(held, v) && !(k.equals("code") && under(held, v))) return false;
        }
        return true;
    }

    private JsonObject written(Route route, JsonObject record, String word) {
        JsonObject r = record.deepCopy();
        r.addProperty("returnStatus", true);
        r.addProperty("result", true);
        String shape = SHAPES.getOrDefault(route.path, route.oldServer() ? LIST
                : route.module().equals("vege") && !record.has("path") && !(bought(route) && word.equals("添加成功")) ? TRUE : ONE);
        return shaped(route.oldServer() ? "Success" : word, single(r), shape, null, false);
    }

    /** An order or a thing bought (…/order/…, …/rceorders, …/ticket/…, …/cow/adopt): its new records get an order number. */
    private static boolean bought(Route route) {
        return BOUGHT.matcher(route.path.toLowerCase(Locale.ROOT)).matches() && !route.action.matches(HANDED_BACK);
    }

    /** A WeChat prepay the stand-in makes up (the fields the pay screens copy into their PayReq; for type 2, the
     *  置顶 and 信息费 screens, "prepayId|appId|partnerId|signKey", as they split it); never paid. */
    private String prepay(String type) {
        if (type.equals("2")) return String.join("|", "wx" + Long.toHexString(random.nextLong()), "wx" + Long.toHexString(random.nextLong()),
                String.valueOf(1000000 + random.nextInt(9000000)), Long.toHexString(random.nextLong()));
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "wx" + Long.toHexString(random.nextLong()));
        wx.addProperty("partnerId", String.valueOf(1000000 + random.nextInt(9000000)));
        wx.addProperty("prepayId", "wx" + Long.toHexString(random.nextLong()));
        wx.addProperty("package", "Sign=WXPay");
        wx.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("paySign", Long.toHexString(random.nextLong()));
        return GSON.toJson(wx);
    }

    private JsonObject read(Route route, JsonObject params, List<JsonObject> found) {
        String shape = SHAPES.get(route.path);
        boolean one = ONE_WORDS.matcher(route.action).matches();
        if (shape == null) {
            if (route.oldServer()) shape = (one || NONE_NULL.contains(route.path)) && found.isEmpty() ? ONE : LIST;
            else if (params.has("pageNum")) shape = PAGE;
            else shape = one ? ONE : LIST;
        }
        if (shape.equals(ONE) && found.isEmpty() && route.action.endsWith("sum")) return envelope("Success", 0, new JsonObject());
        JsonArray all = new JsonArray();
        String caller = text(params, "userId");
        for (JsonObject r : found) if (!shape.equals(ONE) || same(r.get("userId"), caller)) all.add(r.deepCopy());
        for (JsonObject r : found) if (shape.equals(ONE) && !same(r.get("userId"), caller)) all.add(r.deepCopy());
        for (JsonElement r : all) byName(route, r.getAsJsonObject());
        for (JsonElement r : all) distance(route, params, r.getAsJsonObject());
        return shaped("Success", all, shape, params, route.oldServer());
    }

    /** The records as data of that shape: one object (the caller's first), a list, a page (from /api, a page sent
     *  with page, in a list; else the list), true, or each record's first value other than its ids (strings). */
    private static JsonObject shaped(String word, JsonArray all, String shape, JsonObject params, boolean old) {
        switch (shape) {
            case ONE:
                return envelope(word, all.size() > 0 ? 1 : 0, all.size() > 0 ? all.get(0) : null);
            case TRUE:
                return envelope(word, 1, new JsonPrimitive(true));
            case STRINGS: {
                JsonArray values = new JsonArray();
                for (JsonElement r : all)
                    for (Map.Entry<String, JsonElement> e : r.getAsJsonObject().entrySet())
                        if (!e.getKey().matches("id|userId")) {
                            values.add(e.getValue());
                            break;
                        }
                return envelope(word, values.size(), values);
            }
            case PAGE: {
                if (old && !params.has("page")) return envelope(word, all.size(), all);
                int num = Math.max(1, number(params, "pageNum", number(params, "page", 1)));
                int size = Math.max(1, number(params, "length", number(params, "rows", old ? 20 : 10)));
                JsonArray list = new JsonArray();
                for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(all.get(i));
                JsonObject page = new JsonObject();
                page.addProperty("pageNum", num);
                page.addProperty("length", size);
                page.addProperty("total", all.size());
                page.add("list", list);
                JsonObject e = envelope(word, list.size(), old ? single(page) : page);
                e.addProperty("currentPage", num);
                e.addProperty("totalPage", (all.size() + size - 1) / size);
                return e;
            }
            default:
                return envelope(word, all.size(), all);
        }
    }

    private static int number(JsonObject params, String key, int otherwise) {
        try {
            return params != null && params.has(key) ? Integer.parseInt(params.get(key).getAsString()) : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject envelope(String word, int count, JsonElement data) {
        JsonObject e = new JsonObject();
        e.addProperty("respCode", 0);
        e.addProperty("respDescription", word);
        e.addProperty("resultCount", count);
        e.add("data", data);
        return e;
    }

    private static JsonObject error(String message) {
        JsonObject e = envelope(message, 0, null);
        e.addProperty("respCode", 1);
        return e;
    }

    // ---- /finance/yoyi/bank: the quick-pay (甬易) pay service's cards, in the shape the wallet lists ----

    private static final String CARDS = "/finance/yoyi/bank";
    private static final Pattern CARD_ACTIONS = Pattern.compile("bind|sign|unsign/sms|default(/set)?");

    private JsonObject card(Route route, JsonObject params) {
        List<JsonObject> cards = collection(CARDS);
        JsonObject card = null;
        for (JsonObject c : cards)
            if (same(c.get("id"), text(params, "bankId")) || signing(c) != null && same(signing(c).get("id"), text(params, "yoyiId")))
                card = c;
        switch (route.path.substring(CARDS.length() + 1)) {
            case "bind": {
                card = new JsonObject();
                card.addProperty("id", nextId++);
                card.add("userId", params.get("userId"));
                card.addProperty("result", true);
                card.addProperty("color", "#4A7BD0,#7FA6E8");
                JsonObject bankCard = new JsonObject();
                bankCard.add("id", card.get("id"));
                bankCard.addProperty("bankAccount", text(params, "bankAccount"));
                card.add("bankCard", bankCard);
                cards.add(card);
                JsonObject answer = card.deepCopy();
                if (text(params, "smallQuickPay").equals("1")) answer.add("signData", signForm(card));
                return written(route, answer, "添加成功");
            }
            case "default": {
                JsonObject found = new JsonObject();
                found.addProperty("result", false);
                for (JsonObject c : cards) if (signing(c) != null && same(signing(c).get("payDefault"), "1")) found = c.deepCopy();
                return envelope("Success", found.has("id") ? 1 : 0, found);
            }
            default:
                if (card == null) return error("记录不存在");
        }
        if (route.path.endsWith("/sign")) {
            JsonObject answer = card.deepCopy();
            answer.add("signData", signForm(card));
            return written(route, answer, "Success");
        }
        if (route.path.endsWith("/unsign/sms")) card.remove("bankCardYoyi");
        else for (JsonObject c : cards) if (signing(c) != null) signing(c).addProperty("payDefault", c == card ? 1 : 0);
        return written(route, card, "修改成功");
    }

    /** The card's signing record (bankCardYoyi), or null while it isn't signed. */
    private static JsonObject signing(JsonObject card) {
        JsonElement yoyi = card.get("bankCardYoyi");
        return yoyi != null && yoyi.isJsonObject() ? yoyi.getAsJsonObject() : null;
    }

    /** The bank's signing form for the card, made up here: the fields its page is posted; it signs nothing. */
    private JsonObject signForm(JsonObject card) {
        JsonObject fields = new JsonObject();
        fields.addProperty("bankId", card.get("id").getAsString());
        fields.addProperty("requestNo", Long.toHexString(random.nextLong()));
        fields.addProperty("sign", Long.toHexString(random.nextLong()));
        JsonObject form = new JsonObject();
        form.addProperty("action", url() + CARDS + "/sign/page");
        form.add("params", fields);
        return form;
    }

    // ---- /user and /sms: accounts with real checks ----

    private JsonObject sms(JsonObject params) {
        String mobile = text(params, "mobile");
        if (mobile.isEmpty()) return error("手机号不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("mobile", mobile);
        r.addProperty("type", text(params, "type"));
        r.addProperty("code", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        put("/sms/code/send", r);
        JsonObject sent = new JsonObject();
        sent.addProperty("result", true);
        sent.addProperty("returnStatus", true);
        return shaped("发送成功", single(sent), text(params, "type").matches("[12]") ? ONE : LIST, null, false);
    }

    /** The code last sent to the mobile, or null. */
    public synchronized String smsCode(String mobile) {
        String code = null;
        for (JsonObject r : collection("/sms/code")) if (same(r.get("mobile"), mobile)) code = r.get("code").getAsString();
        return code;
    }

    private JsonObject user(Route route, JsonObject params) {
        List<JsonObject> users = collection("/user");
        String mobile = text(params, "mobile");
        JsonObject user = null;
        for (JsonObject u : users)
            if (!mobile.isEmpty() ? same(u.get("mobile"), mobile) : same(u.get("id"), text(params, "userId"))) user = u;
        String pwd = text(params, "pwd");
        switch (route.path) {
            case "/user/register": {
                if (mobile.isEmpty() || pwd.isEmpty()) return error("手机号和密码不能为空");
                if (user != null) return error("该手机号已注册");
                if (params.has("repwd") && !pwd.equals(text(params, "repwd"))) return error("两次输入的密码不一致");
                if (!checkCode(mobile, params)) return error("验证码错误");
                JsonObject u = new JsonObject();
                u.addProperty("mobile", mobile);
                u.addProperty("password", pwd);
                u.addProperty("userType", number(params, "userType", 1));
                u = addUser(u);
                return shaped("注册成功", single(answerUser(u)), ONE, null, false);
            }
            case "/user/login": {
                if (user == null || !same(user.get("password"), text(params, "password"))) return error("账号或密码错误");
                user.addProperty("token", Long.toHexString(random.nextLong()));
                return shaped("登录成功", single(answerUser(user)), ONE, null, false);
            }
            case "/user/password/forget":
            case "/user/password/change": {
                if (user == null) return error("用户不存在");
                if (route.path.endsWith("forget") ? !checkCode(mobile, params) : !same(user.get("password"), text(params, "password")))
                    return error(route.path.endsWith("forget") ? "验证码错误" : "原密码错误");
                if (pwd.isEmpty() || !pwd.equals(text(params, "confirmPwd"))) return error("两次输入的密码不一致");
                user.addProperty("password", pwd);
                return shaped("修改成功", single(answerUser(user)), ONE, null, false);
            }
            default:
                if (!route.kind.equals(READ)) {
                    if (user == null) return error("用户不存在");
                    JsonObject changes = stored(params);
                    changes.remove("id");
                    changes.remove("password");
                    rename(route, changes);
                    for (Map.Entry<String, JsonElement> e : changes.entrySet()) user.add(e.getKey(), e.getValue());
                }
                if (user == null) return error("用户不存在");
                return shaped("Success", single(answerUser(user)), SHAPES.getOrDefault(route.path, ONE), params, false);
        }
    }

    /** Stores a user (mobile, password, userType, …) with a new id, which is also its userId. */
    public synchronized JsonObject addUser(JsonObject user) {
        JsonObject u = put("/user/register", user);
        List<JsonObject> users = collection("/user");
        users.get(users.size() - 1).add("userId", u.get("id"));
        u.add("userId", u.get("id"));
        return u;
    }

    private boolean checkCode(String mobile, JsonObject params) {
        return checkCode(mobile, text(params, "code"));
    }

    private boolean checkCode(String mobile, String given) {
        String code = smsCode(mobile);
        return code != null && same(new JsonPrimitive(code), given);
    }

    private static JsonObject answerUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.addProperty("returnStatus", true);
        return u;
    }

    private static String text(JsonObject params, String key) {
        JsonElement e = params.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    // ---- reading a request: query, form, multipart or JSON body ----

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/form-data")) {
            multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            else p.add("", json);
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String encoded, JsonObject into) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            add(into, k, new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    /** A field; one sent again (employeeIds once per ticked employee, three path) is kept as a list. */
    private static void add(JsonObject into, String key, JsonElement value) {
        JsonElement had = into.get(key);
        if (had == null) {
            into.add(key, value);
            return;
        }
        JsonArray all = had.isJsonArray() ? had.getAsJsonArray() : single(had);
        all.add(value);
        into.add(key, all);
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private static void multipart(byte[] body, String boundary, JsonObject into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = PART_NAME.matcher(part.substring(0, split));
            if (!m.find()) continue;
            if (m.group(2) != null) {
                into.addProperty(m.group(1), m.group(2));
                into.addProperty("__file", m.group(2));
            } else {
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                add(into, m.group(1), new JsonPrimitive(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
