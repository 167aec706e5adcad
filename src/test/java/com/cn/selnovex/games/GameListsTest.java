/*
 * Drives the game-list screens in Robolectric against the test backend, with a demo account logged
 * in before each test. Tests build MainActivity through main(), which waits until a known game
 * title is on screen. They then locate a page with page(), which walks the support fragment
 * manager and every nested child manager for a fragment of a given class whose "param2" argument
 * matches. showing() polls until the expected texts appear, because rows arrive with the server's
 * answer. The tests assert on shown text, started intents, toasts and the backend store, which
 * some tests edit first to shape what the server answers.
 */
package com.cn.selnovex.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.GameDownDetailsActivity;
import com.cn.selnovex.activity.GameDownTypeActivity;
import com.cn.selnovex.activity.GameSearchActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.fragment.DownTypeFragment;
import com.cn.selnovex.fragment.DownTypeGameFragment;
import com.cn.selnovex.fragment.DownloadItemFragment;
import com.cn.selnovex.fragment.GameWebviewFragment;
import com.cn.selnovex.fragment.SearchGameFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Backend;
import server.Store;

/** Game lists: the tab-0 pages, search, featured games and a category screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GameListsTest extends WithBackend {
    @Before
    public void setUp() {
        // Logs in before each test, so every screen starts with the same stored account.
        Ui.logIn("token-demo-1", "username", "测试用户");
    }

    /**
     * Reads the text of the whole window once, without waiting; showing() is the variant to use
     * while rows may still be loading.
     */
    static String shown(Activity a) {
        return Screen.text(a.getWindow().getDecorView());
    }

    /** Waits until root shows every one of the texts (rows arrive with the server's answer) and returns what it shows. */
    static String showing(View root, String... texts) {
        try {
            // The check is passed as a lambda so Net.waitFor can evaluate it again while it waits;
            // a timeout surfaces as the AssertionError caught below.
            Net.waitFor(() -> Arrays.stream(texts).allMatch(Screen.text(root)::contains));
        } catch (AssertionError e) {
            // Rethrows with the expected texts and the full screen text, keeping the original
            // error as cause, so a failure shows what was actually displayed.
            throw new AssertionError("timed out waiting for " + Arrays.toString(texts) + " in:\n" + Screen.text(root), e);
        }
        return Screen.text(root);
    }

    static String showing(Activity a, String... texts) {
        return showing(a.getWindow().getDecorView(), texts);
    }

    /**
     * Reads one field of the game row whose down_id is id straight from the backend store; for
     * example, game(backend, "8", "down_hits") tells whether a download was counted.
     */
    static String game(Backend backend, String id, String key) {
        return Store.s(backend.store.find("games", "down_id", id), key);
    }

    /** The page fragment of the given class whose param2 (category id) is given, also among the pages of pages. */
    static <T extends Fragment> T page(FragmentActivity a, Class<T> type, String param2) {
        // Starts from the activity's top-level fragments; the list grows while it is walked.
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        // all.size() is read again on every pass, so appended children are visited in turn and
        // their own children added; pages nested at any depth are reached in breadth-first order.
        for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            // A null param2 takes the first fragment of the type; otherwise the argument must
            // equal it, so "" picks a page created with an empty category id. The first match in
            // walk order wins.
            if (type.isInstance(f) && (param2 == null || param2.equals(f.getArguments().getString("param2")))) return type.cast(f);
        }
        // No match returns null; callers that wait on page(...) != null rely on this.
        return null;
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A title from the first page's list shows that the server's answer has been drawn, so
        // tests begin after the initial load.
        Net.waitFor(() -> shown(main).contains("三国霸业"));
        return main;
    }

    @Test
    public void theTrialHomeShowsTheRewardTotalsAndOpensATappedGame() {
        MainActivity main = main();
        // The trial home is the DownloadItemFragment whose param2 is empty.
        View home = page(main, DownloadItemFragment.class, "").getView();
        String s = showing(home, "恭喜", "试玩推荐", "返20%", "积分奖励:1000=10元");
        assertTrue(s, s.contains("试玩推荐") && s.contains("返20%") && s.contains("积分奖励:1000=10元"));
        // Both counters are read from their own views rather than from the whole screen text, so a
        // matching number elsewhere cannot satisfy them.
        assertEquals("4", ((android.widget.TextView) home.findViewById(R.id.dc_count)).getText().toString());
        assertEquals("23.00", ((android.widget.TextView) home.findViewById(R.id.dc_money)).getText().toString());

        ((View) home.findViewById(R.id.d_item_name).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDownDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the game id and the type "2" as string extras.
        assertEquals("4", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("type"));
    }

    @Test
    public void theTrialCategoryPagesShowEachCategorysTrialGames() {
        MainActivity main = main();
        // Waits for the page with category id "2". Page "1" is read next without a null check, so
        // it must exist once this condition holds.
        Net.waitFor(() -> page(main, DownloadItemFragment.class, "2") != null);
        View casual = page(main, DownloadItemFragment.class, "1").getView();
        String s = showing(casual, "消消乐园", "星际矿工", "疯狂赛车");
        // A game outside this category must be absent, which shows the page filters by category.
        assertTrue(s, s.contains("星际矿工") && s.contains("疯狂赛车") && !s.contains("仙侠问道"));
        assertTrue(Screen.text(page(main, DownTypeGameFragment.class, "").getView()).contains("角色扮演"));
    }

    @Test
    public void aCategoryPagerWhoseViewIsRebuiltKeepsOneTabPerCategory() {
        MainActivity main = main();
        // Runs the same check on both category pagers, each with its own TabLayout id.
        keepsItsTabs(page(main, DownTypeGameFragment.class, ""), R.id.down_game_tab);
        keepsItsTabs(page(main, DownTypeFragment.class, ""), R.id.down_type_tab);
    }

    /** Rebuilds the pager's view as its parent pager does for a page it scrolls away from and back to. */
    private static void keepsItsTabs(Fragment pager, int tabs) {
        // Tabs appear only after the categories load, so the count is taken once there is at least
        // one.
        Net.waitFor(() -> ((TabLayout) pager.getView().findViewById(tabs)).getTabCount() > 0);
        int categories = ((TabLayout) pager.getView().findViewById(tabs)).getTabCount();
        // Detaching and reattaching with commitNow destroys and rebuilds the pager's view at once,
        // before the next line runs.
        pager.getFragmentManager().beginTransaction().detach(pager).commitNow();
        pager.getFragmentManager().beginTransaction().attach(pager).commitNow();
        Net.waitFor(() -> ((TabLayout) pager.getView().findViewById(tabs)).getTabCount() > 0);
        // The count must equal the one taken before the rebuild, so any tab added twice or lost
        // fails here.
        assertEquals(categories, ((TabLayout) pager.getView().findViewById(tabs)).getTabCount());
    }

    @Test
    public void aDownloadCategoryRowOpensTheLinkAndCountsTheDownload() {
        MainActivity main = main();
        // The view is checked too, because getView() is null until the page's view has been
        // created.
        Net.waitFor(() -> page(main, SearchGameFragment.class, "3") != null && page(main, SearchGameFragment.class, "3").getView() != null);
        View online = page(main, SearchGameFragment.class, "3").getView();
        String s = showing(online, "龙城传说", "王者征途", "游戏下载：380M");
        assertTrue(s, s.contains("王者征途") && s.contains("游戏下载：380M") && !s.contains("像素农场"));
        assertTrue(Screen.text(page(main, DownTypeFragment.class, "").getView()).contains("单机游戏"));

        // Clicks the download button of the first row, which belongs to game 8, as the intent and
        // the counter below show.
        online.findViewById(R.id.game_type_down).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/apk/g8.apk", view.getDataString());
        // The store starts at 9900 for game 8, as the no-scheme test asserts, so one counted
        // download makes it 9901.
        Net.waitFor(() -> game(backend, "8", "down_hits").equals("9901"));
    }

    @Test
    public void aDownloadLinkWithoutASchemeShowsTheLinkTipAndCountsNothing() {
        // Edited before main() so that the first load already serves the link without a scheme.
        backend.store.find("games", "down_id", "8").addProperty("down_down1", "www.example.com/apk/g8.apk");
        MainActivity main = main();
        // With activity checking on, starting an intent that no activity resolves throws instead
        // of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Net.waitFor(() -> page(main, SearchGameFragment.class, "3") != null && page(main, SearchGameFragment.class, "3").getView() != null);
        View online = page(main, SearchGameFragment.class, "3").getView();
        showing(online, "王者征途");
        online.findViewById(R.id.game_type_down).performClick();
        assertEquals("链接地址不正确无法下载！", ShadowToast.getTextOfLatestToast());
        // down_hits stays at its seeded 9900, so nothing was counted.
        assertEquals("9900", game(backend, "8", "down_hits"));
    }

    @Test
    public void aRefreshWithoutSlidesHidesTheTrialBannerAndItsOldPageOpensNothing() {
        MainActivity main = main();
        DownloadItemFragment home = page(main, DownloadItemFragment.class, "");
        // The banner's first child holds one view per slide; it is kept so the same slide view can
        // be clicked after the refresh.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.banner)).getChildAt(0);
        Net.waitFor(() -> pages.getChildCount() > 0);
        // Sets ads_status to "0" on both slides, so the refreshed answer has none and the banner
        // is expected to hide.
        for (String id : new String[]{"1", "2"}) backend.store.find("slides", "ads_id", id).addProperty("ads_status", "0");
        while (Ui.next() != null) ;
        // Asks the page to load its data again directly.
        home.pullData(1);
        Net.waitFor(() -> home.getView().findViewById(R.id.banner).getVisibility() == View.GONE);
        pages.getChildAt(0).performClick();
        assertNull(Ui.next());
    }

    @Test
    public void theLeaderboardPageLoadsTheServersRanking() {
        MainActivity main = main();
        // Polls until the web view exists and its last loaded URL is the backend's base URL with
        // phb.html appended.
        Net.waitFor(() -> page(main, GameWebviewFragment.class, "").getView().findViewById(R.id.game_view) != null
                && backend.url().concat("phb.html").equals(shadowOf((WebView) page(main, GameWebviewFragment.class, "").getView()
                .findViewById(R.id.game_view)).getLastLoadedUrl()));
    }

    @Test
    public void searchShowsHotGamesThenResultsAndATrialSignsTheDeviceUp() {
        // Sets the device id that the trial signup sends; it is later checked in the backend's
        // trials table.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-a");
        MainActivity main = main();
        while (Ui.next() != null) ;
        main.findViewById(R.id.download_search).performClick();
        // The search button records an intent, which is then launched by hand with Ui.start.
        Intent search = Ui.next();
        assertEquals(GameSearchActivity.class.getName(), search.getComponent().getClassName());
        GameSearchActivity a = Ui.start(GameSearchActivity.class, search);
        // Before any query the screen lists hot games, and one of them shows that this list has
        // loaded.
        Net.waitFor(() -> shown(a).contains("王者征途"));
        EditText query = a.findViewById(R.id.se_game);
        query.setText("赛车");
        // Fires the keyboard's search action, which runs the query typed above.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = a.findViewById(R.id.game_search_frame);
        String s = showing(results, "疯狂赛车", "积分奖励：150", "95人参与试玩", "试玩");
        assertTrue(s, s.contains("积分奖励：150") && s.contains("95人参与试玩") && s.contains("试玩") && !s.contains("星际矿工"));
        assertFalse(shown(a).contains("龙城传说")); // the hot list is hidden once a search runs

        results.findViewById(R.id.game_type_down).performClick();
        // The toast appears only after the server accepts the signup, so it is awaited before the
        // download intent is read.
        Net.waitFor(() -> "报名成功，请下载安装后开始试玩".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://127.0.0.1/apk/g5.apk", shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals("device-a", Store.s(backend.store.find("trials", "down_id", "5"), "deviceid"));
        // The row showed 95 participants before the signup, so the signup added exactly one.
        assertEquals("96", game(backend, "5", "down_count"));
    }

    @Test
    public void featuredGamesListsTheRecommendedTrials() {
        // The intent's action chooses which page TurnOnActivity shows; here it is the featured
        // list.
        Activity a = Robolectric.buildActivity(TurnOnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TurnOnActivity.class).setAction("精选推荐")).setup().get();
        String s = showing(a, "三国霸业", "仙侠问道", "星际矿工");
        assertTrue(s, s.contains("仙侠问道") && s.contains("星际矿工") && !s.contains("消消乐园"));
    }

    @Test
    public void aCategoryScreenListsThatCategorysDownloadGames() {
        // Passes category id "3" and its name as extras; the name is expected on screen.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GameDownTypeActivity.class).putExtra("id", "3").putExtra("name", "网络游戏");
        Activity a = Robolectric.buildActivity(GameDownTypeActivity.class, i).setup().get();
        String s = showing(a, "王者征途", "网络游戏", "龙城传说", "游戏下载：1.2G", "20480次下载");
        assertTrue(s, s.contains("网络游戏") && s.contains("龙城传说") && s.contains("游戏下载：1.2G") && s.contains("20480次下载"));
        // A game from another category must be absent.
        assertFalse(s.contains("像素农场"));
    }
}
