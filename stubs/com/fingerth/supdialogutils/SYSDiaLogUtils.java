// Stand-in for the SupDialogUtils library: only the members this app calls. One progress dialog at a time.
package com.fingerth.supdialogutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SYSDiaLogUtils {
    private static Dialog progress;

    public enum SYSDiaLogType {
        IosType
    }

    private SYSDiaLogUtils() {
    }

    public static void showProgressDialog(Activity activity, SYSDiaLogType type, String msg,
                                          boolean cancelable, DialogInterface.OnCancelListener listener) {
        dismissProgress();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(msg);
        box.addView(text);
        progress = new Dialog(activity);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(box);
        progress.setCancelable(cancelable);
        progress.setCanceledOnTouchOutside(false);
        progress.setOnCancelListener(listener);
        progress.show();
    }

    public static void dismissProgress() {
        if (progress != null) {
            try {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            } catch (RuntimeException ignored) {
                // the host activity may already be gone
            }
            progress = null;
        }
    }
}
