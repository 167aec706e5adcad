// Stand-in for the app's backend: the points mall, orders and addresses endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Store.s;

final class ScoreApi {
    private static final int SIGN_POINTS = 10, RETRO_POINTS = 20, NEW_USER_POINTS = 500;
    private static final Map<String, String> STATUS = Map.of("0", "待付款", "1", "待发货", "2", "已发货", "3", "已完成");
    private final Backend b;

    ScoreApi(Backend b) {
        this.b = b;
        b.route("appapi-shop-detail_shop", this::goodsDetail);
        b.route("appapi-shop-signview", this::signView);
        b.route("appapi-shop-sign", this::sign);
        b.route("appapi-shop-intergal_detail", this::history);
        b.route("appapi-shop-task", this::tasks);
        b.route("appapi-shop-xrzxajax", this::claimNewUser);
        b.route("appapi-shop-cumu_ajax", this::claimCumulative);
        b.route("appapi-shop-fbsw_ajax", this::published);
        b.route("appapi-order-order_list", this::orders);
        b.route("appapi-order-order_info", this::orderInfo);
        b.route("appapi-order-address_list", this::addresses);
        b.route("appapi-order-address_del", this::deleteAddress);
        b.route("appapi-order-ajax_add_address", this::saveAddress);
    }

    private List<JsonObject> mine(String table, JsonObject u, String kind) {
        return b.where(table, r -> s(r, "user_id").equals(s(u, "id")) && (kind == null || s(r, "kind").equals(kind)));
    }

    private JsonObject goods(String id) {
        JsonObject g = b.store.find("goods", "id", id);
        need(g != null, "商品不存在");
        return g;
    }

    private JsonObject goodsDetail(Map<String, String> f) {
        JsonObject g = goods(field(f, "goods_id"));
        String price = s(g, "score") + "积分" + (s(g, "price").equals("0.00") ? "" : "+" + s(g, "price") + "元");
        return ok("获取成功", data("type", s(g, "status").equals("1") ? "1" : "0", "url", b.htmlPage("goods-" + s(g, "id") + ".html",
                s(g, "name"), "兑换价：" + price, "原价：" + s(g, "cost") + "元")));
    }

    private List<JsonObject> signs(JsonObject u, String prefix) {
        List<JsonObject> l = mine("points", u, "sign");
        l.removeIf(r -> !s(r, "addtime").startsWith(prefix));
        return l;
    }

    private int cards(JsonObject u) {
        String n = s(b.store.obj("retro_cards"), s(u, "id"));
        return n.isEmpty() ? 0 : Integer.parseInt(n);
    }

    /** The current month's calendar: 1 signed, 2 today unsigned, 3 a missed day, 0 days to come. */
    private JsonObject signView(Map<String, String> f) {
        JsonObject u = b.user(f);
        LocalDate today = LocalDate.now(b.store.clock);
        JsonArray days = new JsonArray();
        for (LocalDate d = today.withDayOfMonth(1); d.getMonth() == today.getMonth(); d = d.plusDays(1)) {
            int state = !signs(u, d.toString()).isEmpty() ? 1 : d.equals(today) ? 2 : d.isBefore(today) ? 3 : 0;
            days.add(data("is_retro", state, "day", String.valueOf(d.getDayOfMonth()), "ymd", d.toString()));
        }
        int cards = cards(u);
        JsonObject d = data("my_retro_card_count", String.valueOf(cards), "is_card", cards > 0 ? 1 : 0,
                "cumu_sign", String.valueOf(signs(u, today.toString().substring(0, 8)).size()), "ymd", today.toString(),
                "is_today_sign", signs(u, today.toString()).isEmpty() ? "0" : "1", "today_integral", String.valueOf(SIGN_POINTS),
                "month", String.valueOf(today.getMonthValue()),
                "content", "每日签到得" + SIGN_POINTS + "积分；漏签的日子可用补签卡补签，没有补签卡时每次补签消耗" + RETRO_POINTS + "积分。");
        d.add("list", days);
        return ok("获取成功", d);
    }

