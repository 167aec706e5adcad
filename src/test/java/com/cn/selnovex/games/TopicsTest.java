/*
 * Checks the game topic screens against the test backend: the topic page of the second bottom tab,
 * a single topic's screen and its "more" lists. Pages are found and awaited with the page() and
 * showing() helpers of GameListsTest. Each test follows its taps to the intents they start and
 * checks the extras those intents carry.
 */
package com.cn.selnovex.games;

import static com.cn.selnovex.Ui.start;
import static com.cn.selnovex.games.GameListsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.GameSubjectActivity;
import com.cn.selnovex.activity.GameSubjectMoreActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.fragment.GameLeftFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Game topics: the topic page of the news tab, a topic and its "more" lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TopicsTest extends WithBackend {
    @Test
    public void theTopicPageListsACategorysTopicsAndSwitchesOnATap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(1);
        Net.waitFor(() -> GameListsTest.page(main, GameLeftFragment.class, "") != null);
        View topics = GameListsTest.page(main, GameLeftFragment.class, "").getView();
        String s = GameListsTest.showing(topics, "仙侠世界", "热门专题", "五一假期必玩");
        // The first category's topics are shown, and a topic from another category must not be.
        assertTrue(s, s.contains("热门专题") && s.contains("五一假期必玩") && !s.contains("三国策略合集"));

        ((android.view.ViewGroup) topics.findViewById(R.id.game_left_data)).getChildAt(1).performClick();
        // The switch counts as done once the new topic is shown and the old category's topic is
        // gone.
        Net.waitFor(() -> Screen.text(topics).contains("三国策略合集") && !Screen.text(topics).contains("仙侠世界"));
        ((View) topics.findViewById(R.id.right_game_name).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameSubjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
        assertEquals("三国策略合集", next.getStringExtra("title"));
    }

    @Test
    public void aTopicShowsItsGamesNewsAndLinksAndOpensTheMoreList() {
        GameSubjectActivity a = start(GameSubjectActivity.class, new Intent().putExtra("id", "1").putExtra("title", "五一假期必玩"));
        String s = GameListsTest.showing(a, "假期活动规则", "假期轻松玩，试玩还能赚积分", "专题游戏", "消消乐园", "200积分", "专题资讯",
                "暑期新游盘点：五款休闲游戏值得一试", "相关链接");
        assertTrue(s, s.contains("假期轻松玩，试玩还能赚积分") && s.contains("专题游戏") && s.contains("消消乐园") && s.contains("200积分")
                && s.contains("专题资讯") && s.contains("暑期新游盘点：五款休闲游戏值得一试") && s.contains("相关链接"));
        // Tapping the first game in the topic's list opens it with that game's id.
        a.binding.gameSubList1.getChildAt(0).performClick();
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        // The games list's more button passes type "2" and the topic id; the news more list uses
        // type "1", as the next test shows.
        a.binding.gameSubMore.performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals("2", more.getStringExtra("type"));
        assertEquals("1", more.getStringExtra("id"));

        // Topic 2 has no related links, so its links section is expected to be hidden.
        GameSubjectActivity noLinks = start(GameSubjectActivity.class, new Intent().putExtra("id", "2").putExtra("title", "仙侠世界"));
        Net.waitFor(() -> shown(noLinks).contains("仙侠问道"));
        assertEquals(View.GONE, noLinks.binding.layDataStree.getVisibility());
    }

    @Test
    public void aTopicsMoreListShowsItsGamesOrItsNews() {
        // Type "2" lists the topic's games together with their download sizes.
        Activity games = start(GameSubjectMoreActivity.class, new Intent().putExtra("type", "2").putExtra("id", "1").putExtra("title", "专题游戏"));
        String s = GameListsTest.showing(games, "像素农场", "专题游戏", "疯狂赛车", "游戏下载：45M");
        assertTrue(s, s.contains("专题游戏") && s.contains("疯狂赛车") && s.contains("游戏下载：45M") && !s.contains("仙侠问道"));

        Activity news = start(GameSubjectMoreActivity.class, new Intent().putExtra("type", "1").putExtra("id", "1").putExtra("title", "专题资讯"));
        Net.waitFor(() -> shown(news).contains("消消乐园高分技巧汇总"));
        ((android.view.ViewGroup) news.findViewById(R.id.vlayout_recycler)).getChildAt(0).performClick();
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(IndexDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
