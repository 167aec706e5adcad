/*
 * Exercises the points mall tab of MainActivity, the goods detail screen, the sign-in calendar and
 * the points history against the backend's store. setUp fetches the demo user's store row by phone
 * number, so tests can read its integral after server-side changes. mallTab builds the main
 * activity, selects the tab at index 2, waits for goods to render and drains start-up intents. The
 * static helpers row and json are shared with OrderTest and TaskTest.
 */
package com.cn.selnovex.score;

import static com.cn.selnovex.Ui.byText;
import static com.cn.selnovex.Ui.logIn;
import static com.cn.selnovex.Ui.next;
import static com.cn.selnovex.Ui.start;
import static com.cn.selnovex.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.PayMoneyActivity;
import com.cn.selnovex.activity.ScoreAllDetailsActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

import server.Store;

/** The points mall tab, goods detail and exchange, the sign-in calendar and the points history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ScoreMallTest extends WithBackend {
    /**
     * Read after server calls to check the points balance the backend recorded.
     */
    private JsonObject user;
    /**
     * Kept so a test can pause and resume the same activity to make it reload.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        user = backend.store.user("13800000001");
    }

    /** The row showing the title, scrolling down to it. */
    static View row(RecyclerView list, String title) {
        for (int tries = 0; tries < 20; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screen.text(list.getChildAt(i)).contains(title + "\n")) return list.getChildAt(i);
            }
            list.scrollBy(0, 200);
            Net.waitFor(() -> true);
        }
        return null;
    }

    /**
     * Gson's JsonParser reads leniently, which lets callers write single-quoted values and
     * unquoted keys.
     */
    static JsonObject json(String s) {
        return com.google.gson.JsonParser.parseString(s).getAsJsonObject();
    }

    private MainActivity mallTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(2);
        // Waits for the mall frame to exist and show a known goods name, so the grid has data
        // before tests look at it.
        Net.waitFor(() -> main.findViewById(R.id.score_frame) != null
                && Screen.text(main.findViewById(R.id.score_frame)).contains("蓝牙运动耳机"));
        while (next() != null) ;
        return main;
    }

    @Test
    public void theMallHeaderShowsTheScoreAndTodaysSignState() {
        logIn("token-demo-1", "username", "测试用户");
        MainActivity main = mallTab();
        TextView score = main.findViewById(R.id.score_num), sign = main.findViewById(R.id.sign_score);
        Net.waitFor(() -> score.getText().toString().equals("1000"));
        assertEquals("签到", sign.getText().toString());
        // Signs in through the API directly. Pausing and resuming then makes the header refetch
        // and show the signed state.
        Net.call(AppRequest.INSTANCE.getApi().sigScore("token-demo-1", LocalDate.now().toString()));
        controller.pause().resume();
        Net.waitFor(() -> sign.getText().toString().equals("已签到"));
    }

    @Test
    public void theHeaderButtonsOpenTheirScreensOrLoginWhenLoggedOut() {
        MainActivity main = mallTab();
        // While logged out, the sign button opens login instead of the sign screen.
        tap(main.findViewById(R.id.sign_score));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("token-demo-1", "username", "测试用户");
        // Parallel arrays: the button at each index must open the screen class at the same index.
        int[] ids = {R.id.sign_score, R.id.rech_money, R.id.auth_price};
        Class<?>[] screens = {SignScoreActivity.class, MoneyFlowActivity.class, IntegralWithdrawalActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        View mall = main.findViewById(R.id.score_frame);
        tap(byText(mall, "做任务"));
        // The task shortcut is told apart by its intent action, the lottery by its "web" extra.
        assertEquals("做任务领积分", next().getAction());
        tap(byText(mall, "积分抽奖"));
        assertEquals("积分抽奖", next().getStringExtra("web"));
    }

    @Test
    public void theGoodsGridPagesInMoreGoodsAtTheEndAndShowsPrices() {
        // Adds eight goods so the store holds more than one page. The grid first shows 10 items,
        // grows to 12 after scrolling to the end, and the next load toasts that nothing is left.
        for (int i = 0; i < 8; i++) {
            backend.store.add("goods", json("{name:'贴纸" + i + "',img:'',cost:'1.00',price:'0.00',score:'10',status:'1'}"));
        }
        MainActivity main = mallTab();
        View mall = main.findViewById(R.id.score_frame);
        RecyclerView grid = mall.findViewById(R.id.recharge_recycler);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Goods with a cash price show points plus cash; goods without one show the points alone,
        // ending the line.
        assertTrue(Screen.text(grid).contains("5000积分+29.90元"));
        assertTrue(Screen.text(grid).contains("1000积分\n"));
        RecyclerView list = mall.findViewById(R.id.vlayout_recycler);
        // Scrolls the outer list rather than the grid, because reaching the end of the outer list
        // triggers the next page.
        list.scrollBy(0, 100000);
        Net.waitFor(() -> ((RecyclerView) mall.findViewById(R.id.recharge_recycler)).getAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        Net.waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGoodsDetailShowsItsPageAndExchangeOpensPaymentOrLogin() {
        // Goods 5 ends up with its exchange button disabled, unlike goods 2.
        ScoreAllDetailsActivity off = start(ScoreAllDetailsActivity.class, new Intent().putExtra("id", "5"));
        Net.waitFor(() -> !off.binding.btnEx.isEnabled());
        ScoreAllDetailsActivity detail = start(ScoreAllDetailsActivity.class, new Intent().putExtra("id", "2"));
        Net.waitFor(() -> shadowOf(detail.binding.webDetail).getLastLoadedUrl() != null);
        assertEquals(backend.url() + "goods-2.html", shadowOf(detail.binding.webDetail).getLastLoadedUrl());
        // The detail page's HTML is read from the store's pages object to check the exchange price
        // it shows.
        assertTrue(Store.s(backend.store.obj("pages"), "goods-2.html").contains("兑换价：5000积分+29.90元"));
        assertTrue(detail.binding.btnEx.isEnabled());
        while (next() != null) ;
        // While logged out, exchange opens login and also finishes the detail screen.
        tap(detail.binding.btnEx);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(detail.isFinishing());

        logIn("token-demo-1", "username", "测试用户");
        ScoreAllDetailsActivity again = start(ScoreAllDetailsActivity.class, new Intent().putExtra("id", "2"));
        tap(again.binding.btnEx);
        Intent pay = next();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("id"));
    }

    private SignScoreActivity signScreen() {
        logIn("token-demo-1", "username", "测试用户");
        SignScoreActivity sign = Robolectric.setupActivity(SignScoreActivity.class);
        // The calendar adapter is set only once the sign data has arrived, so the wait marks a
        // loaded screen.
        Net.waitFor(() -> sign.binding.allSinScore.getAdapter() != null);
        return sign;
    }

    @Test
    public void signingTodayAddsPointsAndMarksTheDay() {
        SignScoreActivity sign = signScreen();
        assertEquals("每日签到(+10)", sign.binding.signBtn.getText().toString());
        assertEquals(LocalDate.now().getMonthValue() + "月", sign.binding.sigMonth.getText().toString());
        assertEquals("我的补签卡：1张", sign.binding.myCard.getText().toString());
        // The calendar holds one cell per day of the current month, for example 31 in May.
        assertEquals(LocalDate.now().lengthOfMonth(), sign.binding.allSinScore.getAdapter().getItemCount());
        tap(sign.binding.signBtn);
        Net.waitFor(() -> sign.binding.signBtn.getText().toString().equals("已签到"));
        assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
        assertEquals("1天", sign.binding.monthSignCount.getText().toString());
        // The balance of 1000 plus the 10-point sign reward gives 1010.
        assertEquals("1010", Store.s(user, "integral"));
    }

    /**
     * Taps the first calendar cell marked for make-up, checks the dialog's question, then presses
     * the given button, confirm or cancel.
     */
    private void makeUp(SignScoreActivity sign, String question, int button) {
        Net.waitFor(() -> byText(sign.binding.allSinScore, "补") != null);
        tap(byText(sign.binding.allSinScore, "补"));
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) d.findViewById(R.id.title_tip)).getText().toString());
        tap(d.findViewById(button));
    }

    @Test
    public void aMissedDayIsMadeUpWithTheCardThenWithPointsAndCancelChangesNothing() {
        // Pins the store clock to noon on the 15th of the current month, so earlier missed days
        // exist whatever day the test runs.
        backend.store.clock = Clock.fixed(LocalDate.now().withDayOfMonth(15).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        SignScoreActivity sign = signScreen();
        makeUp(sign, "您要使用补签卡补签吗？", R.id.sure_pay);
        Net.waitFor(() -> "补签成功，已使用1张补签卡".equals(ShadowToast.getTextOfLatestToast()));
        Net.waitFor(() -> sign.binding.laySigTips.getVisibility() == View.GONE);
        // Using the card spends no points: 1000 plus the day's 10 gives 1010.
        assertEquals("1010", Store.s(user, "integral"));
        makeUp(sign, "您要使用20积分补签吗？", R.id.cale_pay);
        // Cancelling the points dialog leaves the balance unchanged.
        assertEquals("1010", Store.s(user, "integral"));
        makeUp(sign, "您要使用20积分补签吗？", R.id.sure_pay);
        Net.waitFor(() -> "补签成功，消耗20积分".equals(ShadowToast.getTextOfLatestToast()));
        // Paying in points: 1010 minus 20 plus the day's 10 gives 1000.
        assertEquals("1000", Store.s(user, "integral"));
    }

    @Test
    public void theHistoryListsTheUsersOwnPointsNewestFirst() {
        // A stale token makes the history request fail. That sends the user to login and removes
        // the stored token.
        SharedPreferenceUtil.INSTANCE.insert("token", "stale");
        Robolectric.buildActivity(TurnOnActivity.class, new Intent("积分明细")).setup();
        Net.waitFor(() -> { Intent i = next(); return i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName()); });
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("token"));

        logIn("token-demo-1", "username", "测试用户");
        TurnOnActivity history = Robolectric.buildActivity(TurnOnActivity.class, new Intent("积分明细")).setup().get();
        Net.waitFor(() -> Screen.text(history.findViewById(R.id.frame)).contains("+10"));
        // Headed by the balance and a validity note, the list holds only this user's entries,
        // newest first.
        assertEquals("1000\n积分自获得之日起一年内有效\n试玩星际矿工奖励\n2024-05-0210:20:00\n+300\n每日签到\n2024-05-0108:00:00\n+10\n",
                Screen.text(history.findViewById(R.id.frame)).replaceAll(" +", ""));
    }
}