    private JsonObject sign(Map<String, String> f) {
        JsonObject u = b.user(f);
        LocalDate today = LocalDate.now(b.store.clock), day;
        try {
            day = field(f, "ymd").isEmpty() ? today : LocalDate.parse(field(f, "ymd"));
        } catch (DateTimeParseException e) {
            throw new Backend.Fail(0, "日期错误");
        }
        need(!day.isAfter(today), "还没到这一天");
        need(day.getMonth() == today.getMonth() && day.getYear() == today.getYear(), "只能补签本月的日期");
        need(signs(u, day.toString()).isEmpty(), "这一天已签到");
        String msg = "签到成功，积分+" + SIGN_POINTS;
        if (day.isBefore(today)) {
            int cards = cards(u);
            if (cards > 0) {
                b.store.obj("retro_cards").addProperty(s(u, "id"), String.valueOf(cards - 1));
                msg = "补签成功，已使用1张补签卡";
            } else {
                need(Integer.parseInt(s(u, "integral")) >= RETRO_POINTS, "积分不足，无法补签");
                b.addPoints(u, -RETRO_POINTS, "retro", "补签" + day, b.now(), "");
                msg = "补签成功，消耗" + RETRO_POINTS + "积分";
            }
        }
        b.addPoints(u, SIGN_POINTS, "sign", "每日签到", day + b.now().substring(10), "");
        return ok(msg, null);
    }

    private JsonObject history(Map<String, String> f) {
        JsonObject u = b.user(f);
        return ok("获取成功", data("integral", s(u, "integral"), "overdue", "积分自获得之日起一年内有效",
                "list", Backend.newest(mine("points", u, null), "addtime")));
    }

    /** How often the user did a task's kind of thing: today for daily tasks, ever for the others. */
    private int done(JsonObject u, JsonObject task) {
        String today = b.today();
        List<JsonObject> l = mine("points", u, s(task, "kind"));
        if (s(task, "group").equals("daily")) l.removeIf(r -> !s(r, "addtime").startsWith(today));
        return l.size();
    }

    private boolean over(JsonObject u, JsonObject task) {
        return done(u, task) >= Integer.parseInt(s(task, "need"));
    }

    private boolean claimed(JsonObject u, String kind, String title) {
        return mine("points", u, kind).stream().anyMatch(r -> s(r, "title").equals(title));
    }

    private JsonObject tasks(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonArray xrzx = new JsonArray(), daily = new JsonArray(), cumu = new JsonArray();
        boolean allNew = true;
        for (JsonObject t : b.store.rows("tasks")) {
            JsonObject row = data("title", s(t, "title"), "img", s(t, "img"), "once", "+" + s(t, "reward") + "积分",
                    "everyday", s(t, "everyday"), "complete", Math.min(done(u, t), Integer.parseInt(s(t, "need"))) + "/" + s(t, "need"),
                    "is_over", over(u, t) ? 1 : 0, "type", s(t, "type"));
            switch (s(t, "group")) {
                case "new":
                    allNew &= over(u, t);
                    xrzx.add(row);
                    break;
                case "daily":
                    daily.add(row);
                    break;
                default:
                    if (claimed(u, "cumu", s(t, "title"))) break;
                    row.addProperty("type", s(t, "id"));
                    row.addProperty("type_url", s(t, "type"));
                    cumu.add(row);
            }
        }
        int state = claimed(u, "xrzx", "新手任务奖励") ? 2 : allNew ? 1 : 0;
        return ok("获取成功", data("is_xrzx", state, "ads", b.where("slides", a -> s(a, "ads_cate").equals("3") && s(a, "ads_status").equals("1")),
                "xrzx", xrzx, "list", daily, "cumu_info", cumu));
    }

    private JsonObject claimNewUser(Map<String, String> f) {
        JsonObject u = b.user(f);
        need(!claimed(u, "xrzx", "新手任务奖励"), "新手奖励已领取");
        need(b.where("tasks", t -> s(t, "group").equals("new")).stream().allMatch(t -> over(u, t)), "请先完成新手任务");
        b.addPoints(u, NEW_USER_POINTS, "xrzx", "新手任务奖励", b.now(), "");
        u.addProperty("confirm_status", "1");
        return ok("领取成功，" + NEW_USER_POINTS + "积分已到账", null);
    }

    private JsonObject claimCumulative(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject t = b.store.find("tasks", "id", field(f, "type"));
        need(t != null && s(t, "group").equals("cumu"), "任务不存在");
        need(!claimed(u, "cumu", s(t, "title")), "奖励已领取");
        need(over(u, t), "任务还未完成");
        b.addPoints(u, Integer.parseInt(s(t, "reward")), "cumu", s(t, "title"), b.now(), "");
        return ok("领取成功", null);
    }

    private int players(JsonObject game, String platform) {
        return b.where("trials", t -> s(t, "down_id").equals(s(game, "down_id")) && s(t, "platform").equals(platform)).size();
    }

