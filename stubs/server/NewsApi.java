// Stand-in for the app's backend: the news and comments endpoints.
package server;

import static server.Backend.data;
import static server.Backend.field;
import static server.Backend.need;
import static server.Backend.newest;
import static server.Backend.ok;
import static server.Backend.page;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Comments live in the "comments" table: {id, user_id, content, addtime "yyyy-MM-dd HH:mm:ss"} plus
 * news_id and pid (the parent comment's id, absent for a top-level comment) on an article, or
 * down_id and stars on a game. Likes are "comment_ups" rows {comment_id, user_id}.
 */
final class NewsApi {
    private final Backend b;

    NewsApi(Backend b) {
        this.b = b;
        b.route("appapi-article-article_info", this::info);
        b.route("appapi-article-article_share", this::share);
        b.route("appapi-article-article_reply", this::comments);
        b.route("appapi-article-article_replyre", this::replies);
        b.route("appapi-article-ajax_article_up", this::up);
        b.route("appapi-user-my_reply", this::myComments);
        b.route("appapi-user-my_message", this::messages);
        b.route("appapi-user-my_messagemo_gong", this::notices);
    }

    /** The logged-in user, or null when no token is sent. */
    private JsonObject viewer(Map<String, String> f) {
        return field(f, "token").isEmpty() ? null : b.user(f);
    }

    private JsonObject article(String id) {
        JsonObject a = b.store.find("articles", "news_id", id);
        need(a != null && s(a, "url_type").equals("news"), "文章不存在");
        return a;
    }

    private List<JsonObject> ups(JsonObject c) {
        return b.where("comment_ups", u -> s(u, "comment_id").equals(s(c, "id")));
    }

    private List<JsonObject> childrenOf(String id) {
        return newest(b.where("comments", c -> !s(c, "news_id").isEmpty() && s(c, "pid").equals(id)), "addtime");
    }

    /** The article's top-level comments: "1" most liked first, otherwise newest first. */
    private List<JsonObject> topLevel(String newsId, String cat) {
        List<JsonObject> l = newest(b.where("comments", c -> s(c, "news_id").equals(newsId) && s(c, "pid").isEmpty()), "addtime");
        if (cat.equals("1")) l.sort(Comparator.comparingInt((JsonObject c) -> ups(c).size()).reversed());
        return l;
    }

    /** A comment as the comment rows and the reply header read it. */
    private JsonObject row(JsonObject c, JsonObject viewer) {
        JsonObject u = b.store.find("users", "id", s(c, "user_id"));
        boolean liked = viewer != null && ups(c).stream().anyMatch(x -> s(x, "user_id").equals(s(viewer, "id")));
        return data("comment_id", s(c, "id"), "user_id", s(c, "user_id"), "user_img", s(u, "user_img"),
                "user_name", s(u, "user_name"), "time", s(c, "addtime"), "content", s(c, "content"),
                "support", String.valueOf(ups(c).size()), "isUp", liked ? "1" : "0",
                "two_count", String.valueOf(childrenOf(s(c, "id")).size()));
    }

    private JsonArray rows(JsonArray comments, JsonObject viewer) {
        JsonArray a = new JsonArray();
        comments.forEach(c -> a.add(row(c.getAsJsonObject(), viewer)));
        return a;
    }

    /** The article's page, kept in the store's pages and served by the backend. */
    private String pageUrl(JsonObject a, JsonObject text) {
        String name = "article-" + s(a, "news_id") + ".html";
        b.store.obj("pages").addProperty(name, "<html><head><meta charset=\"utf-8\"></head><body><h3>" + s(a, "news_name")
                + "</h3><p>" + s(a, "news_addtime") + "</p><p>" + s(text, "body") + "</p></body></html>");
        return b.url() + name;
    }

    private JsonObject text(JsonObject a) {
        JsonObject texts = b.store.obj("article_texts");
        return texts.has(s(a, "news_id")) ? texts.getAsJsonObject(s(a, "news_id")) : null;
    }

    private JsonObject info(Map<String, String> f) {
        JsonObject viewer = viewer(f), a = article(field(f, "id"));
        a.addProperty("news_hits", String.valueOf(Long.parseLong(s(a, "news_hits")) + 1));
        List<JsonObject> hot = topLevel(s(a, "news_id"), "1");
        List<JsonObject> related = newest(b.where("articles", o -> s(o, "news_cid").equals(s(a, "news_cid"))
                && s(o, "url_type").equals("news") && !s(o, "news_id").equals(s(a, "news_id"))), "news_addtime");
        return ok("获取成功", data(
                "art", data("title", s(a, "news_name"), "url", pageUrl(a, text(a))),
                "list", data("comment_counts", String.valueOf(hot.size()), "comment_list", rows(page(hot, "1", 3), viewer)),
                "related_list", page(related, "1", 4)));
    }

    private JsonObject share(Map<String, String> f) {
        JsonObject a = article(field(f, "id")), text = text(a);
        return ok("获取成功", data("url", pageUrl(a, text), "title", s(a, "news_name"), "news_pic", s(a, "news_pic"),
                "news_remark", s(text, "remark")));
    }

    private JsonObject comments(Map<String, String> f) {
        JsonObject viewer = viewer(f), a = article(field(f, "id"));
        need(field(f, "cat").matches("[12]"), "参数错误");
        List<JsonObject> l = topLevel(s(a, "news_id"), field(f, "cat"));
        return ok("获取成功", data("comment_counts", String.valueOf(l.size()), "comment_list", rows(page(l, field(f, "page"), 10), viewer)));
    }

    private JsonObject comment(Map<String, String> f) {
        JsonObject c = b.store.find("comments", "id", field(f, "comment_id"));
        need(c != null && !s(c, "news_id").isEmpty(), "评论不存在");
        return c;
    }

    private JsonObject replies(Map<String, String> f) {
        JsonObject viewer = viewer(f), c = comment(f);
        List<JsonObject> l = childrenOf(s(c, "id"));
        return ok("获取成功", data("comment_info", row(c, viewer), "two_comment_count", String.valueOf(l.size()),
                "comment_list", rows(page(l, field(f, "page"), 10), viewer)));
    }

    private JsonObject up(Map<String, String> f) {
        JsonObject u = b.user(f), c = comment(f);
        List<JsonObject> mine = b.where("comment_ups", x -> s(x, "comment_id").equals(s(c, "id")) && s(x, "user_id").equals(s(u, "id")));
        if (field(f, "is_up").equals("0")) {
            need(mine.isEmpty(), "您已经点过赞了");
            JsonObject like = new JsonObject();
            like.addProperty("comment_id", s(c, "id"));
            like.addProperty("user_id", s(u, "id"));
            b.store.add("comment_ups", like);
            return ok("点赞成功", null);
        }
        need(field(f, "is_up").equals("1"), "参数错误");
        need(!mine.isEmpty(), "您还没有点赞");
        b.store.table("comment_ups").remove(mine.get(0));
        return ok("已取消点赞", null);
    }

    /** The user's comments: type "0" on articles, "1"/"2" on games of that down_cate. */
    private JsonObject myComments(Map<String, String> f) {
        JsonObject u = b.user(f);
        String type = field(f, "type");
        need(type.matches("[012]"), "参数错误");
        List<JsonObject> list = new ArrayList<>();
        boolean onArticle = type.equals("0");
        for (JsonObject c : newest(b.where("comments", c -> s(c, "user_id").equals(s(u, "id"))), "addtime")) {
            JsonObject on = onArticle ? b.store.find("articles", "news_id", s(c, "news_id")) : b.store.find("games", "down_id", s(c, "down_id"));
            if (on == null || !onArticle && !s(on, "down_cate").equals(type)) continue;
            list.add(data("news_name", s(on, onArticle ? "news_name" : "down_name"), "content", s(c, "content"),
                    "time", s(c, "addtime"), "type_url", type, "stars", s(c, "stars"),
                    "down_id", s(on, onArticle ? "news_id" : "down_id"), "down_cate", s(on, "down_cate")));
        }
        return ok("获取成功", page(list, field(f, "page"), 10));
    }

    /** Replies others wrote to the user's article comments, newest first. */
    private List<JsonObject> repliesTo(JsonObject u) {
        return newest(b.where("comments", c -> {
            JsonObject parent = s(c, "pid").isEmpty() ? null : b.store.find("comments", "id", s(c, "pid"));
            return parent != null && s(parent, "user_id").equals(s(u, "id")) && !s(c, "user_id").equals(s(u, "id"));
        }), "addtime");
    }

    private List<JsonObject> noticesFor(JsonObject u) {
        return newest(b.where("notices", n -> s(n, "user_id").isEmpty() || s(n, "user_id").equals(s(u, "id"))), "addtime");
    }

    private JsonObject messages(Map<String, String> f) {
        JsonObject u = b.user(f);
        List<JsonObject> replies = repliesTo(u), notices = noticesFor(u);
        JsonObject r = replies.isEmpty() ? null : replies.get(0), n = notices.isEmpty() ? null : notices.get(0);
        JsonObject on = r == null ? null : b.store.find("articles", "news_id", s(r, "news_id"));
        return ok("获取成功", data(
                "message_info", data("news_name", s(on, "news_name"), "time", s(r, "addtime"),
                        "user_name", s(b.store.find("users", "id", s(r, "user_id")), "user_name")),
                "system_info", data("content", s(n, "content").isEmpty() ? s(n, "title") : s(n, "content"), "addtime", s(n, "addtime"))));
    }

    /** type "1": system notices; "2": replies to the user's comments. */
    private JsonObject notices(Map<String, String> f) {
        JsonObject u = b.user(f);
        String type = field(f, "type");
        need(type.matches("[12]"), "参数错误");
        List<JsonObject> list = new ArrayList<>();
        if (type.equals("1")) {
            for (JsonObject n : noticesFor(u)) {
                list.add(data("type", s(n, "type"), "title", s(n, "title"), "content", s(n, "content"),
                        "order_id", s(n, "order_id"), "ctime", s(n, "addtime")));
            }
        } else {
            for (JsonObject r : repliesTo(u)) {
                list.add(data("type", "2", "nickname", s(b.store.find("users", "id", s(r, "user_id")), "user_name"),
                        "content", s(r, "content"), "title", s(b.store.find("articles", "news_id", s(r, "news_id")), "news_name"),
                        "news_id", s(r, "news_id"), "ctime", s(r, "addtime")));
            }
        }
        return ok("获取成功", page(list, field(f, "page"), 10));
    }
}
