/*
 * Sorts the running system into one of three constant tags. It returns SYS_MIUI when the system
 * property ro.miui.ui.version.name is non-empty. Otherwise it returns SYS_FLYME when Build.DISPLAY
 * contains "flyme" in any letter case, and SYS_OTHER in every other case.
 */
package com.cn.selnovex.weight;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemUtil {
    public static final String SYS_MIUI = "sys_miui";
    public static final String SYS_FLYME = "sys_flyme";
    public static final String SYS_OTHER = "sys_other";

    public static String getSystem() {
        if (!TextUtils.isEmpty(getProperty("ro.miui.ui.version.name"))) {
            return SYS_MIUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return SYS_FLYME;
        }
        return SYS_OTHER;
    }

    /**
     * Reads the non-public SystemProperties class through reflection. Any failure returns null,
     * which getSystem treats the same as an empty value.
     */
    private static String getProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
