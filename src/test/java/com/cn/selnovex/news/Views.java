package com.cn.selnovex.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.robolectric.RuntimeEnvironment;

/** Finds what the news screens show and what they start. */
final class Views {
    private Views() {
    }

    static void login() {
        SharedPreferenceUtil.INSTANCE.insert("token", "token-demo-1");
        SharedPreferenceUtil.INSTANCE.insert("userId", "1");
    }

    /** The first shown TextView whose text is exactly this, or null. */
    static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    static View row(View root, String text) {
        View v = text(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
