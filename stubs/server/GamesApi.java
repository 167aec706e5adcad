// Stand-in for the app's backend: the games endpoints (details, trials, downloads, comments, search, topics).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.newest;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Store.s;

final class GamesApi {
    private final Backend b;

    GamesApi(Backend b) {
        this.b = b;
        b.route("appapi-load-load_info", this::details);
        b.route("appapi-load-load_share", this::share);
        b.route("appapi-load-load_search", this::hot);
        b.route("appapi-load-loadSearchKeyAjax", this::search);
        b.route("appapi-load-load_reply", this::comments);
        b.route("appapi-load-write_comment_ajax", this::writeComment);
        b.route("appapi-article-article_replydo_ajax", this::articleComment);
        b.route("appapi-shop-down_soft", this::download);
        b.route("appapi-shop-idfa_deviceid", this::joinTrial);
        b.route("appapi-shop-fbsw_info_ajax", this::players);
        b.route("appapi-down-try_list", this::myTrials);
        b.route("appapi-sysw-get_reward_all", this::claim);
        b.route("appapi-sysw-select_reco", this::featured);
        b.route("appapi-game-info", this::topic);
        b.route("appapi-game-yxzt_ajax", this::topicList);
    }

    private static int num(String v) {
        return v.matches("\\d{1,9}") ? Integer.parseInt(v) : 0;
    }

    private static int limit(Map<String, String> f) {
        int n = num(field(f, "limit"));
        return n > 0 && n <= 100 ? n : 10;
    }

    /** The logged-in user, or null when no token is sent (a bad token still gets -1). */
    private JsonObject viewer(Map<String, String> f) {
        return field(f, "token").isEmpty() ? null : b.user(f);
    }

    private JsonObject game(String id) {
        JsonObject g = b.store.find("games", "down_id", id);
        need(g != null, "游戏不存在");
        return g;
    }

    private JsonObject terms(String downId) {
        JsonObject t = b.store.find("trial_terms", "down_id", downId);
        return t == null ? new JsonObject() : t;
    }

    private JsonObject trialOf(JsonObject u, String downId) {
        if (u == null) return null;
        List<JsonObject> l = b.where("trials", t -> s(t, "user_id").equals(s(u, "id")) && s(t, "down_id").equals(downId));
        return l.isEmpty() ? null : l.get(0);
    }

    private boolean ended(String downId) {
        String end = s(terms(downId), "down_try_end");
        return !end.isEmpty() && end.compareTo(b.today()) < 0;
    }

    /** Full when the game has a quota and its trials (cate 2) or downloads (cate 1) reached it. */
    private boolean full(JsonObject g) {
        int quota = num(s(terms(s(g, "down_id")), "down_inventory"));
        String table = s(g, "down_cate").equals("2") ? "trials" : "downloads";
        return quota > 0 && b.where(table, r -> s(r, "down_id").equals(s(g, "down_id"))).size() >= quota;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject u = b.store.find("users", "id", s(c, "user_id"));
        JsonObject o = c.deepCopy();
        o.addProperty("comment_id", s(c, "id"));
        o.addProperty("time", s(c, "addtime"));
        o.addProperty("user_name", s(u, "user_name"));
        o.addProperty("user_img", s(u, "user_img"));
        o.addProperty("isUp", 0);
        o.addProperty("stars", String.valueOf(Math.round(Float.parseFloat("0" + s(c, "stars"))))); // the app reads whole stars
        return o;
    }

