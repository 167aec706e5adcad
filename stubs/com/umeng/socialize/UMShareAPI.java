// Stand-in for Umeng's share and sign-in entry point: only the members this app calls. No
// platform client is installed here unless a test marks one for the next share, so sign-in
// reports an error to its listener on the main thread unless a test has set the next profile,
// and there is never a pending result to restore.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static Map<String, String> nextProfile;
    private static SHARE_MEDIA nextInstalled;

    /** For tests only: the profile the next getPlatformInfo call completes with; it applies once. */
    public static synchronized void setNextProfile(Map<String, String> profile) {
        nextProfile = profile;
    }

    /** For tests only: marks this platform's client installed for the next share to it; it applies once. */
    public static synchronized void setNextInstalled(SHARE_MEDIA platform) {
        nextInstalled = platform;
    }

    /** Uses up the mark setNextInstalled left for this platform; false when there is none. */
    static synchronized boolean takeInstalled(SHARE_MEDIA platform) {
        if (platform == null || platform != nextInstalled) {
            return false;
        }
        nextInstalled = null;
        return true;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return platform != null && platform == nextInstalled;
        }
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return new UMSSOHandler();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            profile = nextProfile;
            nextProfile = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (profile != null) listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
            else listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(platform + " client is not installed"));
        });
    }

    public void fetchAuthResultWithBundle(Activity activity, Bundle savedInstanceState, UMAuthListener listener) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
