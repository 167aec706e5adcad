/*
 * Drives the phone sign-in screens end to end against the backend that WithBackend supplies. Each
 * test fills fields, taps buttons, and waits for the activity to finish or for a toast to appear.
 * It then checks the toast text, the saved preferences and the rows in the backend store.
 * typeLogin is the shared helper that fills and submits the login form. requestCode taps a
 * screen's send button for a phone and code type and returns a code to type in: type "1" for
 * registration and "2" for password reset.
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

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.FotPwdActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Phone login, registration and password reset, through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SignInTest extends WithBackend {
    /**
     * Starts a fresh login screen, types the phone and password and clicks login. It returns the
     * activity without waiting for the request, so callers can wait on isFinishing or keep using
     * its fields for further attempts.
     */
    private static LoginActivity typeLogin(String phone, String pwd) {
        LoginActivity login = Ui.start(LoginActivity.class);
        type(login.findViewById(R.id.login_phone), phone);
        type(login.findViewById(R.id.login_pwd), pwd);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void phoneLoginStoresTheSessionAndCloses() {
        LoginActivity login = typeLogin("13800000001", "123456");
        // This check runs straight after the click, while the request is still pending, so the
        // progress dialog must already be up.
        assertTrue(Screen.dialogs().contains("登录中..."));
        Net.waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The saved token must resolve to user id 1 in the backend store, which ties the stored
        // session to the server's own record rather than only to local preferences.
        assertEquals("1", Store.s(backend.store.userByToken(Ui.pref("token")), "id"));
        assertEquals("测试用户", Ui.pref("username"));
        assertEquals("13800000001", Ui.pref("mobile"));
        assertEquals("1", Ui.pref("userId"));
        // logType "phone" marks this path; third-party sign-in saves "thir" instead.
        assertEquals("phone", Ui.pref("logType"));
        // Once the screen finishes, the progress dialog must be gone, not left showing.
        assertFalse(Screen.dialogs().contains("登录中..."));
    }

    @Test
    public void registeringMakesAnAccountThatCanLogIn() {
        RegisterActivity reg = Ui.start(RegisterActivity.class);
        // Tapping the agreement text starts a web screen whose "web" extra carries the page title.
        tap(reg.findViewById(R.id.xy_txt));
        assertEquals("用户协议", shadowOf(reg).getNextStartedActivity().getStringExtra("web"));
        type(reg.findViewById(R.id.re_phone), "13900000088");
        String code = requestCode(backend, reg.findViewById(R.id.send_code), "13900000088", "1");
        type(reg.findViewById(R.id.re_code), code);
        type(reg.findViewById(R.id.re_pwd), "abc12345");
        tap(reg.findViewById(R.id.login));
        Net.waitFor(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Ui.follow gives the activity that registration started next, which must be the login
        // screen.
        Activity login = Ui.follow(reg);
        assertTrue(login instanceof LoginActivity);

        // The new account logs in with the password it was registered with. Its default name is
        // built from the last four digits of the phone: 13900000088 gives 用户0088.
        Net.waitFor(typeLogin("13900000088", "abc12345")::isFinishing);
        assertEquals("用户0088", Ui.pref("username"));
    }

    @Test
    public void forgottenPasswordIsResetFromTheLoginScreen() {
        LoginActivity login = Ui.start(LoginActivity.class);
        // The forgotten-password link is found by its text inside the content view rather than by
        // an id.
        tap(Ui.byText(login.findViewById(android.R.id.content), "忘记密码？"));
        Activity fot = Ui.follow(login);
        assertTrue(fot instanceof FotPwdActivity);
        type(fot.findViewById(R.id.fot_phone), "13600000002");
        String code = requestCode(backend, fot.findViewById(R.id.send_code), "13600000002", "2");
        type(fot.findViewById(R.id.fot_code), code);
        type(fot.findViewById(R.id.fot_pwd), "newpass1");
        tap(fot.findViewById(R.id.fot_btn));
        Net.waitFor(fot::isFinishing);
        assertEquals("密码已重置，请登录", ShadowToast.getTextOfLatestToast());
        // After a reset, the screen opens login and finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(fot).getNextStartedActivity().getComponent().getClassName());
        // The backend keeps the new password as sent, so it is compared directly.
        assertEquals("newpass1", Store.s(backend.store.user("13600000002"), "password"));
    }

    @Test
    public void badInputIsStoppedOnTheScreenAndServerRefusalsAreShown() {
        // A ten-digit phone fails the local check, so the toast is already there without waiting
        // for any request.
        LoginActivity login = typeLogin("1380000000", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login.findViewById(R.id.login_phone), "13800000001");
        // A password of only spaces counts as empty.
        type(login.findViewById(R.id.login_pwd), "  ");
        tap(login.findViewById(R.id.login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login.findViewById(R.id.login_pwd), "wrong1");
        tap(login.findViewById(R.id.login));
        // A wrong password reaches the server, and its refusal text is shown. The screen stays
        // open and the dialog is closed again.
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(Screen.dialogs().contains("登录中..."));

        // A registration code is tied to its phone and used up once it has served.
        RegisterActivity reg = Ui.start(RegisterActivity.class);
        type(reg.findViewById(R.id.re_phone), "13900000099");
        String code = requestCode(backend, reg.findViewById(R.id.send_code), "13900000099", "1");
        type(reg.findViewById(R.id.re_code), code);
        // Five characters falls below the 6 to 16 range and is refused on the screen.
        type(reg.findViewById(R.id.re_pwd), "12345");
        tap(reg.findViewById(R.id.login));
        assertEquals("请输入6-16位密码！", ShadowToast.getTextOfLatestToast());
        type(reg.findViewById(R.id.re_pwd), "123456");
        // Switching to another phone after the code was sent makes the server refuse the code.
        type(reg.findViewById(R.id.re_phone), "13900000098");
        tap(reg.findViewById(R.id.login));
        awaitToast("验证码错误");
        // Back on the original phone the same code registers successfully, so the earlier refusal
        // did not use it up.
        type(reg.findViewById(R.id.re_phone), "13900000099");
        tap(reg.findViewById(R.id.login));
        awaitToast("注册成功");
        Activity again = Ui.start(RegisterActivity.class);
        type(again.findViewById(R.id.re_phone), "13900000099");
        type(again.findViewById(R.id.re_code), code);
        type(again.findViewById(R.id.re_pwd), "123456");
        tap(again.findViewById(R.id.login));
        // A second registration with the same phone and code is refused with the
        // already-registered message, and that screen stays open.
        awaitToast("该手机号已注册");
        assertFalse(again.isFinishing());
    }
}
