/*
 * Covers the task-centre page that TurnOnActivity hosts for the "做任务领积分" action. tasks stores a
 * token in shared preferences, builds the activity and waits until the newbie section's last step
 * is shown. It keeps the controller, so claimButton and lifecycle calls reach that same activity.
 * Tests check section text and progress, the one-time new-user reward, claiming a finished
 * cumulative task, and where an unfinished task sends the user, including an RxBus event read
 * after the screen is destroyed.
 */
package com.cn.selnovex.score;

import static com.cn.selnovex.Ui.next;
import static com.cn.selnovex.Ui.tap;
import static com.cn.selnovex.score.ScoreMallTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.SignScoreActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/** The task centre: its sections, the two rewards and where each task sends the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TaskTest extends WithBackend {
    private ActivityController<TurnOnActivity> controller;

    /**
     * Each call replaces controller, so claimButton and later lifecycle calls act on the most
     * recently built screen.
     */
    private RecyclerView tasks(String token) {
        SharedPreferenceUtil.INSTANCE.insert("token", token);
        controller = Robolectric.buildActivity(TurnOnActivity.class, new Intent("做任务领积分")).setup();
        RecyclerView list = controller.get().findViewById(R.id.vlayout_recycler);
        Net.waitFor(() -> Screen.text(list).contains("发表一条评论"));
        return list;
    }

    private TextView claimButton() {
        return controller.get().findViewById(R.id.all_score);
    }

    @Test
    public void theTaskCentreShowsEachSectionWithProgress() {
        RecyclerView list = tasks("token-demo-1");
        String top = Screen.text(list).replaceAll(" +", "");
        assertTrue(top, top.contains("新手任务\n领取奖励\n完成一次签到\n试玩一款游戏\n发表一条评论\n完成以上三步骤，领取5元\n"));
        // The claim button stays disabled while the three newbie steps are not all done.
        assertFalse(claimButton().isEnabled());
        // Progress reads done over target, here 0/1 for today's sign-in.
        assertEquals("每日签到\n+10积分\n每日1次\n0/1\n", Screen.text(row(list, "每日签到")).replaceAll(" +", ""));
        assertTrue(Screen.text(row(list, "累计签到7天")).contains("1/7"));
        assertTrue(Screen.text(row(list, "累计兑换3件商品")).contains("0/3"));
    }

    @Test
    public void theNewUserRewardIsPaidOnceAllThreeStepsAreDone() {
        // Together, the two setup calls below leave the account able to claim, as the later tap
        // shows.
        backend.store.user("13800000001").addProperty("confirm_status", "0");
        Net.call(AppRequest.INSTANCE.getApi().getCore("token-demo-1", "4"));
        tasks("token-demo-1");
        tap(claimButton());
        Net.waitFor(() -> claimButton().getText().toString().equals("已领取"));
        assertEquals("领取成功，500积分已到账", ShadowToast.getTextOfLatestToast());
        assertFalse(claimButton().isEnabled());
        assertEquals("1510", Store.s(backend.store.user("13800000001"), "integral"));
        // A fresh screen still shows the claimed state, so the state comes from the server rather
        // than the old view.
        tasks("token-demo-1");
        assertEquals("已领取", claimButton().getText().toString());

        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        // After the claim the server reports confirm_status 1, and the main screen shows no
        // new-user dialog.
        assertEquals("1", Net.call(AppRequest.INSTANCE.getApi().isMp("token-demo-1")).getData().getConfirm_status());
        assertFalse(Screen.dialogs().contains("新人福利"));
    }

    @Test
    public void aCompletedCumulativeTaskIsClaimedAndLeavesTheList() {
        RecyclerView list = tasks("token-demo-1");
        tap(row(list, "累计试玩1款游戏").findViewById(R.id.finsh_back));
        Net.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the reloaded list: the claimed task is gone while other rows remain.
        Net.waitFor(() -> row(list, "累计兑换3件商品") != null && row(list, "累计试玩1款游戏") == null);
        assertEquals("1050", Store.s(backend.store.user("13800000001"), "integral"));
    }

    @Test
    public void anUnfinishedTaskSendsTheUserToDoIt() {
        RecyclerView list = tasks("token-demo-1");
        while (next() != null) ;
        tap(row(list, "每日签到").findViewById(R.id.finsh_back));
        assertEquals(SignScoreActivity.class.getName(), next().getComponent().getClassName());

        List<EventType> events = new ArrayList<>();
        // Subscribes before the tap so an event posted by it is captured.
        RxBus.getDefault().toObservable(EventType.class).subscribe(events::add);
        tap(row(list, "累计兑换3件商品").findViewById(R.id.finsh_back));
        // The exchange task closes the task screen instead of starting an activity.
        assertTrue(controller.get().isFinishing());
        assertNull(next());
        controller.pause().stop().destroy();
        // Read after the activity is destroyed; the first event carries type 4 and extra "2".
        assertEquals(4, events.get(0).getType());
        assertEquals("2", events.get(0).getExtra());
    }
}
