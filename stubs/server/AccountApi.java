// Stand-in for the app's backend: the account endpoints.
package server;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Store.s;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class AccountApi {
    private final Backend b;

    AccountApi(Backend b) {
        this.b = b;
        b.route("appapi-user-three_login", this::threeLogin);
        b.route("appapi-user-three_bind_mobile", this::bindMobile);
        b.route("appapi-user-ajax_modifyPsw", this::modifyPsw);
        b.route("appapi-user-my_paypwd_ajax", this::payPwd);
        b.route("appapi-user-my_alipay_ajax", this::alipay);
        b.route("appapi-user-ajax_userImg", this::avatar);
        b.route("appapi-user-upload_new", this::upload);
        b.route("appapi-user-my_identity", this::identity);
        b.route("appapi-user-my_identity_ajax", this::submitIdentity);
        b.route("appapi-user-ajax_fadeback", this::feedback);
    }

    /** A new session for the user on this device, shaped as LoginResponse's data. */
    private JsonObject session(JsonObject u, Map<String, String> f, String msg) {
        u.addProperty("jpush", field(f, "jpush"));
        String token = new BigInteger(128, b.random).toString(16);
        b.store.obj("tokens").addProperty(token, s(u, "id"));
        return ok(msg, data("token", token, "user_id", s(u, "id"), "account", s(u, "mobile"),
                "user_name", s(u, "user_name"), "user_img", s(u, "user_img")));
    }

    /** A sign-in through QQ, WeChat or Weibo: logs in the account bound to it, else asks for a phone (code 2). */
    private JsonObject threeLogin(Map<String, String> f) {
        String type = field(f, "type"), openid = field(f, "openid");
        need(type.matches("qq|wx|wb") && !openid.isEmpty(), "登录失败");
        JsonObject o = null;
        for (JsonObject r : b.where("oauth", r -> s(r, "type").equals(type) && s(r, "openid").equals(openid))) o = r;
        if (o == null) o = b.store.add("oauth", data("type", type, "openid", openid, "user_id", ""));
        o.addProperty("user_name", field(f, "user_name"));
        o.addProperty("user_img", field(f, "user_img"));
        JsonObject u = b.store.find("users", "id", s(o, "user_id"));
        if (u != null) return session(u, f, "登录成功");
        return Backend.reply(2, "请绑定手机号", data("user_id", s(o, "id")));
    }

    /** Binds a pending third-party sign-in to a phone: the account of that phone, or a new one. */
    private JsonObject bindMobile(Map<String, String> f) {
        String mobile = field(f, "mobile");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        JsonObject o = b.store.find("oauth", "id", field(f, "user_id"));
        need(o != null && s(o, "user_id").isEmpty(), "授权已失效，请重新登录");
        b.checkCode(f, mobile, "1");
        JsonObject u = b.store.user(mobile);
        if (u == null) {
            u = b.store.add("users", data("mobile", mobile, "password", new BigInteger(128, b.random).toString(16),
                    "user_name", s(o, "user_name"), "user_img", s(o, "user_img"), "integral", "0", "money", "0.00",
                    "vip_level", "0", "is_agent", "2", "rebates", "0", "audit_status", "0", "confirm_status", "0", "pay_pwd", ""));
        }
        o.addProperty("user_id", s(u, "id"));
        return session(u, f, "绑定成功");
    }

    private JsonObject modifyPsw(Map<String, String> f) {
        JsonObject u = b.user(f);
        String pwd = field(f, "new_password");
        Backend.checkPassword(pwd);
        b.checkCode(f, s(u, "mobile"), "3");
        u.addProperty("password", pwd);
        return ok("密码修改成功", null);
    }

    private JsonObject payPwd(Map<String, String> f) {
        JsonObject u = b.user(f);
        String pwd = field(f, "pay_pwd");
        need(!pwd.isEmpty(), "请输入密码");
        need(pwd.equals(field(f, "pay_pwd1")), "两次输入的密码不一致");
        Backend.checkPassword(pwd);
        b.checkCode(f, s(u, "mobile"), "5");
        u.addProperty("pay_pwd", pwd);
        return ok("交易密码设置成功", null);
    }

    private JsonObject alipay(Map<String, String> f) {
        JsonObject u = b.user(f);
        String account = field(f, "alipay_account"), name = field(f, "alipay_name");
        need(!account.isEmpty(), "请输入支付宝账号");
        need(!name.isEmpty(), "请输入真实姓名");
        b.checkCode(f, s(u, "mobile"), "4");
        u.addProperty("alipay_account", account);
        u.addProperty("alipay_name", name);
        return ok("支付宝绑定成功", null);
    }

    /** Keeps the uploaded file under a new path in the directory, which the backend serves, and gives the path. */
    private String saved(Map<String, String> f, String directory) {
        need(!field(f, "file").isEmpty(), "请上传图片");
        String path = directory + "/" + new BigInteger(64, b.random).toString(16) + ".jpg";
        b.store.files.put(path, f.get("file:bytes").getBytes(StandardCharsets.ISO_8859_1));
        return path;
    }

    private JsonObject avatar(Map<String, String> f) {
        JsonObject u = b.user(f);
        u.addProperty("user_img", b.url() + saved(f, "avatar"));
        return ok("上传成功", data("user_img", s(u, "user_img")));
    }

    private JsonObject upload(Map<String, String> f) {
        b.user(f);
        String url = saved(f, field(f, "directory").isEmpty() ? "upload" : field(f, "directory"));
        return ok("上传成功", data("url", url, "all_url", b.url() + url));
    }

    private JsonObject identity(Map<String, String> f) {
        JsonObject u = b.user(f);
        String z = s(u, "zphone"), bp = s(u, "bphone");
        return ok("获取成功", data("true_name", s(u, "true_name"), "idcard", s(u, "idcard"), "zphone", z, "bphone", bp,
                "zphone_url", z.isEmpty() ? "" : b.url() + z, "bphone_url", bp.isEmpty() ? "" : b.url() + bp,
                "audit_status", s(u, "audit_status").isEmpty() ? "0" : s(u, "audit_status")));
    }

    private JsonObject submitIdentity(Map<String, String> f) {
        JsonObject u = b.user(f);
        need(!s(u, "audit_status").equals("1"), "已通过实名认证");
        need(!s(u, "audit_status").equals("2"), "实名认证审核中，请耐心等待");
        need(!field(f, "true_name").isEmpty(), "请输入姓名");
        need(field(f, "idcard").matches("\\d{17}[\\dXx]"), "请输入正确的身份证号");
        need(!field(f, "zphone").isEmpty(), "请上传身份证正面照");
        need(!field(f, "bphone").isEmpty(), "请上传身份证反面照");
        for (String k : new String[]{"true_name", "idcard", "zphone", "bphone"}) u.addProperty(k, field(f, k));
        u.addProperty("audit_status", "2");
        return ok("提交成功，请等待审核", null);
    }

    private JsonObject feedback(Map<String, String> f) {
        String type = field(f, "type"), content = field(f, "content");
        need(type.matches("内容建议|产品建议|技术问题|其它"), "请选择反馈类型");
        need(!content.isEmpty(), "请输入反馈内容");
        b.store.add("feedback", data("type", type, "content", content, "contact", field(f, "contact"),
                "source", field(f, "source"), "addtime", b.now()));
        return ok("感谢您的反馈", null);
    }
}
