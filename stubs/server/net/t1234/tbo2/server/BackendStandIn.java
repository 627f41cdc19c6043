// Stands in for the app's HTTP backend (the older oil server under /api/… and the newer one under /vege, /info,
// /finance, /ticket, /assemble, /sms, /user), which can't be had. A plain store on the JDK's HTTP server:
// - Every path is served; the host and ".json" are ignored. The path less its last segment names a collection, the
//   last segment the action; where the last segment is a noun and a verb stands before it (…/update/address,
//   …/upload/img), that verb is the action and the path without it the collection (a read of …/user/address then
//   lists what was stored there). Verbs are whole words (addSelf, not address): add/save/insert/create/publish/
//   upload/register/purchase-like words store the fields as a new record with a new "id"; update/modify/edit/set/
//   change and deal/receipt/confirm/cancel/refund change the record with that id (found in the collection or one
//   above or below it; with no id: the caller's own, by userId, stored when there is none); del/delete/remove drop
//   it; anything else lists the records that match the given fields (only fields the records hold; userId, token,
//   appId, timestamp, sign and paging are not compared; a code also matches the codes under it: places are listed
//   by their parent's code, a city's 3201 giving its districts 320101, 320102…).
//   A number as last segment is that record's id (…/del/5) or, after a noun, the owner (…/salesman/5: that list).
// - The answer is the app's envelope {"respCode":0,"respDescription":…,"resultCount":n,"data":…}; respCode 1 with a
//   message on a bad request. data is shaped the way each server wrote it: /api answers a list (a write: the record
//   with returnStatus and result true, as a list) and "Success"; the newer server answers a page {pageNum,length,
//   total,list} to a read with pageNum, one object to findById/getone/…detail/…info, a list to other reads, true to
//   a /vege write and the record (returnStatus and result true) to other writes, with 添加成功/修改成功/删除成功
//   for the writes. A request with a file
//   (…/upload/img) stores a record with the file's "path" and a "prefix".
// - user/register (mobile, pwd, repwd and the SMS code), user/login (mobile, password: the user and a new token),
//   user/password/forget and user/password/change check what they are given; other /user reads answer the caller.
//   sms/code/send keeps the code it was asked to send (collection /sms/code), for a test to read.
// - /_admin/put<path> (POST a JSON object or array) stores records in the collection that path names;
//   /_admin/get<path> lists them; /_admin/shape<path>?data=list|one|page|true sets how that path's data is shaped.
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
import java.util.HashSet;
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
    public static final String LIST = "list", ONE = "one", PAGE = "page", TRUE = "true";
    private static final String READ = "read", ADD = "add", UPDATE = "update", DELETE = "delete";
    private static final Set<String> NOT_STORED = Set.of("token", "appId", "timestamp", "sign");
    private static final Set<String> NOT_COMPARED = Set.of("userId", "token", "appId", "timestamp", "sign",
            "pageNum", "pageSize", "page", "length", "from", "rows", "limit", "offset", "currentPage");
    private static final Pattern ADD_WORDS = Pattern.compile("add|save|insert|create|publish|upload|register|"
            + "purchase|buy|pay|payment|recharge|apply|bind|send|join|report|submit|adopt|withdraw|sign");
    private static final Pattern READ_WORDS = Pattern.compile("(find|get|query|select|search|load|list|count|page|check|exists).*"
            + "|.*(list|detail|details|info|byid|byidhx|byuserid|one|all)");
    private static final Pattern ONE_WORDS = Pattern.compile(".*(byid|byidhx|byuserid|getone|detail|info)");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> shapes = new HashMap<>();
    private final Set<String> nouns = new HashSet<>();
    private final AtomicInteger handled = new AtomicInteger();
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
        collection(collectionOf(new Route(path))).add(r);
        return r.deepCopy();
    }

    /** The records (copies) of the collection that a request on path uses, oldest first. */
    public synchronized List<JsonObject> records(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : collection(collectionOf(new Route(path)))) out.add(r.deepCopy());
        return out;
    }

    /** Makes the answers to path carry their data as LIST, ONE, PAGE or TRUE. */
    public synchronized void shape(String path, String shape) {
        shapes.put(new Route(path).path, shape);
    }

    private List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A read of a path that a verb before its noun wrote to (…/update/address) lists that; others their collection. */
    private String collectionOf(Route route) {
        return route.kind.equals(READ) && nouns.contains(route.path) ? route.path : route.collection;
    }

    /** The records that hold the record with that id: the collection's, else those of one above or below it. */
    private List<JsonObject> holding(String collection, String id) {
        List<List<JsonObject>> near = new ArrayList<>(List.of(collection(collection)));
        for (Map.Entry<String, List<JsonObject>> c : collections.entrySet())
            if ((c.getKey() + "/").startsWith(collection + "/") || (collection + "/").startsWith(c.getKey() + "/")) near.add(c.getValue());
        for (List<JsonObject> records : near) for (JsonObject r : records) if (same(r.get("id"), id)) return records;
        return near.get(0);
    }

    /** A request path split into collection, action and the id a trailing number gives. */
    private static class Route {
        final String path, collection, action, kind;
        final boolean verbBeforeNoun;
        String pathId;

        Route(String raw) {
            String p = raw.replaceAll("/+", "/").replaceAll("(\\.json)?/?$", "");
            List<String> seg = new ArrayList<>(Arrays.asList(p.split("/")));
            if (seg.size() > 1 && seg.get(seg.size() - 1).matches("\\d+")) pathId = seg.remove(seg.size() - 1);
            path = String.join("/", seg);
            int at = seg.size() - 1;
            String last = seg.get(at);
            if (kindOf(last).equals(READ) && !READ_WORDS.matcher(last.toLowerCase(Locale.ROOT)).matches())
                for (int i = at - 1; i > 1 && at == seg.size() - 1; i--) if (!kindOf(seg.get(i)).equals(READ)) at = i;
            verbBeforeNoun = at < seg.size() - 1;
            action = seg.get(at).toLowerCase(Locale.ROOT);
            kind = kindOf(seg.get(at));
            boolean noun = pathId != null && kind.equals(READ) && !action.matches("list|all|.*list");
            if (!noun) seg.remove(at);
            collection = String.join("/", seg);
        }

        boolean oldServer() {
            return path.startsWith("/api/");
        }

        String module() {
            String[] s = path.split("/");
            return s.length > 1 ? s[1] : "";
        }
    }

    /** The kind of action a path segment names, by its words (addSelf: add; address: none). */
    private static String kindOf(String action) {
        String a = action.toLowerCase(Locale.ROOT), first = action.split("(?=[A-Z])|[_-]")[0].toLowerCase(Locale.ROOT);
        if (a.startsWith("del") || a.contains("remove")) return DELETE;
        if (READ_WORDS.matcher(a).matches()) return READ;
        if (a.matches(".*(update|modify|edit|change|deal|receipt|confirm|refund).*") || first.matches("set|setup|cancel|switch"))
            return UPDATE;
        if (ADD_WORDS.matcher(first).matches()) return ADD;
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
        } else if (p[0].equals("shape") && query != null && query.startsWith("data=")) {
            shape(target, query.substring(5));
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
        if (route.module().equals("user")) return user(route, params);
        if (route.path.equals("/sms/code/send")) return sms(params);
        String kind = params.has("__file") ? ADD : route.kind, named = route.pathId != null ? route.pathId
                : params.has("id") ? params.get("id").getAsString() : null;
        if (!kind.equals(READ) && route.verbBeforeNoun) nouns.add(route.collection);
        List<JsonObject> records = kind.equals(READ) ? collection(collectionOf(route))
                : named != null && !kind.equals(ADD) ? holding(route.collection, named) : collection(route.collection);
        switch (kind) {
            case ADD: {
                JsonObject r = stored(params);
                r.addProperty("id", nextId++);
                if (params.has("__file")) {
                    r.addProperty("path", "upload/" + r.get("id") + "-" + params.get("__file").getAsString());
                    r.addProperty("prefix", url() + "/");
                }
                records.add(r);
                return written(route, r, "添加成功");
            }
            case UPDATE: {
                List<JsonObject> hit = targets(route, params, records);
                if (hit.isEmpty() && named != null) return error("记录不存在");
                if (hit.isEmpty()) {
                    JsonObject r = stored(params);
                    r.addProperty("id", nextId++);
                    records.add(r);
                    hit.add(r);
                }
                JsonObject changes = stored(params);
                changes.remove("id");
                for (JsonObject r : hit) for (Map.Entry<String, JsonElement> e : changes.entrySet()) r.add(e.getKey(), e.getValue());
                return written(route, hit.get(0), "修改成功");
            }
            case DELETE: {
                List<JsonObject> hit = targets(route, params, records);
                if (hit.isEmpty()) return error("记录不存在");
                records.removeAll(hit);
                return written(route, hit.get(0), "删除成功");
            }
            default:
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : records) if (matches(r, params)) found.add(r);
                return read(route, params, found);
        }
    }

    /** The form fields worth keeping in a record. */
    private static JsonObject stored(JsonObject params) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet())
            if (!NOT_STORED.contains(e.getKey()) && !e.getKey().startsWith("__")) r.add(e.getKey(), e.getValue());
        return r;
    }

    /** The id a write names: a trailing number, "id", or another …Id field (not userId). */
    private static String idOf(Route route, JsonObject params) {
        if (route.pathId != null) return route.pathId;
        if (params.has("id")) return params.get("id").getAsString();
        for (Map.Entry<String, JsonElement> e : params.entrySet())
            if (e.getKey().endsWith("Id") && !e.getKey().equals("userId") && !e.getKey().equals("appId")
                    && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        return null;
    }

    /** The records a write is meant for: the one with its id, else (no id given) the caller's own. */
    private static List<JsonObject> targets(Route route, JsonObject params, List<JsonObject> records) {
        String id = idOf(route, params);
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject r : records) {
            if (id != null ? same(r.get("id"), id) : params.has("userId") && same(r.get("userId"), params.get("userId").getAsString()))
                hit.add(r);
        }
        return hit;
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
            if (NOT_COMPARED.contains(k) || k.startsWith("__") || !record.has(k) || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (!v.isEmpty() && !same(record.get(k), v) && !(k.equals("code") && under(record.get(k), v))) return false;
        }
        return true;
    }

    private JsonObject written(Route route, JsonObject record, String word) {
        JsonObject r = record.deepCopy();
        r.addProperty("returnStatus", true);
        r.addProperty("result", true);
        String shape = shapes.getOrDefault(route.path, route.oldServer() ? LIST
                : route.module().equals("vege") && !record.has("path") ? TRUE : ONE);
        return shaped(route.oldServer() ? "Success" : word, single(r), shape, null);
    }

    private JsonObject read(Route route, JsonObject params, List<JsonObject> found) {
        String shape = shapes.get(route.path);
        if (shape == null) {
            if (route.oldServer()) shape = LIST;
            else if (params.has("pageNum")) shape = PAGE;
            else shape = ONE_WORDS.matcher(route.action).matches() ? ONE : LIST;
        }
        JsonArray all = new JsonArray();
        for (JsonObject r : found) all.add(r.deepCopy());
        return shaped("Success", all, shape, params);
    }

    private static JsonObject shaped(String word, JsonArray all, String shape, JsonObject params) {
        switch (shape) {
            case ONE:
                return envelope(word, all.size() > 0 ? 1 : 0, all.size() > 0 ? all.get(0) : null);
            case TRUE:
                return envelope(word, 1, new JsonPrimitive(true));
            case PAGE: {
                int num = Math.max(1, number(params, "pageNum", 1)), size = Math.max(1, number(params, "length", 10));
                JsonArray list = new JsonArray();
                for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(all.get(i));
                JsonObject page = new JsonObject();
                page.addProperty("pageNum", num);
                page.addProperty("length", size);
                page.addProperty("total", all.size());
                page.add("list", list);
                JsonObject e = envelope(word, list.size(), page);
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
        return shaped("发送成功", single(sent), shapes.getOrDefault("/sms/code/send", ONE), null);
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
                return shaped("注册成功", single(answerUser(u)), ONE, null);
            }
            case "/user/login": {
                if (user == null || !same(user.get("password"), text(params, "password"))) return error("账号或密码错误");
                user.addProperty("token", Long.toHexString(random.nextLong()));
                return shaped("登录成功", single(answerUser(user)), ONE, null);
            }
            case "/user/password/forget":
            case "/user/password/change": {
                if (user == null) return error("用户不存在");
                if (route.path.endsWith("forget") ? !checkCode(mobile, params) : !same(user.get("password"), text(params, "password")))
                    return error(route.path.endsWith("forget") ? "验证码错误" : "原密码错误");
                if (pwd.isEmpty() || !pwd.equals(text(params, "confirmPwd"))) return error("两次输入的密码不一致");
                user.addProperty("password", pwd);
                return shaped("修改成功", single(answerUser(user)), ONE, null);
            }
            default:
                if (!route.kind.equals(READ)) {
                    if (user == null) return error("用户不存在");
                    JsonObject changes = stored(params);
                    changes.remove("id");
                    changes.remove("password");
                    for (Map.Entry<String, JsonElement> e : changes.entrySet()) user.add(e.getKey(), e.getValue());
                }
                if (user == null) return error("用户不存在");
                return shaped("Success", single(answerUser(user)), shapes.getOrDefault(route.path, ONE), params);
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
        String code = smsCode(mobile);
        return code != null && same(new JsonPrimitive(code), text(params, "code"));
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
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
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
                into.addProperty(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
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
