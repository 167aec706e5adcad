/*
 * Robolectric tests for the article detail screen and its comment, reply, like and share flows,
 * run logged in as user 1 on a 360×640dp screen against the backend's sample data. Each test opens
 * a screen with Robolectric.buildActivity and waits until the loaded text appears. It then acts
 * through the bindings and checks the screen, the intents started and the store. The liked state
 * of a comment is read from the resource of its left drawable (icon). The like count is read from
 * comment_ups rows (likes). The comment tabs of the all-comments screen are found by their param2
 * argument (list): "1" is sorted hot, "2" newest.
 */
package com.cn.selnovex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.s;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.DiscussActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.PushActivity;
import com.cn.selnovex.activity.ReplyActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.fragment.DisFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An article, its comments, replies and likes. Article 1 has comments by 小鱼 (2 likes), 阿杰 (1) and the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h640dp")
public class ArticleTest extends WithBackend {
    /**
     * Title of article 1; its page and the screens' titles must show exactly this text.
     */
    private static final String TITLE = "暑期新游盘点：五款休闲游戏值得一试";

    @Before
    public void setUp() {
        // Logs in as user 1 before each test; clearing SharedPreferenceUtil later in a test acts
        // as logging out.
        Ui.logIn("token-demo-1", "userId", "1");
    }

