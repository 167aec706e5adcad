// Stand-in for Umeng share's global switches: only the one this app sets.
package com.umeng.socialize;

public class Config {
    public static boolean isJumptoAppStore = false;
}
