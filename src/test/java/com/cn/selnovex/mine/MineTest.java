/*
 * Tests the mine tab, the VIP screen and the agent screen against the test backend, logged in as
 * user 1 before each test. setUp keeps that user's record from the backend store. Tests add
 * properties to it before opening a screen to shape the server's answer, and read it afterwards to
 * see what a request changed, such as the points left after buying VIP. mineTab() opens
 * MainActivity on its fourth bottom tab and returns the view of the visible fragment in the main
 * frame. Navigation is checked through the intents Ui records and hands back one at a time.
 */
package com.cn.selnovex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.AgentActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.VipInterestsActivity;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The mine tab, VIP benefits and becoming an agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MineTest extends WithBackend {
    /**
     * The logged-in user's record in the backend store; reading it after a request shows what the
     * server changed, for example integral dropping from 1000 to 500.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        user = Ui.logInUser1(backend);
    }

    private View mineTab() {
        MainActivity main = Ui.start(MainActivity.class);
        ((BottomNavigationBar) main.findViewById(R.id.bottom)).selectTab(3);
        // Gives the tab switch one pass through Net.waitFor before the fragments are read.
        Net.waitFor(() -> true);
        // The tab pages share the R.id.frame container, and the one that is not hidden is the
        // selected tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame && !f.isHidden()) return f.getView();
        }
        throw new AssertionError("no tab shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheAccountAndLoggingOutClearsIt() {
        // These properties are set before the tab opens, so its first load shows the agent badge
        // and the 10% rebate.
        user.addProperty("is_agent", "1");
        user.addProperty("rebates", "10");
        View tab = mineTab();
        // The score arrives with the account data, so the test waits for it before asserting the
        // other header fields.
        Net.waitFor(() -> text(tab, R.id.min_socre).equals("积分：1000"));
        assertEquals("测试用户", text(tab, R.id.min_nick));
        assertEquals("代理分成：10%", text(tab, R.id.dali_count));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.is_dali).getVisibility());

        Ui.tap(tab, "退出登录");
        // Logging out asks for confirmation in a dialog first.
        assertTrue(Screen.dialogs().contains("确认退出当前账户？"));
        Ui.tapDialog("退出");
        assertEquals("请先登录吧-", text(tab, R.id.min_nick));
        assertEquals("", text(tab, R.id.min_socre));
        assertEquals(View.GONE, tab.findViewById(R.id.is_dali).getVisibility());
        // Logout removes the token but keeps the privacy flag at "1".
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("token"));
        assertEquals("1", SharedPreferenceUtil.INSTANCE.read("privacy", ""));
        assertTrue(Screen.text(tab).contains("登录"));
    }

    @Test
    public void theMenuOpensItsScreensAndLoginWhenLoggedOut() {
        View tab = mineTab();
        // Discards the next recorded intent, so the intents read below are the menu's own.
        Ui.next();
        ((View) tab.findViewById(R.id.is_vip).getParent()).performClick();
        assertEquals("VipInterestsActivity", Ui.nextName());
        Ui.tap(tab, "积分充值");
        assertEquals("MoneyFlowActivity", Ui.nextName());
        Ui.tap(tab, "积分提现");
        assertEquals("IntegralWithdrawalActivity", Ui.nextName());
        Ui.tap(tab, "推广赚钱");
        // The promote-and-earn page is started by action rather than by class.
        assertEquals("推广赚钱", Ui.next().getAction());

        Ui.tap(tab, "退出登录");
        Ui.tapDialog("退出");
        // Once logged out, menu entries that need an account open login instead.
        Ui.tap(tab, "积分充值");
        assertEquals("LoginActivity", Ui.nextName());
        Ui.tap(tab, "推广赚钱");
        assertEquals("LoginActivity", Ui.nextName());
    }

    @Test
    public void checkingForAnUpdateComparesVersionsAndChecksTheAddress() {
        View tab = mineTab();
        // The app's version label, which the server's version record is compared against.
        assertEquals("版本号1.6.1", text(tab, R.id.vis_text));
        tab.findViewById(R.id.min_vis).performClick();
        // With the server's seeded version, no update is offered.
        Net.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject version = backend.store.obj("version");
        // A higher version number makes the server offer an update with this text and address.
        version.addProperty("version_number", "10");
        version.addProperty("content", "修复已知问题");
        // An address that is not a link must produce the tip toast after the update tap, not an
        // intent.
        version.addProperty("url", "not a link");
        tab.findViewById(R.id.min_vis).performClick();
        Net.waitFor(() -> Screen.dialogs().contains("修复已知问题"));
        assertTrue(Screen.dialogs().contains("更新提示"));
        Ui.tapDialog("更新");
        assertEquals("更新地址不正确无法下载！", ShadowToast.getTextOfLatestToast());

        // With a valid address, the update tap opens that address with a view intent.
        version.addProperty("url", "http://127.0.0.1/app.apk");
        tab.findViewById(R.id.min_vis).performClick();
        Net.waitFor(() -> Screen.dialogs().contains("修复已知问题"));
        Ui.next();
        Ui.tapDialog("更新");
        Intent view = Ui.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app.apk", view.getDataString());
    }

    @Test
    public void vipIsBoughtWithPointsAndTooFewPointsOffersRecharge() {
        VipInterestsActivity vip = Ui.start(VipInterestsActivity.class);
        Net.waitFor(() -> vip.binding.vipName.getText().toString().equals("测试用户"));
        // Before any purchase, the button offers VIP1 and the rebate is 0%.
        assertEquals("立即开通", vip.binding.vipBtn.getText().toString());
        assertEquals("成为代理", vip.binding.vipPro.getText().toString());
        assertEquals("我的代理分润提成：0%", vip.binding.vipView.getText().toString());

        vip.binding.vipBtn.performClick();
        // The dialog shows the 500.0-point cost against a 1000.0 balance, so the purchase is
        // allowed.
        assertTrue(Screen.dialogs().contains("消耗500.0积分开通VIP1"));
        assertTrue(Screen.dialogs().contains("当前积分：1000.0"));
        Ui.tapDialog("确定");
        Net.waitFor(() -> Screen.dialogs().contains("开通成功！"));
        assertTrue(Screen.dialogs().contains("恭喜您升级为VIP1,可获取VIP1的权益"));
        assertEquals("1", Store.s(user, "vip_level"));
        // The 1000 points minus the 500-point cost leave 500 in the store.
        assertEquals("500", Store.s(user, "integral"));
        Net.waitFor(() -> vip.binding.vipBtn.getText().toString().equals("立即升级VIP2"));
        // VIP1 raises the rebate from 0% to 5%.
        assertEquals("我的代理分润提成：5%", vip.binding.vipView.getText().toString());

        vip.binding.vipBtn.performClick();
        // With 500 points left, the next level is refused and a recharge is offered.
        assertTrue(Screen.dialogs().contains("积分不足"));
        assertTrue(Screen.dialogs().contains("当前积分：500.0"));
        Ui.next();
        Ui.tapDialog("充值");
        assertEquals("MoneyFlowActivity", Ui.nextName());
        vip.binding.vipBtn.performClick();
        // Choosing to earn points closes the VIP screen.
        Ui.tapDialog("赚积分");
        assertTrue(vip.isFinishing());
    }

    @Test
    public void aVerifiedVipBecomesAnAgent() {
        AgentActivity agent = Ui.start(AgentActivity.class);
        // The user is unverified and not VIP, so the VIP row shows and the agent button is hidden.
        Net.waitFor(() -> agent.binding.authTip.getText().toString().equals("实名认证：未认证"));
        assertEquals(View.VISIBLE, agent.binding.layAgentVip.getVisibility());
        assertEquals(View.GONE, agent.binding.agentBtn.getVisibility());
        Ui.next();
        // The verification row opens the card verification screen.
        agent.binding.layAgentAuth.performClick();
        assertEquals("AuthCardActivity", Ui.nextName());

        // VIP level 1, a 5% rebate and a passed audit meet every shown condition, so a fresh
        // screen shows the button and hides the verification row.
        user.addProperty("vip_level", "1");
        user.addProperty("rebates", "5");
        user.addProperty("audit_status", "1");
        AgentActivity again = Ui.start(AgentActivity.class);
        Net.waitFor(() -> again.binding.agentBtn.getVisibility() == View.VISIBLE);
        assertEquals("您的VIP等级1，可获得代理提成5%", again.binding.vipLe.getText().toString());
        assertEquals(View.GONE, again.binding.layAgentAuth.getVisibility());
        // Becoming an agent closes the screen, shows a toast and sets is_agent in the store.
        again.binding.agentBtn.performClick();
        Net.waitFor(again::isFinishing);
        assertEquals("恭喜您成为代理", ShadowToast.getTextOfLatestToast());
        assertEquals("1", Store.s(user, "is_agent"));
    }

    @Test
    public void aStaleTokenIsSentToLogIn() {
        // Replaces the login with a token the backend treats as expired.
        Ui.logIn("token-expired", "username", "测试用户");
        Ui.start(VipInterestsActivity.class);
        // Peeking reads the intent without removing it, so Ui.nextName below still sees the login
        // intent.
        Net.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("LoginActivity", Ui.nextName());
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("token"));
    }
}
