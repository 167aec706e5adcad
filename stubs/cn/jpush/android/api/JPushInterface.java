// Stand-in for the JPush SDK: only the members this app calls. It never registers with a push
// server, so no registration id is ever handed out.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debug;
    private static boolean initialised;

    public static void setDebugMode(boolean on) {
        debug = on;
    }

    public static void init(Context context) {
        initialised = true;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
