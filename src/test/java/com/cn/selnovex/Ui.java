package com.cn.selnovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import server.Backend;

/** What the tests do as a user: log in, start a screen, find a text, type, tap, wait for a toast, see the next screen. */
public final class Ui {
    private Ui() {
    }

    /** Logs in as the app keeps a session: the token and one field of the account (username, mobile or userId). */
    public static void logIn(String token, String key, String value) {
        SharedPreferenceUtil.INSTANCE.insert("token", token);
        SharedPreferenceUtil.INSTANCE.insert(key, value);
    }

    /** Logs user 1 in by name, past the privacy prompt, and returns the user's row in the backend. */
    public static JsonObject logInUser1(Backend backend) {
        JsonObject user = backend.store.find("users", "id", "1");
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        logIn("token-demo-1", "username", "测试用户");
        return user;
    }

    public static String pref(String key) {
        return SharedPreferenceUtil.INSTANCE.read(key, "");
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen the activity started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String nextName() {
        Intent i = next();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The first TextView in root whose text is exactly this, shown or not, or null. */
    public static TextView byText(View root, String text) {
        return find(root, text, false);
    }

    /** The first shown TextView in root whose text is exactly this, or null. */
    public static TextView visibleByText(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View v, String text, boolean visibleOnly) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text, visibleOnly);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    public static View row(View root, String text) {
        View v = visibleByText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    public static void type(TextView field, String text) {
        field.setText(text);
    }

    public static void tap(View v) {
        v.performClick();
        Net.waitFor(() -> true);
    }

    /** Taps the view showing text (or its nearest ancestor that listens for taps) in root. */
    public static void tap(View root, String text) {
        View v = visibleByText(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    /** Taps text in the dialog on top. */
    public static void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    public static void awaitToast(String text) {
        Net.waitFor(() -> Objects.equals(text, ShadowToast.getTextOfLatestToast()));
    }

    /** Taps send_code, waits for the server's toast and returns the 6-digit code it sent to the phone. */
    public static String requestCode(Backend backend, View sendCode, String mobile, String type) {
        tap(sendCode);
        Net.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        for (String v : backend.store.codes.values()) {
            if (v.startsWith(mobile + ":" + type + ":")) return v.substring(v.lastIndexOf(':') + 1);
        }
        throw new AssertionError("no code for " + mobile);
    }
}
