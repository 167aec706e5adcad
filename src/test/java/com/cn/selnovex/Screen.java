/*
 * Turns view trees into printable text. text() walks from a root view depth-first. dialogs() runs
 * the same walk over the decor view of each dialog Robolectric recorded that is still showing,
 * putting a "[dialog]" line before each one.
 */
package com.cn.selnovex;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Reads what a screen shows: the text of every visible view, one per line, indented by depth. */
public final class Screen {
    private Screen() {
    }

    public static String text(View root) {
        StringBuilder out = new StringBuilder();
        walk(root, 0, out);
        return out.toString();
    }

    public static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) out.append("[dialog]\n").append(text(d.getWindow().getDecorView()));
        }
        return out.toString();
    }

    private static void walk(View v, int depth, StringBuilder out) {
        // A view that is not VISIBLE cuts off its whole subtree, so a visible TextView inside a
        // hidden parent is never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // The indent is two spaces per depth level, counting the root as depth 0. A TextView
            // three levels down therefore gets six spaces. Empty TextViews print nothing, but
            // their children still count depth from them.
            out.append("  ".repeat(depth)).append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), depth + 1, out);
        }
    }
}
