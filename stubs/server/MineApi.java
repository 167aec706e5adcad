// Stand-in for the app's backend: the mine, wallet, VIP, agent and promotion endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Store.s;

final class MineApi {
    /** Points a yuan buys, and what a yuan of withdrawal costs. */
    static final int RATE = 100;
    private final Backend b;

    MineApi(Backend b) {
        this.b = b;
        b.route("appapi-vip-vip_view", this::vipView);
        b.route("appapi-vip-upgrade_vip", this::upgradeVip);
        b.route("appapi-vip-vip_agent_view", this::agentView);
        b.route("appapi-vip-is_agent_ajax", this::becomeAgent);
        b.route("appapi-shop-agent", this::promote);
        b.route("appapi-shop-agent_invite_active", this::inviteActive);
        b.route("appapi-shop-agent_invite_active_get_reward", this::inviteReward);
        b.route("appapi-user-my_recharge_integral", this::rechargeOptions);
        b.route("appapi-user-recharge_ajax", this::recharge);
        b.route("appapi-user-my_account", this::account);
        b.route("appapi-user-my_wx_ajax", this::bindWx);
        b.route("appapi-user-cash_ajax", this::withdraw);
        b.route("appapi-order-confirm", this::orderConfirm);
        b.route("appapi-order-ajax_order", this::order);
    }

    private static long points(JsonObject u) {
        return Long.parseLong(s(u, "integral"));
    }

    private String page(String name) {
        return b.url() + name + ".html";
    }

    private JsonObject level(String level) {
        return b.store.find("vip_levels", "level", level);
    }

    private JsonObject vipView(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject next = level(String.valueOf(Integer.parseInt(s(u, "vip_level")) + 1));
        JsonObject info = next == null
                ? data("max_status", 1, "need_integral", "0", "name", s(level(s(u, "vip_level")), "name"))
                : data("max_status", 0, "need_integral", s(next, "need_integral"), "name", s(next, "name"));
        JsonObject user = data("integral", s(u, "integral"), "vip_level", s(u, "vip_level"), "user_img", s(u, "user_img"),
                "user_name", s(u, "user_name"), "rebates", s(u, "rebates"), "is_agent", Integer.parseInt(s(u, "is_agent")));
        return ok("获取成功", data("info", info, "user_info", user, "main_url", page("vip"), "detail_url", page("vipdetail")));
    }

    private JsonObject upgradeVip(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject next = level(String.valueOf(Integer.parseInt(s(u, "vip_level")) + 1));
        need(next != null, "您已是最高等级");
        long cost = Long.parseLong(s(next, "need_integral"));
        need(points(u) >= cost, "积分不足");
        b.addPoints(u, -cost, "vip", "开通" + s(next, "name"), b.now(), "");
        u.addProperty("vip_level", s(next, "level"));
        u.addProperty("rebates", s(next, "rebates"));
        return ok("开通成功", null);
    }

    private JsonObject agentView(Map<String, String> f) {
        JsonObject u = b.user(f);
        return ok("获取成功", data("vip_level", s(u, "vip_level"), "rebates", s(u, "rebates"), "is_agent", s(u, "is_agent"),
                "audit_status", s(u, "audit_status"), "integral", s(u, "integral"), "main_url", page("agent")));
    }

    private JsonObject becomeAgent(Map<String, String> f) {
        JsonObject u = b.user(f);
        need(!s(u, "is_agent").equals("1"), "您已是代理");
        need(Integer.parseInt(s(u, "vip_level")) > 0, "请先开通VIP");
        need(s(u, "audit_status").equals("1"), "请先完成实名认证");
        u.addProperty("is_agent", "1");
        return ok("恭喜您成为代理", null);
    }

    /** The users this user invited, newest first. */
    private List<JsonObject> invitees(JsonObject u) {
        return Backend.newest(b.where("invites", i -> s(i, "user_id").equals(s(u, "id"))), "addtime");
    }

