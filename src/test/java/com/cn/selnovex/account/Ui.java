package com.cn.selnovex.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import server.Backend;

/** What the account tests do on a screen: log in, open, type, tap, wait for a toast, read the SMS code. */
final class Ui {
    private Ui() {
    }

    static void logIn(String token, String mobile) {
        SharedPreferenceUtil.INSTANCE.insert("token", token);
        SharedPreferenceUtil.INSTANCE.insert("mobile", mobile);
    }

    static String pref(String key) {
        return SharedPreferenceUtil.INSTANCE.read(key, "");
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen the activity started last, as the system would. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(TextView field, String text) {
        field.setText(text);
    }

    static void tap(View v) {
        v.performClick();
        Net.waitFor(() -> true);
    }

    /** The first view whose text is exactly this. */
    static TextView byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void awaitToast(String text) {
        Net.waitFor(() -> Objects.equals(text, ShadowToast.getTextOfLatestToast()));
    }

    /** Taps send_code, waits for the server's toast and returns the 6-digit code it sent to the phone. */
    static String requestCode(Backend backend, View sendCode, String mobile, String type) {
        tap(sendCode);
        Net.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        for (String v : backend.store.codes.values()) {
            if (v.startsWith(mobile + ":" + type + ":")) return v.substring(v.lastIndexOf(':') + 1);
        }
        throw new AssertionError("no code for " + mobile);
    }
}