    /** The user's published games, each with its Android (down_real) and Apple (down_real1) players counted. */
    private JsonObject published(Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Backend.page(Backend.newest(mine("published", b.user(f), null), "addtime"), field(f, "p"), 10)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("down_real", String.valueOf(players(p, "1")));
            p.addProperty("down_real1", String.valueOf(players(p, "2")));
            a.add(p);
        }
        return ok("获取成功", a);
    }

    private JsonObject order(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.addProperty("order_status_name", STATUS.get(s(o, "order_status")));
        return r;
    }

    private JsonObject orders(Map<String, String> f) {
        String status = field(f, "order_status");
        List<JsonObject> l = mine("orders", b.user(f), null);
        l.removeIf(o -> !status.equals("0") && !s(o, "order_status").equals(status));
        JsonArray a = new JsonArray();
        for (JsonElement o : Backend.page(Backend.newest(l, "addtime"), field(f, "p"), 10)) a.add(order(o.getAsJsonObject()));
        return ok("获取成功", a);
    }

    private JsonObject myOrder(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonObject o = b.store.find("orders", "order_id", field(f, "order_id"));
        need(o != null && s(o, "user_id").equals(s(u, "id")), "订单不存在");
        return o;
    }

    private JsonObject orderInfo(Map<String, String> f) {
        JsonObject o = myOrder(f);
        JsonArray soft = new JsonArray();
        soft.add(data("img", s(o, "img"), "name", s(o, "goods_name"), "price", s(o, "price"), "integral", s(o, "integral"), "goods_id", s(o, "goods_id")));
        JsonObject a = b.store.find("addresses", "address_id", s(o, "address_id"));
        String to = a == null ? "" : s(a, "consignee") + " " + s(a, "mobile") + " " + s(a, "province") + " " + s(a, "address");
        return ok("获取成功", data("order_info_url", b.htmlPage("order-" + s(o, "order_id") + ".html", "订单详情", "订单号：" + s(o, "order_id"),
                "状态：" + STATUS.get(s(o, "order_status")), "下单时间：" + s(o, "addtime"), "收货人：" + to), "soft", soft));
    }

    private JsonObject addresses(Map<String, String> f) {
        List<JsonObject> l = mine("addresses", b.user(f), null);
        l.sort((x, y) -> s(y, "is_default").compareTo(s(x, "is_default")));
        return ok("获取成功", Backend.GSON.toJsonTree(l));
    }

    private JsonObject myAddress(Map<String, String> f, JsonObject u) {
        JsonObject a = b.store.find("addresses", "address_id", field(f, "address_id"));
        need(a != null && s(a, "user_id").equals(s(u, "id")), "地址不存在");
        return a;
    }

    /** Keeps one default address: the one just made default, else the first left. */
    private void oneDefault(JsonObject u, JsonObject chosen) {
        List<JsonObject> l = mine("addresses", u, null);
        if (chosen == null && l.stream().noneMatch(a -> s(a, "is_default").equals("1")) && !l.isEmpty()) chosen = l.get(0);
        if (chosen == null) return;
        for (JsonObject a : l) a.addProperty("is_default", a == chosen ? "1" : "0");
    }

    private JsonObject deleteAddress(Map<String, String> f) {
        JsonObject u = b.user(f);
        b.store.table("addresses").remove(myAddress(f, u));
        oneDefault(u, null);
        return ok("删除成功", null);
    }

    private JsonObject saveAddress(Map<String, String> f) {
        JsonObject u = b.user(f);
        String name = field(f, "consignee"), mobile = field(f, "mobile"), pca = field(f, "pca"), address = field(f, "address");
        need(!name.isEmpty(), "请填写姓名！");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号");
        need(pca.split("-").length == 3, "请选择城市！");
        need(!address.isEmpty(), "请填写详细地址！");
        boolean update = !field(f, "address_id").isEmpty();
        JsonObject a = update ? myAddress(f, u) : b.store.add("addresses", data("user_id", s(u, "id")));
        a.addProperty("address_id", s(a, "id"));
        a.addProperty("consignee", name);
        a.addProperty("mobile", mobile);
        a.addProperty("province", pca);
        a.addProperty("address", address);
        a.addProperty("is_default", "0");
        oneDefault(u, field(f, "is_default").equals("1") ? a : null);
        return ok(update ? "修改成功" : "添加成功", null);
    }
}