    private static boolean reached(JsonObject invitee) {
        return s(invitee, "confirm_status").equals("1");
    }

    private String myUrl(JsonObject u) {
        return page("invite") + "?pid=" + s(u, "id");
    }

    private JsonArray slogans(String url) {
        JsonArray a = new JsonArray();
        for (var e : b.store.table("invite_slogans")) a.add(data("idol", e.getAsString(), "my_url", url));
        return a;
    }

    /** One row per invitee: masked name, invite time and whether the invitee finished the newcomer task. */
    private List<JsonObject> inviteRows(JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : invitees(u)) {
            JsonObject who = b.store.find("users", "id", s(i, "invitee_id"));
            boolean done = reached(who);
            rows.add(data("user_name", Backend.masked(who), "addtime", s(i, "addtime"), "status", done ? 1 : 0,
                    "status_name", done ? "已完成新手任务" : "未完成新手任务", "status_name_status", done ? "1" : "0"));
        }
        return rows;
    }

    private JsonObject promote(Map<String, String> f) {
        JsonObject u = b.user(f);
        List<JsonObject> all = invitees(u);
        String today = b.today();
        long day = all.stream().filter(i -> s(i, "addtime").startsWith(today)).count();
        String url = myUrl(u);
        return ok("获取成功", data("is_agent", s(u, "is_agent"), "my_url", url, "agent_count_day", String.valueOf(day),
                "agent_count", String.valueOf(all.size()), "rebates", s(u, "rebates"), "idol_list", slogans(url),
                "agent_reward", Backend.page(inviteRows(u), field(f, "page"), 10)));
    }

    /** The invite activity rewards the user has claimed. */
    private List<JsonObject> claims(JsonObject u) {
        return b.where("points", r -> s(r, "user_id").equals(s(u, "id")) && s(r, "kind").equals("invite_active"));
    }

    /** Invite activity state: rounds claimed, invitees reached in the current round, the round size, all reached. */
    private long[] round(JsonObject u) {
        long size = Long.parseLong(s(b.store.obj("invite_active"), "agent_invite_number"));
        long claimed = claims(u).size();
        long reach = invitees(u).stream().filter(i -> reached(b.store.find("users", "id", s(i, "invitee_id")))).count();
        return new long[]{claimed, Math.max(0, Math.min(size, reach - claimed * size)), size, reach};
    }

    private JsonObject inviteActive(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject act = b.store.obj("invite_active");
        long[] r = round(u);
        long total = claims(u).stream().mapToLong(c -> Long.parseLong(s(c, "integral"))).sum();
        JsonObject info = data("agent_invite_count", String.valueOf(invitees(u).size()), "reach_count", String.valueOf(r[3]),
                "total_integral", String.valueOf(total), "differ_number", String.valueOf(r[2] - r[1]),
                "round", String.valueOf(r[0] + 1), "the_number", String.valueOf(r[1]), "agent_invite_number", String.valueOf(r[2]));
        String url = myUrl(u);
        return ok("获取成功", data("confrimtime", reached(u) ? "1" : "0", "my_url", url, "idol", slogans(url),
                "invite_info", info, "list", Backend.page(inviteRows(u), field(f, "page"), 10), "active_that", s(act, "active_that")));
    }

    private JsonObject inviteReward(Map<String, String> f) {
        JsonObject u = b.user(f);
        need(reached(u), "请先完成新手任务");
        long[] r = round(u);
        need(r[1] >= r[2], "还差" + (r[2] - r[1]) + "人完成新手任务");
        b.addPoints(u, Long.parseLong(s(b.store.obj("invite_active"), "reward")), "invite_active", "邀请活动第" + (r[0] + 1) + "轮奖励", b.now(), "");
        return ok("领取成功", null);
    }

    private JsonObject rechargeOptions(Map<String, String> f) {
        b.user(f);
        JsonObject c = b.store.obj("recharge");
        return ok("获取成功", data("title", s(c, "title"), "recharge_content", s(c, "recharge_content"), "list", c.get("list")));
    }

    private static BigDecimal amount(String text, String msg) {
        need(text.matches("\\d{1,6}(\\.\\d{1,2})?") && new BigDecimal(text).signum() > 0, msg);
        return new BigDecimal(text);
    }

    /** Pay-channel order data: an Alipay order string (pay_type "1"/"3") or WeChat prepay fields ("2"). */
    private JsonObject payData(String sn, BigDecimal money, String subject, String payType) {
        if (!payType.equals("2")) {
            // Builds an Alipay order string with app_id fixed to demo and no sign or sign_type
            // parameter, and puts out_trade_no, total_amount and subject at the top level.
            // Alipay's own app pay order strings are signed with the merchant's key and carry
            // those fields inside biz_content, so this string has only the shape of one.
            return data("href", "app_id=demo&method=alipay.trade.app.pay&out_trade_no=" + sn + "&total_amount="
                    + money.setScale(2) + "&subject=" + subject);
        }
        String nonce = new BigInteger(64, b.random).toString(16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The prepayid here is made from the order number instead of being issued by WeChat Pay.
        // partnerid is fixed to demo, and the appid and package fields are left out. The sign is
        // the hex of Java's String hashCode over order number, nonce and time. WeChat Pay's app
        // payment instead expects a sign computed over these fields with the merchant key, and
        // would reject this one.
        return data("wx_pay", data("partnerid", "demo", "prepayid", "wx" + sn, "noncestr", nonce, "timestamp", time,
                "sign", Integer.toHexString((sn + nonce + time).hashCode())));
    }

    private JsonObject recharge(Map<String, String> f) {
        JsonObject u = b.user(f);
        BigDecimal money = amount(field(f, "money"), "请输入正确的金额");
        String payType = field(f, "pay_type");
        need(payType.equals("1") || payType.equals("2"), "请选择支付方式");
        BigDecimal integral = money.multiply(BigDecimal.valueOf(RATE));
        need(field(f, "integral").matches("\\d+(\\.\\d+)?") && new BigDecimal(field(f, "integral")).compareTo(integral) == 0, "充值积分与金额不符");
        JsonObject o = b.store.add("recharges", data("user_id", s(u, "id"), "money", money.setScale(2).toString(),
                "integral", integral.toBigInteger().toString(), "pay_type", payType, "status", "0", "addtime", b.now()));
        o.addProperty("order_sn", "R" + o.get("id").getAsString());
        return ok("下单成功", payData(s(o, "order_sn"), money, "积分充值", payType));
    }

    private static final String[] AUDIT = {"未认证", "已认证", "审核中", "审核失败"};

    private JsonObject account(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject c = b.store.obj("cash");
        JsonArray amounts = new JsonArray();
        for (var m : c.getAsJsonArray("amounts")) amounts.add(data("money", m.getAsString()));
        String audit = s(u, "audit_status");
        return ok("获取成功", data("integral", s(u, "integral"), "wx_account", bound(s(u, "wx_name")), "alipay_account", bound(s(u, "alipay_account")),
                "wx_account_status", s(u, "wx_account").isEmpty() ? 0 : 1, "alipay_account_status", s(u, "alipay_account").isEmpty() ? 0 : 1,
                "audit_status", audit, "audit_status_name", "实名认证：" + AUDIT[Integer.parseInt(audit)],
                "cash_content", s(c, "cash_content"), "cash_arr", amounts));
    }

    private static String bound(String account) {
        return account.isEmpty() ? "未绑定" : account;
    }

    private JsonObject bindWx(Map<String, String> f) {
        JsonObject u = b.user(f);
        need(!field(f, "wx_account").isEmpty(), "微信授权失败");
        u.addProperty("wx_account", field(f, "wx_account"));
        u.addProperty("wx_name", field(f, "wx_name"));
        return ok("绑定成功", null);
    }

    private JsonObject withdraw(Map<String, String> f) {
        JsonObject u = b.user(f);
        String money = field(f, "money"), type = field(f, "cash_type");
        boolean offered = false;
        for (var m : b.store.obj("cash").getAsJsonArray("amounts")) offered |= m.getAsString().equals(money);
        need(offered, "请选择提现金额");
        need(type.equals("1") || type.equals("2"), "请选择提现方式");
        String account = s(u, type.equals("2") ? "wx_account" : "alipay_account");
        need(!account.isEmpty(), type.equals("2") ? "请绑定微信" : "请绑定支付宝");
        need(s(u, "audit_status").equals("1"), "实名认证未通过");
        need(!s(u, "pay_pwd").isEmpty(), "请先设置交易密码");
        need(s(u, "pay_pwd").equals(field(f, "pay_pwd")), "交易密码错误");
        long cost = Long.parseLong(money) * RATE;
        need(points(u) >= cost, "积分不足");
        b.addPoints(u, -cost, "cash", "积分提现" + money + "元", b.now(), "");
        b.store.add("money", data("user_id", s(u, "id"), "money", money, "integral", String.valueOf(cost), "cash_type", type,
                "cash_account", account, "status", "0", "addtime", b.now()));
        return ok("提现申请已提交", null);
    }

    private JsonObject goods(Map<String, String> f) {
        JsonObject g = b.store.find("goods", "id", field(f, "goods_id"));
        need(g != null && s(g, "status").equals("1"), "商品已下架");
        return g;
    }

    private static boolean pointsOnly(JsonObject g) {
        return new BigDecimal(s(g, "price")).signum() == 0;
    }

    private JsonObject address(JsonObject u, String id) {
        for (JsonObject a : b.where("addresses", a -> s(a, "user_id").equals(s(u, "id")))) {
            if (id == null ? s(a, "is_default").equals("1") : id.equals(s(a, "address_id")) || id.equals(s(a, "id"))) return a;
        }
        return null;
    }

    private JsonObject orderConfirm(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject g = goods(f);
        JsonObject a = address(u, null);
        JsonObject addr = a == null ? data("address_id", "") : data("address_id", s(a, "address_id").isEmpty() ? s(a, "id") : s(a, "address_id"),
                "consignee", s(a, "consignee"), "province", s(a, "province"), "address", s(a, "address"), "mobile", s(a, "mobile"));
        return ok("获取成功", data("select_address_info", addr, "select_goods_info", data("name", s(g, "name"), "img", s(g, "img"),
                "integral", s(g, "score"), "type", pointsOnly(g) ? "0" : "1", "price", s(g, "price"))));
    }

    /** Points-only goods are paid at once with points; goods with a price wait for the pay channel. */
    private JsonObject order(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject g = goods(f);
        JsonObject a = address(u, field(f, "address_id"));
        need(a != null, "请选择地址");
        String payType = field(f, "pay_type");
        need(pointsOnly(g) ? payType.equals("1") : payType.equals("2") || payType.equals("3"), "支付方式错误");
        long cost = Long.parseLong(s(g, "score"));
        need(points(u) >= cost, "积分不足");
        boolean paid = pointsOnly(g);
        JsonObject o = b.store.add("orders", data("user_id", s(u, "id"), "goods_id", s(g, "id"), "goods_name", s(g, "name"),
                "img", s(g, "img"), "integral", s(g, "score"), "price", s(g, "price"), "pay_type", payType,
                "address_id", field(f, "address_id"), "order_status", paid ? "1" : "0", "order_status_name", paid ? "待发货" : "待付款",
                "addtime", b.now()));
        o.addProperty("order_id", s(o, "id"));
        if (paid) {
            b.addPoints(u, -cost, "order", "兑换" + s(g, "name"), b.now(), "");
            return ok("兑换成功", new JsonObject());
        }
        return ok("下单成功", payData("G" + s(o, "id"), new BigDecimal(s(g, "price")), s(g, "name"), payType));
    }
}
