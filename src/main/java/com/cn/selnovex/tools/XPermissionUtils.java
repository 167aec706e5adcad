/*
 * missing filters a list down to the permissions not yet granted. requestPermissions asks only for
 * those and parks the listener in a static map under the request code. onRequestPermissionsResult
 * takes the listener back out and reports granted or denied. The activity must forward its result
 * callback here, or the listener is never called.
 */
package com.cn.selnovex.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: remembers a listener per request code until the activity passes
 * the answer to onRequestPermissionsResult.
 */
public class XPermissionUtils {
    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied(String[] deniedPermissions);
    }

    /**
     * Holds one listener per request code; a second request with the same code replaces the first
     * listener.
     */
    private static final SparseArray<OnPermissionListener> LISTENERS = new SparseArray<>();

    public static String[] missing(Context context, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        String[] missing = missing(activity, permissions);
        // Nothing to ask: the listener is told at once and nothing is stored.
        if (missing.length == 0) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        if (listener != null) {
            LISTENERS.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(activity, missing, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = LISTENERS.get(requestCode);
        if (listener == null) {
            return;
        }
        // The listener is removed before the callback, so each request is answered once.
        LISTENERS.remove(requestCode);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching grant result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array, as when the request is interrupted, is reported as a denial
        // with no names.
        if (permissions.length > 0 && denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied.toArray(new String[0]));
        }
    }
}
