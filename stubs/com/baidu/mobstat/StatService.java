// Stand-in for Baidu mobile statistics: only the members this app calls. Nothing is recorded or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setDebugOn(boolean on) {
    }

    public static void setAppKey(String appKey) {
    }

    public static void setStartType(boolean autoStart) {
    }

    public static void autoTrace(Context context) {
    }
}
