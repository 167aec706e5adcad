// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 implementing the Api.java endpoints over Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static server.Store.s;

public class Backend {
    interface Endpoint {
        JsonObject call(Map<String, String> f);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer http;
    public final Store store;
    /** The headers of the last request, for tests. */
    public volatile com.sun.net.httpserver.Headers lastHeaders;

    public static Backend start() throws IOException {
        return start("stubs/server/seed.json");
    }

    public static Backend start(String seedPath) throws IOException {
        return new Backend(new Store(seedPath));
    }

    private Backend(Store store) throws IOException {
        this.store = store;
        routes.put("appapi-user-send_msg", this::sendMsg);
        routes.put("appapi-user-to_register", this::register);
        routes.put("appapi-user-to_login", this::login);
        routes.put("appapi-user-my", this::my);
        routes.put("appapi-user-ajax_findPsw", this::findPsw);
        routes.put("appapi-user-version", this::version);
        routes.put("appapi-shop-xrzx", this::xrzx);
        routes.put("appapi-load-load", this::trialHome);
        routes.put("appapi-sysw-index", this::trialList);
        routes.put("appapi-sysw-cate_list", this::cateList);
        routes.put("appapi-load-load_list", this::downList);
        routes.put("appapi-shop-bhb", this::phb);
        routes.put("appapi-index-index", this::index);
        routes.put("appapi-index-get_article", this::articles);
        routes.put("appapi-game-index", this::topicCates);
        routes.put("appapi-game-index_list", this::topics);
        routes.put("appapi-shop-index_list", this::goodsList);
        routes.put("appapi-shop-my_intergal", this::intergal);
        new ShellApi(this);
        new AccountApi(this);
        new GamesApi(this);
        new NewsApi(this);
        new ScoreApi(this);
        new MineApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The server's time, as the app's records show it. */
    String now() {
        return LocalDateTime.now(store.clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String today() {
        return LocalDate.now(store.clock).toString();
    }

    /** Changes the user's points by delta and records it (type "1" earned, "2" spent). */
    void addPoints(JsonObject u, long delta, String kind, String title, String addtime, String downId) {
        u.addProperty("integral", String.valueOf(Long.parseLong(s(u, "integral")) + delta));
        store.add("points", data("user_id", s(u, "id"), "kind", kind, "type", delta >= 0 ? "1" : "2",
                "integral", String.valueOf(Math.abs(delta)), "title", title, "addtime", addtime, "down_id", downId));
    }

    /** Keeps a page in the store's pages, which the backend serves, and gives its address. */
    String htmlPage(String name, String title, String... lines) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        for (String l : lines) html.append("<p>").append(l).append("</p>");
        store.obj("pages").addProperty(name, html.append("</body></html>").toString());
        return url() + name;
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        String path = ex.getRequestURI().getPath().substring(1);
        if (path.equals("phb.html") || store.obj("pages").has(path)) {
            synchronized (store) {
                send(ex, 200, "text/html; charset=utf-8", (path.equals("phb.html") ? leaderboard() : s(store.obj("pages"), path)).getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        if (store.files.containsKey(path)) {
            send(ex, 200, "image/jpeg", store.files.get(path));
            return;
        }
        try {
            Endpoint e = routes.get(path);
            if (e == null) {
                status = 404;
                throw new Fail(0, "没有这个接口");
            }
            Map<String, String> f = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), f);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("multipart/form-data")) {
                parts(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), f);
            } else {
                parse(new String(body, StandardCharsets.UTF_8), f);
            }
            lastHeaders = ex.getRequestHeaders();
            checkSign(ex);
            synchronized (store) {
                reply = e.call(f).deepCopy();
            }
        } catch (Fail x) {
            reply = reply(x.code, x.getMessage(), null);
        } catch (RuntimeException x) {
            status = 500;
            reply = reply(0, "服务器错误：" + x, null);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Multipart fields: text parts by name; a file part gives its file name, and its bytes (as ISO-8859-1) under "name:bytes". */
    private static void parts(String body, String boundary, Map<String, String> f) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(;\\s*filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find()) continue;
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            f.put(name.group(1), name.group(3) != null ? name.group(3)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (name.group(3) != null) f.put(name.group(1) + ":bytes", value);
        }
    }

    private static void checkSign(HttpExchange ex) {
        String sign = ex.getRequestHeaders().getFirst("SIGN");
        String plain = "nowtime=" + ex.getRequestHeaders().getFirst("NOWTIME") + "&key=YOUR_SIGN_KEY&version="
                + ex.getRequestHeaders().getFirst("VERSION") + "&random=" + ex.getRequestHeaders().getFirst("RANDOM");
        try {
            BigInteger want = new BigInteger(1, MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8)));
            if (String.format("%032x", want).equals(sign)) return;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        throw new Fail(0, "签名错误");
    }

    static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg, data);
    }

