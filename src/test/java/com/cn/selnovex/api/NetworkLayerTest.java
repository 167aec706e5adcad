/*
 * Calls Api methods directly through AppRequest and Net.call without any screen. It checks
 * registration with a sent code, login, the user-info call, the headers every request carries, and
 * the handling of a logged-out response. In these responses code 1 means success and 0 a refusal,
 * with msg holding the server's text.
 */
package com.cn.selnovex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cn.selnovex.Net;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.api.bean.response.LoginResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.api.bean.response.UserInfoResponse;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class NetworkLayerTest extends WithBackend {
    @Test
    public void registerThenLogInGivesAToken() {
        Api api = AppRequest.INSTANCE.getApi();
        TestBeanResponse sent = Net.call(api.sendCode("13900000002", "1"));
        assertEquals(1, sent.getCode());
        // The backend keeps each sent code under its verify id as a colon-separated string. Part 2
        // is the value that registration expects.
        String[] code = backend.store.codes.get(sent.getVerify_code()).split(":");

        // Prefixing "x" gives a wrong code for the same verify id, which the server refuses with
        // code 0.
        TestBeanResponse wrongCode = Net.call(api.sin(sent.getVerify_code(), "13900000002", "secret1", "x" + code[2], ""));
        assertEquals(0, wrongCode.getCode());
        TestBeanResponse registered = Net.call(api.sin(sent.getVerify_code(), "13900000002", "secret1", code[2], ""));
        assertEquals(1, registered.getCode());

        LoginResponse login = Net.call(api.login("13900000002", "secret1", ""));
        assertEquals(1, login.getCode());
        // The token from login is enough to fetch the user. The user's default name uses the
        // phone's last four digits: 13900000002 gives 用户0002.
        UserInfoResponse me = Net.call(api.userInfo(login.getData().getToken()));
        assertEquals("用户0002", me.getData().getUser_name());
    }

    @Test
    public void aWrongPasswordGetsTheServersMessage() {
        LoginResponse login = Net.call(AppRequest.INSTANCE.getApi().login("13800000001", "wrong", ""));
        assertEquals(0, login.getCode());
        assertEquals("账号或密码错误", login.getMsg());
    }

    @Test
    public void everyRequestCarriesTheSignedAndCommonHeaders() {
        // Twenty calls in a row, so the 32-character SIGN length is checked on many requests and
        // not just one.
        for (int i = 0; i < 20; i++) {
            assertEquals(1, Net.call(AppRequest.INSTANCE.getApi().updateVis("android")).getCode());
            assertEquals(32, backend.lastHeaders.getFirst("SIGN").length());
        }
        // The checks after the loop look only at the last request's headers.
        assertEquals(17, backend.lastHeaders.getFirst("RANDOM").length());
        assertNotNull(backend.lastHeaders.getFirst("NOWTIME"));
        assertEquals("1.4.1", backend.lastHeaders.getFirst("VERSION"));
        assertEquals("8", backend.lastHeaders.getFirst("aversioncode"));
    }

    @Test
    public void aLoggedOutCodeClearsTheStoreButPrivacyAndOpensLogin() {
        SharedPreferenceUtil.INSTANCE.insert("token", "stale");
        SharedPreferenceUtil.INSTANCE.insert("username", "someone");
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        // The stale token makes the backend answer with a logged-out code. That response is
        // handled before any callback runs, so the callback must never be reached.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().userInfo("stale"), r -> {
            throw new AssertionError("the callback must not run");
        });
        // Waits until an activity start is queued on the application, which marks the end of the
        // logged-out handling.
        Net.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("token"));
        assertFalse(SharedPreferenceUtil.INSTANCE.hasKey("username"));
        // The privacy flag survives the clear, while the session keys are removed.
        assertEquals("1", SharedPreferenceUtil.INSTANCE.read("privacy", ""));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started from the application context, which carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
