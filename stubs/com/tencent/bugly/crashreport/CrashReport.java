// Stand-in for Bugly crash reporting: only the members this app calls. No report is ever uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
