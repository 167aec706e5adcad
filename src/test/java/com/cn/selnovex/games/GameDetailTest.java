/*
 * Drives the game detail screen, the comment screens, the trial record and player lists, and the
 * API's trial and comment refusals against the backend. Every test first logs in as demo user 1.
 * detail opens a game by id and type and returns once its web view has a URL. integral and
 * commentsOn read the backend store directly, so assertions follow the seeded data rather than
 * fixed counts. showing and shown come from GameListsTest and give the text a screen displays.
 */
package com.cn.selnovex.games;

import static com.cn.selnovex.Ui.awaitToast;
import static com.cn.selnovex.Ui.start;
import static com.cn.selnovex.games.GameListsTest.showing;
import static com.cn.selnovex.games.GameListsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.GameScoreActivity;
import com.cn.selnovex.activity.PushActivity;
import com.cn.selnovex.activity.PushGameDownActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.api.Api;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.Store;

/** A game's detail screen, its trial and claim, comments, the trial records and a game's players. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GameDetailTest extends WithBackend {
    @Before
    public void setUp() {
        // The session token of user 1 is what every screen and API call below sends.
        Ui.logIn("token-demo-1", "username", "测试用户");
    }

    private static GameDownDetailsActivity detail(String id, String type) {
        // In these tests type "2" opens trial games and "1" opens download games.
        GameDownDetailsActivity a = start(GameDownDetailsActivity.class, new Intent().putExtra("id", id).putExtra("type", type));
        Net.waitFor(() -> shadowOf(a.binding.webDetails).getLastLoadedUrl() != null); // set once the details arrive
        return a;
    }

    private String integral(String userId) {
        return Store.s(backend.store.find("users", "id", userId), "integral");
    }

    private long commentsOn(String key, String id) {
        // key selects the column to match: down_id for game comments or news_id for article
        // comments.
        return backend.store.rows("comments").stream().filter(c -> Store.s(c, key).equals(id)).count();
    }

    @Test
    public void theDetailShowsTheCommentsAndClaimsTheTrialStagesReached() {
        GameDownDetailsActivity a = detail("2", "2");
        // The count in the header comes from the store, so adding seeded comments does not break
        // this check.
        assertTrue(shown(a).contains("热门评论(" + commentsOn("down_id", "2") + ")"));
        assertTrue(shown(a).contains("试玩奖励到账很快"));
        assertEquals(View.VISIBLE, a.binding.layoutDataMore.getVisibility());
        assertEquals(View.GONE, a.binding.layBtnDown.getVisibility());

        a.binding.gameBtnHq.performClick();
        // The first claim pays for the stages reached: 320 points takes user 1 from 1000 to 1320.
        awaitToast("领取成功，获得320积分");
        assertEquals("1320", integral("1"));
        a.binding.gameBtnHq.performClick();
        // A second claim finds nothing left, because those stages were already paid.
        awaitToast("暂无可领取的奖励，请继续试玩");
    }

    @Test
    public void theDetailButtonsFollowTheGamesStateAndStartTheTrialOrDownload() {
        // Game 3's trial has ended and game 4's trial has no claim button. Game 8 is full, so its
        // button keeps the size in its label and cannot be clicked.
        assertEquals("查看更多试玩", detail("3", "2").binding.gameBtnPlay.getText().toString());
        assertEquals(View.GONE, detail("4", "2").binding.gameBtnHq.getVisibility());
        GameDownDetailsActivity full = detail("8", "1");
        assertEquals("试玩人数已满(380M)", full.binding.gameDown.getText().toString());
        assertFalse(full.binding.gameDown.isClickable());

        GameDownDetailsActivity download = detail("6", "1");
        assertEquals("下载(1.2G)", download.binding.gameDown.getText().toString());
        download.binding.gameDown.performClick();
        // The download opens the apk URL through an activity intent and bumps the game's down_hits
        // in the store to 20481.
        assertEquals("http://127.0.0.1/apk/g6.apk", shadowOf(download).getNextStartedActivity().getDataString());
        Net.waitFor(() -> Store.s(backend.store.find("games", "down_id", "6"), "down_hits").equals("20481"));

        // A fresh device id keeps the trial sign-up for game 5 from being refused as an
        // already-used device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-b");
        GameDownDetailsActivity trial = detail("5", "2");
        trial.binding.gameBtnPlay.performClick();
        awaitToast("报名成功，请下载安装后开始试玩");
        assertEquals("http://127.0.0.1/apk/g5.apk", shadowOf(trial).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRatedCommentIsPostedFromTheDetail() {
        GameDownDetailsActivity a = detail("6", "1");
        a.binding.pushOne.performClick();
        PushGameDownActivity push = start(PushGameDownActivity.class, shadowOf(a).getNextStartedActivity());
        push.binding.push.performClick();
        awaitToast("请选择星级");
        // Stars are checked before content, so the content message appears only once a rating is
        // set.
        push.binding.pushGameBar.setRating(4);
        push.binding.push.performClick();
        awaitToast("请输入内容");
        long before = commentsOn("down_id", "6");
        push.binding.content.setText("离线挂机很方便");
        push.binding.push.performClick();
        awaitToast("评论成功");
        assertTrue(push.isFinishing());
        assertEquals(before + 1, commentsOn("down_id", "6"));
        // A rating of 4 is stored as the string "4".
        assertEquals("4", Store.s(backend.store.find("comments", "content", "离线挂机很方便"), "stars"));
    }

    @Test
    public void allCommentsShowsTheCountAndTheComments() {
        Activity a = Robolectric.buildActivity(TurnOnActivity.class,
                new Intent("全部评论").setClass(RuntimeEnvironment.getApplication(), TurnOnActivity.class).putExtra("id", "2").putExtra("typeGame", "2")).setup().get();
        showing(a, "评论（" + commentsOn("down_id", "2") + ")", "试玩奖励到账很快");
        assertTrue(shown(a).contains("试玩奖励到账很快"));
    }

    @Test
    public void myTrialRecordsShowProgressAndAClaimRefreshesThem() {
        Activity a = start(TurnOnActivity.class, new Intent("游戏试玩"));
        // The returned screen text is used as the assertion message, so a failure shows what was
        // on screen.
        String s = showing(a, "仙侠问道", "已领取奖励：160积分", "下线日期：2099-12-31   试玩进度：3/5", "星际矿工");
        assertTrue(s, s.contains("已领取奖励：160积分") && s.contains("下线日期：2099-12-31   试玩进度：3/5") && s.contains("星际矿工"));

        a.findViewById(R.id.game_score_down).performClick();
        awaitToast("领取成功，获得320积分");
        // The list refreshes after the claim: 160 points already claimed plus 320 gives 480.
        Net.waitFor(() -> shown(a).contains("已领取奖励：480积分"));
        ((android.view.ViewGroup) a.findViewById(R.id.vlayout_recycler)).getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GameDownDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void aPublishedGamesPlayersAreListedWithTheirPlatform() {
        // A published row links game 4 to user 1. Without it the players call is refused, as the
        // refusal test below shows.
        JsonObject published = new JsonObject();
        published.addProperty("down_id", "4");
        published.addProperty("user_id", "1");
        backend.store.add("published", published);
        Activity a = start(GameScoreActivity.class, new Intent().putExtra("id", "4").putExtra("name", "三国霸业")
                .putExtra("androidMan", "1").putExtra("iosMan", "1"));
        // Players appear with masked phones and platform labels, and the header shows the Android
        // count from the extras.
        String s = showing(a, "阿杰  135****0003", "积分明细", "安卓已试玩人数：1", "2024-05-08 12:00:00  苹果", "小鱼  136****0002", "安卓");
        assertTrue(s, s.contains("积分明细") && s.contains("安卓已试玩人数：1") && s.contains("2024-05-08 12:00:00  苹果")
                && s.contains("小鱼  136****0002") && s.contains("安卓"));
    }

    @Test
    public void anArticleCommentIsPostedAndStored() {
        // An int type of 1 marks an article comment, which is stored with a news_id.
        PushActivity a = start(PushActivity.class, new Intent().putExtra("id", "3").putExtra("type", 1).putExtra("name", "试玩赚积分：新手入门指南"));
        assertTrue(shown(a).contains("试玩赚积分：新手入门指南"));
        a.binding.push.performClick();
        awaitToast("请输入内容");
        a.binding.content.setText("三步就学会了");
        a.binding.push.performClick();
        awaitToast("评论成功");
        assertTrue(a.isFinishing());
        assertEquals("3", Store.s(backend.store.find("comments", "content", "三步就学会了"), "news_id"));
    }

    @Test
    public void trialsRefuseAUsedDeviceAnEndedOrFullTrialAnEmptyClaimAndOthersPlayers() {
        // Maps token-3 to user 3, so the next request runs as a second user.
        backend.store.obj("tokens").addProperty("token-3", "3");
        Api api = AppRequest.INSTANCE.getApi();
        // Device dev-u2 has already been used for game 2, so the sign-up is refused.
        assertEquals("该设备已试玩过此游戏", msg(api.dev("token-3", "2", "2", "dev-u2")));
        assertEquals("该游戏试玩已结束", msg(api.dev("token-demo-1", "3", "2", "device-c")));
        assertEquals("试玩人数已满", msg(api.dev("token-demo-1", "4", "2", "device-c")));
        assertEquals("您还没有试玩该游戏", msg(api.infoScore("token-demo-1", "2", "3")));
        assertEquals("暂无可领取的奖励，请继续试玩", msg(api.infoScore("token-demo-1", "1", "1")));
        // None of the refused calls changes user 1's points, which stay at 1000.
        assertEquals("1000", integral("1"));
        assertEquals("无权查看该游戏", Net.call(api.pushGameScore("token-demo-1", "1", "4")).getMsg());
    }

    @Test
    public void commentsNeedStarsShortTextAndAnExistingCommentToReplyTo() {
        Api api = AppRequest.INSTANCE.getApi();
        assertEquals("请选择星级", msg(api.submitGamePush("token-demo-1", "6", "0.0", "好玩", "1")));
        // 201 characters is one over the 200-character limit.
        assertEquals("评论不能超过200字", msg(api.submitGamePush("token-demo-1", "6", "5.0", "好".repeat(201), "1")));
        // Comment 101 does not exist, so the reply is refused.
        assertEquals("评论不存在", msg(api.push("3", "token-demo-1", "101", "回复")));
    }

    private static String msg(rx.Observable<TestBeanResponse> request) {
        return Net.call(request).getMsg();
    }
}
