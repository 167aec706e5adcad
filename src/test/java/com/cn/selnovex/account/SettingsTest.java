/*
 * Runs the settings screens against a fresh replacement backend for each test. Verification codes
 * come from Ui.requestCode, which finds the sent code in the backend's store by phone number and a
 * type tag. Each screen uses its own tag: 3 for the login password, 5 for the trade password and 4
 * for the Alipay binding. The last test shows that a code sent under one tag is refused on another
 * screen. Results are checked in the stored user row through user1.
 */
package com.cn.selnovex.account;

import static com.cn.selnovex.Ui.awaitToast;
import static com.cn.selnovex.Ui.requestCode;
import static com.cn.selnovex.Ui.tap;
import static com.cn.selnovex.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.BindingPwdActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.OpinionActivity;
import com.cn.selnovex.activity.SettingMoreActivity;
import com.cn.selnovex.activity.SettingPayPwdActivity;
import com.cn.selnovex.activity.UpPwdActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The settings menu, login and trade passwords, the Alipay binding and feedback, through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsTest extends WithBackend {
    /**
     * Reads one field of the user with phone 13800000001 from the backend, as a string.
     */
    private String user1(String key) {
        return Store.s(backend.store.user("13800000001"), key);
    }

    /** Taps the settings row with this label and returns what it started. */
    private static Intent row(Activity settings, String label) {
        // The label's parent is the row view that holds the click listener. If the row starts
        // nothing, the popped intent is null and the caller's getComponent() throws.
        TextView text = Ui.byText(settings.findViewById(android.R.id.content), label);
        ((View) text.getParent()).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void theSettingsRowsLeadToTheirScreens() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        // The logged-in menu is read with logType set to phone. After clear(), the same rows lead
        // to login or are hidden.
        SharedPreferenceUtil.INSTANCE.insert("logType", "phone");
        Activity in = Ui.start(SettingMoreActivity.class);
        assertEquals(SettingPayPwdActivity.class.getName(), row(in, "设置交易密码").getComponent().getClassName());
        assertEquals(UpPwdActivity.class.getName(), row(in, "修改登录密码").getComponent().getClassName());
        assertEquals(OpinionActivity.class.getName(), row(in, "意见反馈").getComponent().getClassName());
        // Each pair maps a row label to the value expected in the "web" extra of the WebActivity
        // intent it starts.
        String[][] pages = {{"积分说明", "积分说明"}, {"服务协议", "服务协议"}, {"关于我们", "关于我们"}};
        for (String[] p : pages) {
            Intent web = row(in, p[0]);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(p[1], web.getStringExtra("web"));
        }

        SharedPreferenceUtil.INSTANCE.clear();
        Activity out = Ui.start(SettingMoreActivity.class);
        // Logged out, the trade-password row opens LoginActivity instead of its own screen.
        assertEquals(LoginActivity.class.getName(), row(out, "设置交易密码").getComponent().getClassName());
        View pwdRow = (View) Ui.byText(out.findViewById(android.R.id.content), "修改登录密码").getParent();
        assertEquals(View.GONE, pwdRow.getVisibility());
    }

    @Test
    public void theLoginPasswordIsChangedWithACodeSentToTheStoredPhone() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        UpPwdActivity up = Ui.start(UpPwdActivity.class);
        // Taps send_code, which sends a code to the stored phone under type tag 3.
        String code = requestCode(backend, up.findViewById(R.id.send_code), "13800000001", "3");
        type(up.findViewById(R.id.code), code);
        type(up.findViewById(R.id.login_pwd), "changed9");
        tap(up.findViewById(R.id.login));
        Net.waitFor(up::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password reaches the user row exactly as it was typed.
        assertEquals("changed9", user1("password"));
    }

    @Test
    public void theTradePasswordIsSetWithACode() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        SettingPayPwdActivity pay = Ui.start(SettingPayPwdActivity.class);
        // The stored phone is shown masked, keeping the first three and last four digits:
        // 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) pay.findViewById(R.id.phone)).getText().toString());
        String code = requestCode(backend, pay.findViewById(R.id.send_code), "13800000001", "5");
        // Both password fields get the same value; the mismatch test further on shows that they
        // must match.
        type(pay.findViewById(R.id.pay_new_pwd), "654321");
        type(pay.findViewById(R.id.pay_old_pwd), "654321");
        type(pay.findViewById(R.id.code), code);
        tap(pay.findViewById(R.id.pay_submit));
        Net.waitFor(pay::isFinishing);
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", user1("pay_pwd"));
    }

    @Test
    public void anAlipayAccountIsBoundWithACode() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        BindingPwdActivity bind = Ui.start(BindingPwdActivity.class);
        assertEquals("138****0001", ((TextView) bind.findViewById(R.id.old_phone)).getText().toString());
        type(bind.findViewById(R.id.zfb_number), "pay@example.com");
        type(bind.findViewById(R.id.zfb_name), "王小明");
        String code = requestCode(backend, bind.findViewById(R.id.send_code), "13800000001", "4");
        type(bind.findViewById(R.id.code), code);
        tap(bind.findViewById(R.id.bind_submit));
        Net.waitFor(bind::isFinishing);
        assertEquals("支付宝绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("pay@example.com", user1("alipay_account"));
        assertEquals("王小明", user1("alipay_name"));
    }

    @Test
    public void feedbackIsSentWithTheChosenType() {
        OpinionActivity op = Ui.start(OpinionActivity.class);
        tap(op.findViewById(R.id.op_commit));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        tap(Ui.byText(op.findViewById(R.id.opinion_recycle), "技术问题"));
        TextView chip = Ui.byText(op.findViewById(R.id.opinion_recycle), "技术问题");
        // Selecting a type recolours its chip to index_tex, which is checked through the current
        // text color.
        assertEquals(ContextCompat.getColor(op, R.color.index_tex), chip.getCurrentTextColor());
        type(op.findViewById(R.id.opinion_content), "签到后积分没有到账");
        type(op.findViewById(R.id.op_phone), "13800000001");
        tap(op.findViewById(R.id.op_commit));
        Net.waitFor(op::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The first feedback row in the backend holds the chosen type and the typed content.
        assertEquals("技术问题", Store.s(backend.store.rows("feedback").get(0), "type"));
        assertEquals("签到后积分没有到账", Store.s(backend.store.rows("feedback").get(0), "content"));
    }

    @Test
    public void passwordChangesNeedTheRightCodeMatchingPasswordsAndALiveSession() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        SettingPayPwdActivity pay = Ui.start(SettingPayPwdActivity.class);
        // With mismatched entries, the mismatch is reported even though the code is also wrong.
        type(pay.findViewById(R.id.pay_new_pwd), "654321");
        type(pay.findViewById(R.id.pay_old_pwd), "654322");
        type(pay.findViewById(R.id.code), "123456");
        tap(pay.findViewById(R.id.pay_submit));
        awaitToast("两次输入的密码不一致");
        type(pay.findViewById(R.id.pay_old_pwd), "654321");
        tap(pay.findViewById(R.id.pay_submit));
        awaitToast("验证码错误");
        // A code sent for the login password does not set the trade password.
        UpPwdActivity up = Ui.start(UpPwdActivity.class);
        type(pay.findViewById(R.id.code), requestCode(backend, up.findViewById(R.id.send_code), "13800000001", "3"));
        tap(pay.findViewById(R.id.pay_submit));
        awaitToast("验证码错误");
        // After every refusal pay_pwd stays empty and the screen stays open.
        assertEquals("", user1("pay_pwd"));
        assertFalse(pay.isFinishing());

        // A session the server no longer knows logs the user out and opens the login screen.
        Ui.logIn("token-expired", "mobile", "13800000001");
        // Only the token was swapped. The server then rejects this change, which leaves the stored
        // password as 123456.
        type(up.findViewById(R.id.code), "123456");
        type(up.findViewById(R.id.login_pwd), "changed9");
        tap(up.findViewById(R.id.login));
        Net.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logging out removes the token but keeps the privacy flag, so the privacy prompt is not
        // shown again.
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("token"));
        assertEquals("123456", user1("password"));
        assertTrue(SharedPreferenceUtil.INSTANCE.hasKey("privacy"));
    }
}
