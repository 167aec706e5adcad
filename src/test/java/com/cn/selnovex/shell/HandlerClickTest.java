/*
 * Checks where each HandlerClick entry sends the user by reading the next started activity intent.
 * Both tests click through one handler, passing it a View built on a set-up NiceActivity. leads
 * runs one click, takes the next intent through ShellScreensTest.next, which skips permission
 * requests, and compares the target class plus one detail string. The guest test never logs in and
 * expects the login screen for every guarded entry, while the second test logs in first and
 * expects each entry's own screen.
 */
package com.cn.selnovex.shell;

import static com.cn.selnovex.Ui.logIn;
import static com.cn.selnovex.shell.ShellScreensTest.next;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.cn.selnovex.TestApp;
import com.cn.selnovex.activity.AddressListActivity;
import com.cn.selnovex.activity.FotPwdActivity;
import com.cn.selnovex.activity.GameAllActivity;
import com.cn.selnovex.activity.GameSearchActivity;
import com.cn.selnovex.activity.IntegralWithdrawalActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MoneyFlowActivity;
import com.cn.selnovex.activity.NiceActivity;
import com.cn.selnovex.activity.OpinionActivity;
import com.cn.selnovex.activity.OrderActivity;
import com.cn.selnovex.activity.RegisterActivity;
import com.cn.selnovex.activity.ScoreDetailsActivity;
import com.cn.selnovex.activity.SettingMoreActivity;
import com.cn.selnovex.activity.SettingPayPwdActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.UpPwdActivity;
import com.cn.selnovex.activity.UserInfoActivity;
import com.cn.selnovex.activity.VipInterestsActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.event.HandlerClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The navigation hub the layouts call: where each entry leads, logged in or not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HandlerClickTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own handler.
     */
    private final HandlerClick h = new HandlerClick();

    private static View view() {
        // The handlers receive this View, whose context is a fully created activity; the screens
        // they start are recorded by Robolectric on the application, which is where next() reads
        // them.
        return new View(Robolectric.setupActivity(NiceActivity.class));
    }

    /** Runs the click and checks the screen it started: its class, then its action or its extra "web"/"type"/"tip". */
    private static void leads(Runnable click, Class<?> target, String... detail) {
        click.run();
        Intent i = next();
        assertEquals(target.getName(), i.getComponent().getClassName());
        // The action wins, then the "web" extra, then "type/tip" with a missing int read as 0,
        // else null. For example, exChange(v, true) carries only type 2, which reads as "2/0", and
        // myOrder(v, true, 2) carries type 1 and tip 2, giving "1/2".
        String got = i.getAction() != null ? i.getAction() : i.hasExtra("web") ? i.getStringExtra("web")
                : i.hasExtra("type") ? i.getIntExtra("type", 0) + "/" + i.getIntExtra("tip", 0) : null;
        // With no detail passed, the intent must carry no action and none of those extras, so a
        // redirect that carried a title or page label fails here.
        assertEquals(detail.length == 0 ? null : detail[0], got);
    }

    @Test
    public void guardedEntriesSendAGuestToLogin() {
        // No logIn call comes before this, so the handler sees a guest.
        View v = view();
        // Entries that take a boolean get false here; eachEntryOpensItsScreen gives the same
        // entries true after logIn. myOp and myWeb are checked only with the numbers listed.
        Runnable[] guarded = {() -> h.myOp(v, 2), () -> h.myOp(v, 3), () -> h.scoreDetails(v), () -> h.myWeb(v, 4),
                () -> h.myWeb(v, 6), () -> h.proMoney(v), () -> h.recomm(v), () -> h.myInfo(v, false),
                () -> h.myOrder(v, false, 1), () -> h.exChange(v, false), () -> h.pullGame(v, false),
                () -> h.address(v, false), () -> h.myDis(v, false), () -> h.setPwd(v, false), () -> h.setGameDown(v, false),
                () -> h.vipTip(v, false), () -> h.minSign(v, false), () -> h.rechMoney(v, false), () -> h.authPrice(v, false)};
        for (Runnable click : guarded) leads(click, LoginActivity.class);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Logging in first lets the guarded entries pass their check and open their own screens.
        logIn("token-demo-1", "username", "测试用户");
        View v = view();
        leads(() -> h.login(v), LoginActivity.class);
        leads(() -> h.regin(v), RegisterActivity.class);
        leads(() -> h.fotPwd(v), FotPwdActivity.class);
        leads(() -> h.upPwd(v), UpPwdActivity.class);
        leads(() -> h.opinion(v), OpinionActivity.class);
        leads(() -> h.myOp(v, 2), TurnOnActivity.class, "我的消息");
        leads(() -> h.myOp(v, 3), TurnOnActivity.class, "做任务领积分");
        leads(() -> h.scoreDetails(v), TurnOnActivity.class, "积分明细");
        String[] webs = {"服务协议", "用户协议", "关于我们", "客服", "积分说明", "积分抽奖", "常见问题"};
        // myWeb types 1 to 7 map in order onto these labels, which are passed as the "web" extra:
        // type t expects webs[t - 1], so type 4 expects the fourth label.
        for (int t = 1; t <= 7; t++) {
            // The copy is needed because a lambda can capture only an effectively final variable,
            // and the loop counter t changes.
            int type = t;
            leads(() -> h.myWeb(v, type), WebActivity.class, webs[t - 1]);
        }
        leads(() -> h.myInfo(v, true), UserInfoActivity.class);
        // Three entries share OrderActivity and differ only in the type/tip pair: myOrder is type
        // 1 with its given tip, exChange is type 2 and myDis is type 3.
        leads(() -> h.myOrder(v, true, 2), OrderActivity.class, "1/2");
        leads(() -> h.exChange(v, true), OrderActivity.class, "2/0");
        leads(() -> h.myDis(v, true), OrderActivity.class, "3/0");
        leads(() -> h.pullGame(v, true), TurnOnActivity.class, "我的发布");
        leads(() -> h.address(v, true), AddressListActivity.class);
        leads(() -> h.goSearch(v), GameSearchActivity.class);
        leads(() -> h.goGameAll(v), GameAllActivity.class);
        // PFlow and scoreGoods pass their number as the "type" extra with no tip, hence "2/0" and
        // "1/0".
        leads(() -> h.PFlow(v, 2), MoneyFlowActivity.class, "2/0");
        leads(() -> h.scoreGoods(v, 1), ScoreDetailsActivity.class, "1/0");
        leads(() -> h.setPwd(v, true), SettingPayPwdActivity.class);
        leads(() -> h.setGameDown(v, true), TurnOnActivity.class, "游戏试玩");
        leads(() -> h.setMoreSett(v), SettingMoreActivity.class);
        leads(() -> h.proMoney(v), TurnOnActivity.class, "推广赚钱");
        leads(() -> h.recomm(v), TurnOnActivity.class, "精选推荐");
        leads(() -> h.vipTip(v, true), VipInterestsActivity.class);
        leads(() -> h.minSign(v, true), SignScoreActivity.class);
        // rechMoney reaches the same MoneyFlowActivity as PFlow but with no action or extras, so
        // its detail must be null.
        leads(() -> h.rechMoney(v, true), MoneyFlowActivity.class);
        leads(() -> h.authPrice(v, true), IntegralWithdrawalActivity.class);
    }
}