    private List<JsonObject> commentsOf(String downId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : newest(b.where("comments", c -> s(c, "down_id").equals(downId)), "addtime")) l.add(comment(c));
        return l;
    }

    private JsonObject details(Map<String, String> f) {
        JsonObject u = viewer(f), g = game(field(f, "down_id"));
        String id = s(g, "down_id");
        JsonObject trial = trialOf(u, id);
        boolean done = trial != null && num(s(trial, "claimed_level")) >= num(s(terms(id), "down_reward_count"));
        List<JsonObject> comments = commentsOf(id);
        List<JsonObject> related = b.games(s(g, "down_cate"), s(g, "list_id"));
        related.removeIf(r -> s(r, "down_id").equals(id));
        JsonObject d = data("down_cate", s(g, "down_cate"), "down_cate_status", "1",
                "down_type", ended(id) || done || trial == null && full(g) ? "1" : "2",
                "three_id", trial == null ? "" : s(trial, "id"), "mz", full(g) ? "1" : "0",
                "down_size", s(g, "down_size"), "down_down1", s(g, "down_down1"),
                "load_info_url", b.htmlPage("game-" + id + ".html", s(g, "down_name"), s(g, "down_remark")),
                "most_url", b.htmlPage("game-" + id + "-more.html", s(g, "down_name"), "大小：" + s(g, "down_size"), "下载次数：" + s(g, "down_hits"),
                        "评分：" + s(g, "down_stars"), "试玩截止：" + s(terms(id), "down_try_end")),
                "comment_counts", String.valueOf(comments.size()), "comment_list", comments);
        d.add("related_list", page(related, "1", 4));
        return ok("获取成功", d);
    }

    private JsonObject share(Map<String, String> f) {
        viewer(f);
        JsonObject g = game(field(f, "down_id"));
        return ok("获取成功", data("url", s(g, "down_down1"), "title", s(g, "down_name"), "news_pic", s(g, "down_pic"), "news_remark", s(g, "down_remark")));
    }

    /** The hot search list: the most downloaded games. */
    private JsonObject hot(Map<String, String> f) {
        List<JsonObject> l = b.where("games", g -> true);
        l.sort(Comparator.comparingLong((JsonObject g) -> Long.parseLong(s(g, "down_hits"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject g : l.subList(0, Math.min(6, l.size()))) {
            a.add(data("list_id", s(g, "down_id"), "list_name", s(g, "down_name"), "down_cate", s(g, "down_cate"), "list_jumpurl", s(g, "down_pic")));
        }
        return ok("获取成功", a);
    }

    private JsonObject search(Map<String, String> f) {
        String key = field(f, "key").toLowerCase();
        return ok("获取成功", page(newest(b.where("games", g -> s(g, "down_name").toLowerCase().contains(key)), "down_addtime"), field(f, "p"), 10));
    }

    private JsonObject comments(Map<String, String> f) {
        String id = s(game(field(f, "down_id")), "down_id");
        List<JsonObject> l = commentsOf(id);
        return ok("获取成功", data("count", String.valueOf(l.size()), "comment_list", page(l, field(f, "p"), 10)));
    }

    private JsonObject writeComment(Map<String, String> f) {
        JsonObject u = b.user(f), g = game(field(f, "down_id"));
        String stars = field(f, "stars"), content = field(f, "content");
        need(stars.matches("\\d(\\.\\d+)?") && Float.parseFloat(stars) >= 0.5f && Float.parseFloat(stars) <= 5, "请选择星级");
        need(!content.isEmpty(), "请输入内容");
        need(content.length() <= 200, "评论不能超过200字");
        b.store.add("comments", data("down_id", s(g, "down_id"), "user_id", s(u, "id"),
                "stars", String.valueOf(Math.round(Float.parseFloat(stars))), "content", content, "addtime", b.now()));
        return ok("评论成功", null);
    }

    /** A comment on an article (down_id), or a reply to one of its comments (comment_id). */
    private JsonObject articleComment(Map<String, String> f) {
        JsonObject u = b.user(f), a = b.store.find("articles", "news_id", field(f, "down_id"));
        String content = field(f, "content"), pid = field(f, "comment_id");
        need(a != null, "文章不存在");
        need(!content.isEmpty(), "请输入内容");
        need(content.length() <= 200, "评论不能超过200字");
        JsonObject row = data("news_id", s(a, "news_id"), "user_id", s(u, "id"), "content", content, "addtime", b.now());
        if (!pid.isEmpty()) {
            need(s(b.store.find("comments", "id", pid), "news_id").equals(s(a, "news_id")), "评论不存在");
            row.addProperty("pid", pid);
        }
        b.store.add("comments", row);
        return ok(pid.isEmpty() ? "评论成功" : "回复成功", null);
    }

    /** Counts a download (type 7) of a game, or records a read (type 2) of an article. */
    private JsonObject download(Map<String, String> f) {
        JsonObject u = viewer(f);
        need(field(f, "type").matches("[27]"), "类型错误");
        if (field(f, "type").equals("2")) {
            JsonObject a = b.store.find("articles", "news_id", field(f, "down_id"));
            need(a != null, "文章不存在");
            b.store.add("reads", data("user_id", u == null ? "" : s(u, "id"), "news_id", s(a, "news_id"), "addtime", b.now()));
            return ok("阅读已记录", null);
        }
        JsonObject g = game(field(f, "down_id"));
        g.addProperty("down_hits", String.valueOf(Long.parseLong(s(g, "down_hits")) + 1));
        b.store.add("downloads", data("user_id", u == null ? "" : s(u, "id"), "down_id", s(g, "down_id"),
                "platform", field(f, "platform"), "addtime", b.now()));
        return ok("下载已记录", null);
    }

    /** Signs the user's device up for a game trial; one device takes a game's trial once. */
    private JsonObject joinTrial(Map<String, String> f) {
        JsonObject u = b.user(f), g = game(field(f, "down_id"));
        String id = s(g, "down_id"), device = field(f, "deviceid");
        need(!device.isEmpty(), "获取不到您的设备号，无法下载游戏");
        if (trialOf(u, id) != null) return ok("您已报名该游戏，请继续试玩", null);
        need(!ended(id), "该游戏试玩已结束");
        need(b.where("trials", t -> s(t, "down_id").equals(id) && s(t, "deviceid").equals(device)).isEmpty(), "该设备已试玩过此游戏");
        need(!full(g), "试玩人数已满");
        b.store.add("trials", data("user_id", s(u, "id"), "down_id", id, "deviceid", device, "platform", "1",
                "integral", "0", "integral_level", "0", "claimed_level", "0", "addtime", b.now()));
        g.addProperty("down_count", String.valueOf(num(s(g, "down_count")) + 1));
        return ok("报名成功，请下载安装后开始试玩", null);
    }

    /** Claims the points of the trial stages reached since the last claim. */
    private JsonObject claim(Map<String, String> f) {
        JsonObject u = b.user(f), g = game(field(f, "down_id"));
        JsonObject t = b.store.find("trials", "id", field(f, "three_id"));
        need(t != null && s(t, "user_id").equals(s(u, "id")) && s(t, "down_id").equals(s(g, "down_id")), "您还没有试玩该游戏");
        int level = num(s(t, "integral_level")), stages = Math.max(1, num(s(terms(s(g, "down_id")), "down_reward_count")));
        need(level > num(s(t, "claimed_level")), "暂无可领取的奖励，请继续试玩");
        long total = num(s(g, "down_integral")), points = total * Math.min(level, stages) / stages - num(s(t, "integral"));
        t.addProperty("integral", String.valueOf(num(s(t, "integral")) + points));
        t.addProperty("claimed_level", String.valueOf(level));
        b.addPoints(u, points, "trial", "试玩" + s(g, "down_name") + "奖励", b.now(), s(g, "down_id"));
        return ok("领取成功，获得" + points + "积分", null);
    }

    /** The players of a game the user published: its trial records, newest first. */
    private JsonObject players(Map<String, String> f) {
        JsonObject u = b.user(f);
        String id = field(f, "down_id");
        need(!b.where("published", p -> s(p, "down_id").equals(id) && s(p, "user_id").equals(s(u, "id"))).isEmpty(), "无权查看该游戏");
        JsonArray a = new JsonArray();
        for (Object o : page(newest(b.where("trials", t -> s(t, "down_id").equals(id)), "addtime"), field(f, "p"), 10)) {
            JsonObject t = (JsonObject) o, p = b.store.find("users", "id", s(t, "user_id"));
            a.add(data("addtime", s(t, "addtime"), "platform_name", s(t, "platform").equals("2") ? "苹果" : "安卓",
                    "user_name", s(p, "user_name"), "mobile", Backend.masked(p)));
        }
        return ok("获取成功", a);
    }

    private JsonObject myTrials(Map<String, String> f) {
        JsonObject u = b.user(f);
        JsonArray a = new JsonArray();
        for (Object o : page(newest(b.where("trials", t -> s(t, "user_id").equals(s(u, "id"))), "addtime"), field(f, "page"), limit(f))) {
            JsonObject t = (JsonObject) o, g = game(s(t, "down_id")), terms = terms(s(g, "down_id"));
            a.add(data("down_id", s(g, "down_id"), "down_name", s(g, "down_name"), "down_pic", s(g, "down_pic"),
                    "down_cate", s(g, "down_cate"), "three_id", s(t, "id"), "integral", s(t, "integral"),
                    "integral_level", s(t, "integral_level"), "down_reward_count", s(terms, "down_reward_count"),
                    "down_try_end", s(terms, "down_try_end")));
        }
        return ok("获取成功", data("list", a));
    }

    private JsonObject featured(Map<String, String> f) {
        viewer(f);
        return ok("获取成功", page(newest(b.where("games", g -> s(g, "down_cate").equals("2") && s(g, "down_reco").equals("1")), "down_addtime"), field(f, "page"), 10));
    }

    private List<JsonObject> topicGames(String id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : b.where("topic_games", r -> s(r, "special_id").equals(id))) l.add(game(s(r, "down_id")));
        return l;
    }

    private List<JsonObject> topicNews(String id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : b.where("topic_news", r -> s(r, "special_id").equals(id))) {
            JsonObject a = b.store.find("articles", "news_id", s(r, "news_id"));
            if (a != null) l.add(a);
        }
        return newest(l, "news_addtime");
    }

    private JsonObject topic(Map<String, String> f) {
        JsonObject t = b.store.find("topics", "special_id", field(f, "game_id"));
        need(t != null, "专题不存在");
        String id = s(t, "special_id");
        JsonArray imgs = new JsonArray();
        imgs.add(data("img", s(t, "img")));
        JsonArray result = new JsonArray();
        result.add(data("title", "专题游戏", "list", page(topicGames(id), "1", 3)));
        result.add(data("title", "专题资讯", "list", page(topicNews(id), "1", 3)));
        result.add(data("title", "相关链接", "list", b.where("topic_links", l -> s(l, "special_id").equals(id))));
        JsonObject info = data("special_name", s(t, "special_name"), "special_desc", s(t, "special_desc"));
        info.add("img_arr", imgs);
        JsonObject d = data("result", result);
        d.add("game_info", info);
        return ok("获取成功", d);
    }

    private JsonObject topicList(Map<String, String> f) {
        String id = field(f, "game_id"), type = field(f, "type");
        need(type.equals("1") || type.equals("2"), "类型错误");
        return ok("获取成功", data("list", page(type.equals("2") ? topicGames(id) : topicNews(id), field(f, "page"), limit(f))));
    }
}
