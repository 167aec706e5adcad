package com.cn.selnovex.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the mine-area tests do as a user: log in, start a screen, tap a text, see the next screen. */
final class Ui {
    private Ui() {
    }

    static void login(String token) {
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        SharedPreferenceUtil.INSTANCE.insert("token", token);
        SharedPreferenceUtil.INSTANCE.insert("username", "测试用户");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The visible TextView whose text is exactly text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the view showing text (or its nearest ancestor that listens for taps) in root. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Net.waitFor(() -> true);
    }

    /** Taps text in the dialog on top. */
    static void tapDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextName() {
        Intent i = next();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
