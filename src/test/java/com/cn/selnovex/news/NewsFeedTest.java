/*
 * Drives the main screen's news tab under Robolectric against the test backend and checks what the
 * feed pages show and which screen each tap opens. setUp builds a fresh MainActivity and switches
 * the bottom bar to the tab at index 1. page then polls through Net.waitFor until the
 * HomeItemFragment with the wanted kind argument is attached and renders an expected string, and
 * returns its view. Assertions read the flattened screen text from Screen.text, whole or split
 * into lines, and pair each click with the intent Ui.next returns.
 */
package com.cn.selnovex.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.IndexDetailsActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.fragment.HomeItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The news tab: the recommended feed, what its items open, and the hot-news list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h2400dp")
public class NewsFeedTest extends WithBackend {
    /**
     * Rebuilt before every test, so no test sees another's fragments or scroll state.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(1);
    }

    /**
     * Polls instead of reading once because the page is attached and filled by asynchronous
     * backend calls. The text check ensures the list holds data, not just an empty view. The kind
     * must name a page that eventually appears, or the wait does not succeed.
     */
    private View page(String kind, String shows) {
        Net.waitFor(() -> find(kind) != null && Screen.text(find(kind).getView()).contains(shows));
        return find(kind).getView();
    }

    /**
     * Searches two levels deep: the activity's fragments are the tabs, and the feed pages are
     * child fragments of those tabs, told apart by their "param2" argument. Returns null while no
     * matching page is attached, which page's wait relies on.
     */
    private HomeItemFragment find(String kind) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeItemFragment && kind.equals(f.getArguments().getString("param2"))) return (HomeItemFragment) f;
        }
        return null;
    }

    /**
     * Removes double spaces before splitting, so a padded line such as "手游试玩  " compares equal to
     * the bare text "手游试玩" in the list assertions.
     */
    private static List<String> lines(View v) {
        return Arrays.asList(Screen.text(v).replace("  ", "").split("\n"));
    }

    @Test
    public void theRecommendedFeedShowsTheGameSectionsThenTheRecommendedArticlesAndAds() {
        List<String> shown = lines(page("0", "积分商城上新：话费卡限时兑换"));
        // Finds the section headers by line index. A missing first header gives -1, which the next
        // assertion rejects; a missing later header breaks the ordering checks.
        int trial = shown.indexOf("手游试玩"), fresh = shown.indexOf("最新游戏"), hot = shown.indexOf("精选试玩");
        assertTrue(trial >= 0 && trial < fresh && fresh < hot);
        assertEquals(Arrays.asList("三国霸业", "返20%", "积分奖励:1000=10元"), shown.subList(trial + 1, trial + 4));
        assertTrue(shown.subList(fresh, hot).containsAll(Arrays.asList("龙城传说", "80积分", "像素农场", "王者征途")));
        assertFalse(shown.contains("0积分"));
        int ad = shown.indexOf("积分商城上新：话费卡限时兑换");
        assertTrue(ad > hot);
        // After the ad line come five consecutive lines: its tag, the next article's title, date
        // and count, then the title of the following article.
        assertEquals(Arrays.asList("广告", "暑期新游盘点：五款休闲游戏值得一试", "2024-05-09", "1520", "《三国霸业》开荒攻略：前七天资源规划"),
                shown.subList(ad + 1, ad + 6));
        // The article that the hot-news page lists further down must not appear in the recommended
        // feed.
        assertFalse(shown.contains("试玩赚积分：新手入门指南"));
    }

    @Test
    public void feedItemsOpenTheArticleTheGameOrTheAdvertisedPage() {
        View feed = page("0", "积分商城上新：话费卡限时兑换");
        Ui.row(feed, "暑期新游盘点：五款休闲游戏值得一试").performClick();
        Intent article = Ui.next();
        assertEquals(IndexDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));

        Ui.row(feed, "积分商城上新：话费卡限时兑换").performClick();
        Intent ad = Ui.next();
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ads/mall.html", ad.getStringExtra("url"));

        Ui.row(feed, "龙城传说").performClick();
        Intent game = Ui.next();
        assertEquals(GameDownDetailsActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("8", game.getStringExtra("id"));
        assertEquals("1", game.getStringExtra("type"));

        // The banner's first child is the pager whose children are the banner pages.
        ViewGroup banner = (ViewGroup) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0);
        banner.requestLayout(); // the pager fills its pages on its next layout pass
        // Advancing the main looper by 50 ms lets the requested layout and any posted work run
        // before the pages are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(2, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertEquals("http://127.0.0.1/ads/weekly.html", Ui.next().getStringExtra("url"));
        while (Ui.next() != null) ;
        banner.getChildAt(1).performClick();
        assertNull(Ui.next());
    }

    @Test
    public void theHotNewsTabListsItsCategoryNewestFirstAndOpensAnArticle() {
        // Waits on the oldest article's title because it is the last row, so its presence means
        // the whole list has rendered.
        View hot = page("3", "试玩赚积分：新手入门指南");
        String shown = Screen.text(hot);
        // Comparing offsets in the flattened text checks that the three articles appear newest
        // first.
        assertTrue(shown.indexOf("暑期新游盘点") < shown.indexOf("《仙侠问道》新版本上线") && shown.indexOf("《仙侠问道》新版本上线") < shown.indexOf("试玩赚积分"));
        assertFalse(shown.contains("开荒攻略"));
        assertTrue(lines(hot).containsAll(Arrays.asList("2024-05-04", "2310")));

        Ui.row(hot, "试玩赚积分：新手入门指南").performClick();
        assertEquals("3", Ui.next().getStringExtra("id"));

        ViewGroup rows = hot.findViewById(R.id.vlayout_recycler);
        // The first row of this list is the ad, with its image view shown; clicking it opens the
        // same web page as the feed's ad.
        View ad = rows.getChildAt(0);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.sim_img).getVisibility());
        ad.performClick();
        Intent opened = Ui.next();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/ads/mall.html", opened.getStringExtra("url"));
    }
}