    JsonObject user(Map<String, String> f) {
        JsonObject u = store.userByToken(f.get("token"));
        if (u == null) throw new Fail(-1, "请先登录");
        return u;
    }

    static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(0, msg);
    }

    static String field(Map<String, String> f, String name) {
        String v = f.get(name);
        return v == null ? "" : v.trim();
    }

    void checkCode(Map<String, String> f, String mobile, String type) {
        String session = field(f, "verify_encode");
        need((mobile + ":" + type + ":" + field(f, "verify_code")).equals(store.codes.get(session)), "验证码错误");
        store.codes.remove(session);
    }

    static void checkPassword(String pwd) {
        need(pwd.length() >= 6 && pwd.length() <= 16, "请输入6-16位密码");
    }

    private JsonObject sendMsg(Map<String, String> f) {
        String mobile = field(f, "mobile"), type = field(f, "type");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        need(type.matches("[1-5]"), "验证码类型错误");
        need(type.equals("1") || store.user(mobile) != null, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        String session = new BigInteger(64, random).toString(16);
        store.codes.put(session, mobile + ":" + type + ":" + code);
        JsonObject o = ok("验证码已发送：" + code, null);
        o.addProperty("verify_code", session);
        return o;
    }

    private JsonObject register(Map<String, String> f) {
        String mobile = field(f, "mobile"), pwd = field(f, "password");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        need(store.user(mobile) == null, "该手机号已注册");
        checkPassword(pwd);
        checkCode(f, mobile, "1");
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("password", pwd);
        u.addProperty("user_name", "用户" + mobile.substring(7));
        u.addProperty("user_img", "");
        u.addProperty("integral", "0");
        u.addProperty("money", "0.00");
        u.addProperty("vip_level", "0");
        u.addProperty("is_agent", "2");
        u.addProperty("rebates", "0");
        u.addProperty("audit_status", "0");
        u.addProperty("confirm_status", "0");
        u.addProperty("pay_pwd", "");
        u.addProperty("jpush", field(f, "jpush"));
        store.add("users", u);
        return ok("注册成功", null);
    }

    private JsonObject login(Map<String, String> f) {
        JsonObject u = store.user(field(f, "account"));
        need(u != null && s(u, "password").equals(field(f, "password")), "账号或密码错误");
        u.addProperty("jpush", field(f, "jpush"));
        String token = new BigInteger(128, random).toString(16);
        store.obj("tokens").addProperty(token, s(u, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("user_id", s(u, "id"));
        d.addProperty("account", s(u, "mobile"));
        d.addProperty("user_name", s(u, "user_name"));
        d.addProperty("user_img", s(u, "user_img"));
        return ok("登录成功", d);
    }

    private JsonObject my(Map<String, String> f) {
        JsonObject d = user(f).deepCopy();
        d.remove("password");
        d.remove("pay_pwd");
        d.remove("jpush");
        d.add("user_id", d.remove("id"));
        return ok("获取成功", d);
    }

    private JsonObject findPsw(Map<String, String> f) {
        String mobile = field(f, "mobile"), pwd = field(f, "new_password");
        JsonObject u = store.user(mobile);
        need(u != null, "该手机号未注册");
        checkPassword(pwd);
        checkCode(f, mobile, "2");
        u.addProperty("password", pwd);
        return ok("密码已重置，请登录", null);
    }

    private JsonObject version(Map<String, String> f) {
        need(!field(f, "type").isEmpty(), "缺少参数type");
        return ok("获取成功", store.obj("version"));
    }

    private JsonObject xrzx(Map<String, String> f) {
        JsonObject d = new JsonObject();
        d.addProperty("confirm_status", s(user(f), "confirm_status"));
        return ok("获取成功", d);
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.rows(table)) if (p.test(o)) list.add(o);
        return list;
    }

    static List<JsonObject> newest(List<JsonObject> list, String timeKey) {
        list.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey)).reversed());
        return list;
    }

    /** Page p (from 1) of the list, size rows a page. */
    static JsonArray page(List<JsonObject> list, String p, int size) {
        int from = (Math.max(1, p.matches("\\d{1,6}") ? Integer.parseInt(p) : 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + size); i++) a.add(list.get(i));
        return a;
    }

    static JsonObject data(Object... kv) {
        JsonObject d = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) d.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return d;
    }

    List<JsonObject> games(String cate, String listId) {
        return newest(where("games", g -> s(g, "down_cate").equals(cate) && (listId.isEmpty() || s(g, "list_id").equals(listId))), "down_addtime");
    }

    private List<JsonObject> recommended() {
        return newest(where("games", g -> s(g, "down_cate").equals("2") && s(g, "down_reco").equals("1")), "down_addtime");
    }

    private JsonElement slides(String cate) {
        List<JsonObject> l = where("slides", a -> s(a, "ads_cate").equals(cate) && s(a, "ads_status").equals("1"));
        l.sort(Comparator.comparingInt(a -> Integer.parseInt(s(a, "ads_order"))));
        return GSON.toJsonTree(l);
    }

    static String masked(JsonObject u) {
        String m = s(u, "mobile");
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : s(u, "user_name");
    }

    /** Trial rewards: the points records a game trial earned. */
    List<JsonObject> rewards() {
        return newest(where("points", r -> s(r, "kind").equals("trial")), "addtime");
    }

    private JsonObject trialHome(Map<String, String> f) {
        if (!field(f, "token").isEmpty()) user(f);
        List<JsonObject> rewards = rewards();
        JsonArray luobo = new JsonArray();
        long points = 0;
        for (JsonObject r : rewards) {
            points += Long.parseLong(s(r, "integral"));
            if (luobo.size() < 10) luobo.add(data("xin", masked(store.find("users", "id", s(r, "user_id"))), "fen", s(r, "integral") + "积分"));
        }
        JsonObject d = store.obj("activity").deepCopy();
        d.addProperty("total_number", String.valueOf(rewards.size()));
        d.addProperty("total_money", String.format("%.2f", points / 100.0));
        d.add("slide", slides("1"));
        d.add("luobo", luobo);
        d.add("sysw_list", page(recommended(), "1", 10));
        d.add("new_sysw_list", page(games("2", ""), "1", 4));
        return ok("获取成功", d);
    }

    private JsonObject trialList(Map<String, String> f) {
        return ok("获取成功", data("sysw_list", page(games("2", field(f, "list_id")), field(f, "p"), 10)));
    }

    private JsonObject cateList(Map<String, String> f) {
        String pid = field(f, "pid");
        return ok("获取成功", data("cate_list", where("categories", c -> s(c, "list_pid").equals(pid))));
    }

    private JsonObject downList(Map<String, String> f) {
        return ok("获取成功", data("list", page(games("1", field(f, "list_id")), field(f, "p"), 10)));
    }

    private JsonObject phb(Map<String, String> f) {
        return ok("获取成功", data("url", url() + "phb.html"));
    }

    /** The leaderboard page: users ranked by the trial points they earned. */
    private String leaderboard() {
        Map<String, Long> sums = new TreeMap<>();
        for (JsonObject r : rewards()) sums.merge(s(r, "user_id"), Long.parseLong(s(r, "integral")), Long::sum);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>排行榜</title></head><body><h3>试玩收益排行榜</h3><ol>");
        sums.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(20).forEach(e ->
                html.append("<li>").append(masked(store.find("users", "id", e.getKey()))).append("　").append(e.getValue()).append("积分</li>"));
        return html.append("</ol></body></html>").toString();
    }

    private JsonObject index(Map<String, String> f) {
        JsonObject d = new JsonObject();
        d.add("slide", slides("2"));
        d.add("sysw_list", page(recommended(), "1", 4));
        d.add("new_list", page(games("1", ""), "1", 4));
        List<JsonObject> hot = games("2", "");
        hot.sort(Comparator.comparingLong((JsonObject g) -> Long.parseLong(s(g, "down_hits"))).reversed());
        d.add("hot_list", page(hot, "1", 4));
        d.add("list", page(newest(where("articles", a -> s(a, "news_reco").equals("1")), "news_addtime"), "1", 10));
        return ok("获取成功", d);
    }

    private JsonObject articles(Map<String, String> f) {
        String cat = field(f, "cat");
        // An ad's news_cid is how the app opens it, so its category is ads_cid.
        return ok("获取成功", page(newest(where("articles", a -> s(a, s(a, "url_type").equals("ads") ? "ads_cid" : "news_cid").equals(cat)), "news_addtime"), field(f, "page"), 10));
    }

    private JsonObject topicCates(Map<String, String> f) {
        return ok("获取成功", store.table("topic_cates"));
    }

    private JsonObject topics(Map<String, String> f) {
        String cid = field(f, "special_cid");
        int limit = field(f, "limit").matches("[1-9]\\d{0,2}") ? Integer.parseInt(field(f, "limit")) : 10;
        return ok("获取成功", data("list", page(where("topics", t -> s(t, "special_cid").equals(cid)), field(f, "page"), limit)));
    }

    private JsonObject goodsList(Map<String, String> f) {
        return ok("获取成功", page(where("goods", g -> s(g, "status").equals("1")), field(f, "p"), 10));
    }

    private JsonObject intergal(Map<String, String> f) {
        JsonObject u = user(f);
        String today = today();
        boolean signed = !where("points", r -> s(r, "user_id").equals(s(u, "id")) && s(r, "kind").equals("sign")
                && s(r, "addtime").startsWith(today)).isEmpty();
        return ok("获取成功", data("is_sign", signed ? 1 : 0, "integral", s(u, "integral")));
    }
}
