// Stand-in for the app's backend: the app shell's endpoints (web pages, nickname, share points).
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.ok;
import static server.Store.s;

final class ShellApi {
    private final Backend b;

    ShellApi(Backend b) {
        this.b = b;
        b.route("appapi-user-agreement", f -> page("url", "agreement.html"));
        b.route("appapi-user-about", f -> page("url", "about.html"));
        b.route("appapi-shop-zfsm", f -> page("zfsm_h5", "points-rules.html"));
        b.route("appapi-index-common_problems", f -> page("main_url", "problems.html"));
        b.route("appapi-shop-active_view", this::activeView);
        b.route("appapi-user-ajax_usernick", this::nick);
        b.route("appapi-shop-get_intergal", this::reward);
    }

    /** The address of one of the pages kept in the store, under the name the app reads. */
    private JsonObject page(String key, String name) {
        need(b.store.obj("pages").has(name), "页面不存在");
        return ok("获取成功", data(key, b.url() + name));
    }

    private JsonObject activeView(Map<String, String> f) {
        b.user(f);
        need(s(b.store.obj("activity"), "is_begin").equals("1"), "活动暂未开始");
        return page("main_url", "lottery.html");
    }

    private JsonObject nick(Map<String, String> f) {
        JsonObject u = b.user(f);
        String name = field(f, "user_name");
        need(!name.isEmpty(), "请输入昵称");
        need(name.length() <= 12, "昵称不能超过12个字");
        need(b.where("users", o -> o != u && s(o, "user_name").equals(name)).isEmpty(), "该昵称已被使用");
        u.addProperty("user_name", name);
        return ok("修改成功", null);
    }

    /** Points for a share (type 3) or a comment (type 4), once a day each. */
    private JsonObject reward(Map<String, String> f) {
        JsonObject u = b.user(f);
        String type = field(f, "type");
        JsonObject rule = b.store.obj("rewards").getAsJsonObject(type);
        need(rule != null, "任务类型错误");
        String today = b.today();
        need(b.where("points", r -> s(r, "user_id").equals(s(u, "id")) && s(r, "kind").equals("task" + type)
                && s(r, "addtime").startsWith(today)).isEmpty(), "今日已领取");
        b.addPoints(u, Long.parseLong(s(rule, "integral")), "task" + type, s(rule, "title"), b.now(), "");
        return ok("领取成功，+" + s(rule, "integral") + "积分", null);
    }
}
