/*
 * Tests the promote-and-earn page and the invitation activity as user 1, whose record setUp keeps
 * from the backend store. promote() opens TurnOnActivity with the action that selects the promote
 * page. scrolledDown() moves a page's list to its last item so that rows further down are bound
 * before their text is read. Tests change the user or invitee records in the store, tap, and then
 * check toasts, the clipboard, started intents and the stored points.
 */
package com.cn.selnovex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.DemonActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Promote and earn, the invite link, and the invitation activity. User 1 invited users 2 (done) and 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PromoteTest extends WithBackend {
    /**
     * User 1's record in the backend store; points are read from it after a reward.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        user = Ui.logInUser1(backend);
    }

    private static TurnOnActivity promote() {
        return Ui.start(TurnOnActivity.class, new Intent(RuntimeEnvironment.getApplication(), TurnOnActivity.class).setAction("推广赚钱"));
    }

    /** What the page shows once scrolled to its end. */
    private static String scrolledDown(View root) {
        RecyclerView list = root.findViewById(R.id.vlayout_recycler);
        // A RecyclerView binds only the rows on screen, so the list is moved to its last item
        // before reading.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Gives the scroll a pass through Net.waitFor before the text is read.
        Net.waitFor(() -> true);
        return Screen.text(root);
    }

    @Test
    public void aUserWhoIsNoAgentIsOfferedToBecomeOne() {
        TurnOnActivity page = promote();
        View root = page.getWindow().getDecorView();
        Net.waitFor(() -> Screen.text(root).contains("立即成为代理"));
        // A user who is not an agent sees no invite totals.
        assertFalse(Screen.text(root).contains("总邀请人数"));
        // Discards the next recorded intent, so the two reads below see only the taps' intents.
        Ui.next();
        root.findViewById(R.id.lay_promote).performClick();
        assertEquals("AgentActivity", Ui.nextName());
        Ui.tap(root, "立即成为代理");
        assertEquals("AgentActivity", Ui.nextName());
    }

    @Test
    public void anAgentSeesInviteesAndRewardsAndCopiesOrSharesTheLink() {
        // Makes user 1 an agent with a 5% rebate before the page loads.
        user.addProperty("is_agent", "1");
        user.addProperty("rebates", "5");
        TurnOnActivity page = promote();
        View root = page.getWindow().getDecorView();
        // Two invitees, users 2 and 3, are expected in the total.
        Net.waitFor(() -> Screen.text(root).contains("总邀请人数：2"));
        String shown = Screen.text(root);
        assertTrue(shown.contains("今日邀请人数：0"));
        assertTrue(shown.contains("分润提成：5%"));
        assertTrue(shown.contains("一起来试玩赚积分，新人注册就送好礼"));
        // The invite link is the backend's base URL plus invite.html, with user 1's id as pid.
        String url = backend.url() + "invite.html?pid=1";
        assertEquals(url, ((TextView) root.findViewById(R.id.ag_url)).getText().toString());

        // The invitee list sits at the end of the page and shows phone numbers masked.
        assertTrue(scrolledDown(root).contains("136****0002"));
        ((RecyclerView) root.findViewById(R.id.vlayout_recycler)).scrollToPosition(0);
        Net.waitFor(() -> true);
        Ui.tap(root, "复制");
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());

        root.findViewById(R.id.ag_share).performClick();
        Net.waitFor(() -> true);
        assertTrue(Screen.dialogs().contains("微信"));
        // Picks the first share choice; with no client installed on the test device, the page
        // reports that one must be installed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("请先安装客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInviteActivityCountsRoundsAndPaysOnlyAFullRound() {
        DemonActivity page = Ui.start(DemonActivity.class);
        View root = page.getWindow().getDecorView();
        // Round 1 shows 1 of 2 invitees done (user 2 finished, user 3 not), so the reward button
        // is not clickable.
        Net.waitFor(() -> page.binding.adTip.getText().toString().equals("第1轮  1/2"));
        assertEquals("2人", page.binding.adAllCount.getText().toString());
        assertEquals(View.VISIBLE, page.binding.layDemon.getVisibility());
        assertFalse(page.binding.agCopy.isClickable());
        assertTrue(scrolledDown(root).contains("未完成新手任务"));

        // Marks user 3 as done, making the round 2 of 2 before the claim is sent.
        backend.store.find("users", "id", "3").addProperty("confirm_status", "1");
        page.binding.agCopy.performClick();
        Net.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The full round pays 500 points, so 1000 becomes 1500.
        assertEquals("1500", Store.s(user, "integral"));
        // The next round starts at 0 of 2, and its button is not clickable again.
        Net.waitFor(() -> page.binding.adTip.getText().toString().equals("第2轮  0/2"));
        assertFalse(page.binding.agCopy.isClickable());
        Net.waitFor(() -> Screen.text(root).contains("500积分"));

        // A claim with 0 of 2 done reports 2 still missing and pays nothing.
        page.binding.agCopy.performClick();
        Net.waitFor(() -> "还差2人完成新手任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1500", Store.s(user, "integral"));
    }

    @Test
    public void aNewcomerIsSentToTasksFirst() {
        // Maps token-3 to user 3 in the backend, so the app can log in as that invitee, who has
        // not finished the newcomer tasks.
        backend.store.obj("tokens").addProperty("token-3", "3");
        Ui.logIn("token-3", "username", "测试用户");
        DemonActivity page = Ui.start(DemonActivity.class);
        View root = page.getWindow().getDecorView();
        Net.waitFor(() -> Screen.text(root).contains("立即参与"));
        // A newcomer gets no invitation panel, only the prompt to join.
        assertEquals(View.GONE, page.binding.layDemon.getVisibility());
        // Discards the next recorded intent, so the read below sees the join tap's intent.
        Ui.next();
        Ui.tap(root, "立即参与");
        // The join button opens the tasks page by action.
        assertEquals("做任务领积分", Ui.next().getAction());
    }
}