    private IndexDetailsActivity article(String id, String shows) {
        // setup() takes the screen through create, start and resume, so its requests have been
        // sent when this returns.
        IndexDetailsActivity a = Robolectric.buildActivity(IndexDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndexDetailsActivity.class).putExtra("id", id)).setup().get();
        // Data arrives asynchronously, so the screen is only returned once the expected text, such
        // as 热门评论(3), is shown.
        Net.waitFor(() -> Screen.text(a.binding.getRoot()).contains(shows));
        return a;
    }

    private static int icon(TextView zan) {
        // Index 0 is the left drawable; the shadow reports the resource it was created from, which
        // tells yidianzan (liked) from dianzan.
        return shadowOf(zan.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private long likes(String comment) {
        // Counts the like rows stored for one comment id, for example 102 for 阿杰's comment.
        return backend.store.rows("comment_ups").stream().filter(u -> s(u, "comment_id").equals(comment)).count();
    }

    private static View list(DiscussActivity d, String cat) {
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            // Picks the comment tab whose param2 argument matches the category asked for.
            if (f instanceof DisFragment && cat.equals(f.getArguments().getString("param2"))) return f.getView();
        }
        // No matching tab yields null.
        return null;
    }

    @Test
    public void anArticleShowsItsPageHotCommentsAndRelatedArticles() {
        IndexDetailsActivity a = article("1", "热门评论(3)");
        String page = shadowOf(a.binding.webDetails).getLastLoadedUrl();
        // The article body is a backend page loaded into the web view, not text built by the app.
        assertEquals(backend.url() + "article-1.html", page);
        String html = s(backend.store.obj("pages"), "article-1.html");
        assertTrue(html.contains(TITLE) && html.contains("完成任务即可领取积分奖励"));
        // Opening the article leaves its hit count at 1521, and it also records a read row for
        // article 1 by user 1.
        assertEquals("1521", s(backend.store.find("articles", "news_id", "1"), "news_hits"));
        Net.waitFor(() -> !backend.store.rows("reads").isEmpty());
        assertEquals("1", s(backend.store.rows("reads").get(0), "news_id"));
        assertEquals("1", s(backend.store.rows("reads").get(0), "user_id"));

        String comments = Screen.text(a.binding.disList);
        // Hot comments are ordered by likes: 小鱼 (2), then 阿杰 (1), then the user's own.
        assertTrue(comments.indexOf("小鱼") < comments.indexOf("阿杰") && comments.indexOf("阿杰") < comments.indexOf("测试用户"));
        View first = Ui.row(a.binding.disList, "小鱼");
        assertTrue(Screen.text(first).contains("盘点很实用，消消乐园已经下了") && Screen.text(first).contains("全部1条回复"));
        TextView zan = first.findViewById(R.id.zan);
        assertEquals("2", zan.getText().toString());
        assertEquals(R.mipmap.yidianzan, icon(zan));
        // With comments present, the "more" link is shown and the empty placeholder hidden; an
        // article with no comments reverses this.
        assertEquals(View.VISIBLE, a.binding.layoutDataMore.getVisibility());
        assertEquals(View.GONE, a.binding.layoutDataNull.getVisibility());
        String related = Screen.text(a.binding.recommedList);
        assertTrue(related.contains("《仙侠问道》新版本上线，新增跨服竞技玩法") && related.contains("试玩赚积分：新手入门指南"));
        // Related articles leave out the open article itself and 开荒攻略.
        assertFalse(related.contains(TITLE) || related.contains("开荒攻略"));

        // The bar title stays empty until the content is scrolled, here by 50 pixels, and then
        // shows the article title.
        assertEquals("", a.binding.title.getText().toString());
        a.binding.scorell.scrollTo(0, 50);
        assertEquals(TITLE, a.binding.title.getText().toString());
        Ui.row(a.binding.recommedList, "试玩赚积分：新手入门指南").performClick();
        // Tapping a related article opens the detail screen for its id, 3.
        assertEquals("3", Ui.next().getStringExtra("id"));
    }

    @Test
    public void sharingAsksForTheMissingClientAndPaysTheShareRewardThroughAnInstalledOne() {
        IndexDetailsActivity a = article("1", "热门评论(3)");
        a.binding.partShare.performClick();
        Net.waitFor(() -> Screen.dialogs().contains("微信朋友圈"));
        assertTrue(Screen.dialogs().contains("新浪微博"));
        // Item 2 of the share dialog is the one tested; with no client installed, sharing stops at
        // 请先安装客户端.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("请先安装客户端", ShadowToast.getTextOfLatestToast());

        // Marks WeChat as installed for the next share, so the same choice now goes through.
        UMShareAPI.setNextInstalled(SHARE_MEDIA.WEIXIN);
        a.binding.partShare.performClick();
        // The first dialog is still counted, so the second share dialog makes the total two.
        Net.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        // A completed share stores a task3 points row worth 20 for user 1.
        Net.waitFor(() -> "20".equals(s(backend.store.find("points", "kind", "task3"), "integral")));
        assertEquals("WEIXIN分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", s(backend.store.find("points", "kind", "task3"), "user_id"));

        RecyclerView tasks = Robolectric.buildActivity(TurnOnActivity.class, new Intent("做任务领积分")).setup().get().findViewById(R.id.vlayout_recycler);
        Net.waitFor(() -> Screen.text(tasks).contains("每日签到"));
        // The share task lies below the first screenful, so the list is scrolled 600 pixels to
        // bind it.
        tasks.scrollBy(0, 600);
        Net.waitFor(() -> Screen.text(tasks).contains("分享给好友"));
        // The share task now shows 1/1.
        assertTrue(Screen.text(Ui.row(tasks, "分享给好友")).contains("1/1"));
    }

    @Test
    public void writingNeedsLoginAndOpensTheFormForTheArticleOrTheComment() {
        IndexDetailsActivity a = article("1", "热门评论(3)");
        // Writing a comment opens PushActivity with the article id, type 1 and the article title.
        a.binding.pushOne.performClick();
        Intent push = Ui.next();
        assertEquals(PushActivity.class.getName(), push.getComponent().getClassName());
        assertEquals("1", push.getStringExtra("id"));
        assertEquals(1, push.getIntExtra("type", 0));
        assertEquals(TITLE, push.getStringExtra("name"));

        // The reply screen passes its type 2, comment id and comment author on to the form it
        // opens.
        ReplyActivity r = Robolectric.buildActivity(ReplyActivity.class, new Intent(a, ReplyActivity.class)
                .putExtra("id", "1").putExtra("type", 2).putExtra("cid", "101").putExtra("uid", "2")).setup().get();
        r.binding.pushReply.performClick();
        Intent reply = Ui.next();
        assertEquals(2, reply.getIntExtra("type", 0));
        assertEquals("101", reply.getStringExtra("cid"));
        assertEquals("2", reply.getStringExtra("uid"));

        // Once logged out, the same tap opens LoginActivity instead of the form.
        com.cn.selnovex.tools.SharedPreferenceUtil.INSTANCE.clear();
        a.binding.pushOne.performClick();
        assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
    }

    private static boolean allThree(String list) {
        return list.contains("小鱼") && list.contains("阿杰") && list.contains("测试用户");
    }

    @Test
    public void allCommentsListHotAndNewestAndOpenTheRepliesOfOne() {
        IndexDetailsActivity a = article("1", "热门评论(3)");
        a.binding.layoutDataMore.performClick();
        Intent more = Ui.next();
        assertEquals(TITLE, more.getStringExtra("name"));
        DiscussActivity d = Robolectric.buildActivity(DiscussActivity.class, more).setup().get();
        // Waits for the comment count in the title and for both tabs to list all three comments
        // before comparing orders.
        Net.waitFor(() -> d.binding.titleBar.title.getText().toString().equals("全部评论(3)")
                && allThree(Screen.text(list(d, "1"))) && allThree(Screen.text(list(d, "2"))));
        String hot = Screen.text(list(d, "1")), newest = Screen.text(list(d, "2"));
        assertTrue(hot.indexOf("小鱼") < hot.indexOf("阿杰") && hot.indexOf("阿杰") < hot.indexOf("测试用户"));
        // The newest tab orders the comments the other way round from the hot tab.
        assertTrue(newest.indexOf("测试用户") < newest.indexOf("阿杰") && newest.indexOf("阿杰") < newest.indexOf("小鱼"));

        // Tapping reply on 小鱼's comment opens its replies with comment id 101 and author id 2.
        Ui.row(list(d, "1"), "小鱼").findViewById(R.id.reply_push).performClick();
        Intent replies = Ui.next();
        assertEquals(ReplyActivity.class.getName(), replies.getComponent().getClassName());
        assertEquals("1", replies.getStringExtra("id"));
        assertEquals("101", replies.getStringExtra("cid"));
        assertEquals("2", replies.getStringExtra("uid"));
    }

    @Test
    public void theRepliesScreenShowsTheCommentAboveItsReplies() {
        ReplyActivity r = Robolectric.buildActivity(ReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReplyActivity.class)
                .putExtra("id", "1").putExtra("type", 2).putExtra("cid", "101").putExtra("uid", "2")).setup().get();
        // The reply count, 回复(1), shows that the comment and its replies have loaded.
        Net.waitFor(() -> r.binding.replyCount.getText().toString().equals("回复(1)"));
        assertEquals("回复", r.binding.titleBar.title.getText().toString());
        assertEquals("小鱼", r.binding.name.getText().toString());
        assertEquals("盘点很实用，消消乐园已经下了", r.binding.count.getText().toString());
        assertEquals("2", r.binding.zan.getText().toString());
        assertEquals(R.mipmap.yidianzan, icon(r.binding.zan));
        Net.waitFor(() -> Screen.text(r.binding.replyFrame).contains("同感，关卡设计很用心"));
        String rows = Screen.text(r.binding.replyFrame);
        assertTrue(rows.contains("阿杰"));
        // Reply rows have no "全部N条回复" summary, unlike comment rows.
        assertFalse(rows.contains("条回复"));
    }

    @Test
    public void likingACommentCountsItAndTappingAgainTakesItBack() {
        IndexDetailsActivity a = article("1", "热门评论(3)");
        // 阿杰's comment starts with one like and the unliked icon.
        TextView zan = Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan);
        assertEquals(R.mipmap.dianzan, icon(zan));
        zan.performClick();
        // The row is looked up again after each tap, so the check reads the row as it is now
        // shown.
        Net.waitFor(() -> ((TextView) Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan)).getText().toString().equals("2"));
        assertEquals(R.mipmap.yidianzan, icon(Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan)));
        assertEquals(2, likes("102"));

        // A second tap removes the like: the count goes back to 1, the icon to dianzan and the
        // store to one row.
        Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan).performClick();
        Net.waitFor(() -> ((TextView) Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan)).getText().toString().equals("1"));
        assertEquals(R.mipmap.dianzan, icon(Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan)));
        assertEquals(1, likes("102"));
    }

    @Test
    public void aLikeOnTheRepliesHeaderReloadsEveryOpenListOnceItIsCounted() {
        // The all-comments screen is opened first, so its hot tab is already open when the like is
        // made on the reply screen.
        DiscussActivity d = Robolectric.buildActivity(DiscussActivity.class, new Intent(RuntimeEnvironment.getApplication(), DiscussActivity.class)
                .putExtra("id", "1").putExtra("name", TITLE)).setup().get();
        Net.waitFor(() -> Screen.text(list(d, "1")).contains("阿杰"));
        ReplyActivity r = Robolectric.buildActivity(ReplyActivity.class, new Intent(d, ReplyActivity.class)
                .putExtra("id", "1").putExtra("type", 2).putExtra("cid", "102").putExtra("uid", "3")).setup().get();
        Net.waitFor(() -> r.binding.name.getText().toString().equals("阿杰"));
        assertEquals("1", r.binding.zan.getText().toString());

        r.binding.zan.performClick();
        // Liking from the replies header makes the hot tab of the all-comments screen also show 2
        // for 阿杰.
        Net.waitFor(() -> ((TextView) Ui.row(list(d, "1"), "阿杰").findViewById(R.id.zan)).getText().toString().equals("2"));
        assertEquals("2", r.binding.zan.getText().toString());
        assertEquals(R.mipmap.yidianzan, icon(r.binding.zan));
        assertEquals(2, likes("102"));
    }

    @Test
    public void anArticleWithoutCommentsAnUnknownOneAndALikeWhileLoggedOut() {
        // Article 3 has no comments, so only the empty placeholder is shown; the list and the
        // "more" link are hidden.
        IndexDetailsActivity empty = article("3", "热门评论(0)");
        assertEquals(View.VISIBLE, empty.binding.layoutDataNull.getVisibility());
        assertEquals(View.GONE, empty.binding.disList.getVisibility());
        assertEquals(View.GONE, empty.binding.layoutDataMore.getVisibility());

        // An unknown article id ends in the 文章不存在 toast.
        Robolectric.buildActivity(IndexDetailsActivity.class, new Intent(empty, IndexDetailsActivity.class).putExtra("id", "99")).setup();
        Net.waitFor(() -> "文章不存在".equals(ShadowToast.getTextOfLatestToast()));

        IndexDetailsActivity a = article("1", "热门评论(3)");
        com.cn.selnovex.tools.SharedPreferenceUtil.INSTANCE.clear();
        while (Ui.next() != null) ;
        Ui.row(a.binding.disList, "阿杰").findViewById(R.id.zan).performClick();
        // A like while logged out opens LoginActivity and adds no like row, so the count stays at
        // 1.
        assertEquals(LoginActivity.class.getName(), Ui.next().getComponent().getClassName());
        assertEquals(1, likes("102"));
    }
}
