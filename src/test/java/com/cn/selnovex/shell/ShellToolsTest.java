/*
 * Exercises the shell's standalone pieces: third-party login, the share board, Alipay payment
 * through PayTool, the push-notification receiver and three custom dialogs. Most tests host their
 * dialog or call on an activity from screen(), then read toasts, dialogs, handler messages or
 * started intents. The broadcast test reads the screen it starts through ShellScreensTest.next.
 */
package com.cn.selnovex.shell;

import static com.cn.selnovex.shell.ShellScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.NiceActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.tools.PayTool;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.cn.selnovex.weight.GuideViewDialog;
import com.cn.selnovex.weight.PayPwdDialog;
import com.cn.selnovex.weight.StyteDialog;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shell's dialogs, push receiver and the sign-in, share and pay tools as far as the app decides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ShellToolsTest {
    /**
     * A set-up activity that owns the dialogs and issues the calls; NiceActivity serves only as
     * their host.
     */
    private static Activity screen() {
        return Robolectric.setupActivity(NiceActivity.class);
    }

    @Test
    public void aThirdPartyLoginThatFailsSaysSoAndStoresNothing() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // In this environment the login_qq button's login ends in failure: a toast says so and no
        // openid key is written to preferences.
        login.findViewById(R.id.login_qq).performClick();
        Net.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("openid"));
    }

    @Test
    public void sharingToAPlatformWithoutItsClientAsksToInstallIt() {
        // A minimal share card with code 1, a url and a title, parsed by Gson into the same
        // response type the app uses.
        ShareResponse card = new Gson().fromJson("{\"code\":1,\"data\":{\"url\":\"http://127.0.0.1/a\",\"title\":\"t\"}}", ShareResponse.class);
        UtilsUmeng.share(screen(), card);
        Net.waitFor(() -> true);
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The board lists five entries. Item 2 is the third entry, whose client is not installed
        // here, so the tool asks for it to be installed instead of sharing.
        assertEquals(5, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(2);
        assertEquals("请先安装客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlipayPaymentReportsItsStatusToTheCaller() {
        List<Message> got = new ArrayList<>();
        // Message.obtain(m) keeps a copy because the Looper recycles each message after dispatch;
        // add returns true, which marks the message as handled.
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
        Activity activity = screen();
        // With no result queued, the first payment reports resultStatus 6001.
        PayTool.PayForZFB(activity, "order", handler);
        Net.waitFor(() -> got.size() == 1);
        // setNextResult queues the status that the next payment returns, so the second call
        // reports 9000.
        PayTask.setNextResult("9000");
        PayTool.PayForZFB(activity, "order", handler);
        Net.waitFor(() -> got.size() == 2);
        // Status messages use what = 1 and carry resultStatus in their data bundle.
        assertEquals(1, got.get(0).what);
        assertEquals("6001", got.get(0).getData().getString("resultStatus"));
        assertEquals("9000", got.get(1).getData().getString("resultStatus"));
    }

    @Test
    public void anOpenedNotificationOpensMyMessages() {
        // The category and package aim the broadcast at the app's own receiver; the extra holds
        // the push payload as JSON text.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory("com.cn.selnovex")
                .setPackage("com.cn.selnovex").putExtra("cn.jpush.android.EXTRA", "{\"type\":1,\"msgtype\":2}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        Net.waitFor(() -> true);
        Intent open = next();
        assertEquals(TurnOnActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("我的消息", open.getAction());
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a receiver's
        // non-activity context. CLEAR_TOP is set as well, and the payload is passed through
        // unchanged.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());
        assertEquals("{\"type\":1,\"msgtype\":2}", open.getStringExtra("cn.jpush.android.EXTRA"));
    }

    @Test
    public void thePromptDialogWiresItsButtonsByType() {
        List<String> calls = new ArrayList<>();
        // Records which callback each button click reaches.
        StyteDialog.DiaClick click = new StyteDialog.DiaClick() {
            public void sure() {
                calls.add("sure");
            }

            public void vipSure() {
                calls.add("vipSure");
            }
        };
        Activity activity = screen();
        // Type 4 shows the title with a trailing newline and then the message; its cancel button
        // cale_pay is the one clicked.
        StyteDialog low = new StyteDialog(activity, click, "积分不足", 4, "去赚积分吧");
        low.show();
        assertTrue(Screen.dialogs().contains("积分不足\n") && Screen.dialogs().contains("去赚积分吧"));
        low.findViewById(R.id.cale_pay).performClick();
        // Type 3 hides the cancel button, leaving only sure_pay.
        StyteDialog done = new StyteDialog(activity, click, "开通成功！", 3, "");
        done.show();
        assertEquals(View.GONE, done.findViewById(R.id.cale_pay).getVisibility());
        done.findViewById(R.id.sure_pay).performClick();
        StyteDialog ask = new StyteDialog(activity, click, "开通VIP", 2, "消耗100积分开通");
        ask.show();
        ask.findViewById(R.id.sure_pay).performClick();
        // Three clicks produce two callbacks, vipSure and then sure, so one of the clicks reaches
        // no callback; every dialog still closes on its click.
        assertEquals(List.of("vipSure", "sure"), calls);
        assertFalse(low.isShowing() || done.isShowing() || ask.isShowing());
    }

    @Test
    public void theTradePasswordDialogNeedsAPassword() {
        List<String> pwd = new ArrayList<>();
        // The callback receives the entered password, and pwd::add records each call.
        PayPwdDialog dialog = new PayPwdDialog(screen(), pwd::add);
        dialog.show();
        // An empty field is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.sure_pay).performClick();
        assertEquals("请输入交易密码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((android.widget.EditText) dialog.findViewById(R.id.pay_pwd)).setText(" 123456 ");
        // Spaces around the input are trimmed, so the callback gets "123456" exactly once, and the
        // dialog closes.
        dialog.findViewById(R.id.sure_pay).performClick();
        assertEquals(List.of("123456"), pwd);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theGuideStepsThroughItsLayersAndClosesItself() {
        GuideViewDialog guide = new GuideViewDialog(screen());
        guide.show();
        // Clicking each guide layer in turn advances one step; after the sixth, layer 7 is showing
        // and lay_guide_goto is hidden.
        int[] steps = {R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4, R.id.guide5, R.id.guide6};
        for (int step : steps) guide.findViewById(step).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.lay_guide7).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.lay_guide_goto).getVisibility());
        assertTrue(guide.isShowing());
        // The dialog stays open until the main looper runs ten seconds of queued work, after which
        // it has closed itself, so its closing is posted with a delay of at most ten seconds.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(guide.isShowing());
    }
}
