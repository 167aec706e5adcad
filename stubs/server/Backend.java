// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 implementing the Api.java endpoints over Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.Map;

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

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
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
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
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
        try {
            Endpoint e = routes.get(ex.getRequestURI().getPath().substring(1));
            if (e == null) {
                status = 404;
                throw new Fail(0, "没有这个接口");
            }
            Map<String, String> f = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), f);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), f);
            lastHeaders = ex.getRequestHeaders();
            checkSign(ex);
            synchronized (store) {
                reply = e.call(f);
            }
        } catch (Fail x) {
            reply = reply(x.code, x.getMessage(), null);
        } catch (RuntimeException x) {
            status = 500;
            reply = reply(0, "服务器错误：" + x, null);
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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

    private JsonObject user(Map<String, String> f) {
        JsonObject u = store.userByToken(f.get("token"));
        if (u == null) throw new Fail(-1, "请先登录");
        return u;
    }

    private static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(0, msg);
    }

    private static String field(Map<String, String> f, String name) {
        String v = f.get(name);
        return v == null ? "" : v.trim();
    }

    private void checkCode(Map<String, String> f, String mobile, String type) {
        String session = field(f, "verify_encode");
        need((mobile + ":" + type + ":" + field(f, "verify_code")).equals(store.codes.get(session)), "验证码错误");
        store.codes.remove(session);
    }

    private static void checkPassword(String pwd) {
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
}
