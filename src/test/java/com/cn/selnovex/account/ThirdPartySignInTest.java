/*
 * Covers third-party sign-in through the login screen. UMShareAPI.setNextProfile sets the profile
 * the next sign-in receives, and the login screen sends it to the backend. An openid the backend
 * does not know yet leads to the bind-phone screen, which needs a sent code before it binds. The
 * test then clears preferences and signs in again with the same openid. This shows that the
 * binding was kept and that no further screen is opened.
 */
package com.cn.selnovex.account;

import static com.cn.selnovex.Ui.awaitToast;
import static com.cn.selnovex.Ui.requestCode;
import static com.cn.selnovex.Ui.tap;
import static com.cn.selnovex.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.BindPhoneActivity;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Store;

/** Sign-in through WeChat, which asks for a phone the first time, through the login and bind-phone screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ThirdPartySignInTest extends WithBackend {
    @Test
    public void aWeChatSignInBindsAPhoneOnceAndThenLogsInStraightAway() {
        UMShareAPI.setNextProfile(Map.of("name", "微信新人", "openid", "wx-openid-new", "iconurl", ""));
        LoginActivity login = Ui.start(LoginActivity.class);
        tap(login.findViewById(R.id.login_wchat));
        // An unknown openid gets the bind prompt, and the login screen closes itself after
        // starting the bind screen.
        awaitToast("请绑定手机号");
        assertTrue(login.isFinishing());
        Activity bind = Ui.follow(login);
        assertTrue(bind instanceof BindPhoneActivity);

        type(bind.findViewById(R.id.bing_phone), "13900000077");
        String code = requestCode(backend, bind.findViewById(R.id.send_code), "13900000077", "1");
        // After a code is sent, the button shows a two-digit seconds countdown and can no longer
        // be clicked.
        assertTrue(Screen.text(bind.findViewById(R.id.send_code)).trim().matches("\\d\\ds后重新获取"));
        assertFalse(bind.findViewById(R.id.send_code).isClickable());
        type(bind.findViewById(R.id.bing_code), code);
        tap(bind.findViewById(R.id.bing_reg));
        Net.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The saved token resolves to a backend user whose mobile is now the bound phone.
        JsonObject user = backend.store.userByToken(Ui.pref("token"));
        assertEquals("13900000077", Store.s(user, "mobile"));
        assertEquals("微信新人", Ui.pref("username"));
        // logType "thir" marks a third-party session, unlike "phone" for password login.
        assertEquals("thir", Ui.pref("logType"));

        // Clearing preferences drops the session, so the second attempt starts logged out.
        SharedPreferenceUtil.INSTANCE.clear();
        UMShareAPI.setNextProfile(Map.of("name", "微信新人", "openid", "wx-openid-new", "iconurl", ""));
        LoginActivity again = Ui.start(LoginActivity.class);
        tap(again.findViewById(R.id.login_wchat));
        Net.waitFor(again::isFinishing);
        // No activity is started this time: a known openid skips binding and logs in directly.
        assertNull(shadowOf(again).getNextStartedActivity());
        // The saved userId matches the user the bind created, so the same account is reused.
        assertEquals(Store.s(user, "id"), Ui.pref("userId"));
    }
}
