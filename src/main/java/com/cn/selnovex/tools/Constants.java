/*
 * Static helpers shared across the app: input checks, phone masking, device and package lookups,
 * network state and cache clearing. The camera permission check goes through XPermissionUtils with
 * request code CAMERA_REQUEST.
 */
package com.cn.selnovex.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.File;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Constants {
    public static final int CAMERA_REQUEST = 100;
    /**
     * Matches the whole string only: "12" and "3.5" match, while ".5", "3." and "-1" do not.
     */
    private static final Pattern NUMBER = Pattern.compile("[0-9]+(\\.[0-9]+)?");
    /**
     * Eleven digits: 1, then a digit from 3 to 9, then nine digits, e.g. 13812345678. No spaces
     * and no +86 prefix.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9][0-9]{9}");

    public static RequestBody toreRequestBody(String value) {
        // Null becomes an empty text/plain body, so the body is never built from null.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    public static boolean validMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static String replacePhone(String phone) {
        // Null input, or input shorter than 11 characters, comes back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, so 13812345678 becomes
        // 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** IMEI; throws SecurityException without READ_PHONE_STATE (and always on Android 10+). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String equipment(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getDeviceId();
    }

    /** True when the camera may be used; otherwise asks for the permission and returns false. */
    public static boolean isImg(Context context) {
        // lacksPermissions is true while CAMERA is not yet granted.
        if (!lacksPermissions(context)) {
            return true;
        }
        // The answer comes later through XPermissionUtils, so the caller gets false now and has to
        // try again after the user grants.
        requestCameraPermission(context);
        return false;
    }

    public static boolean lacksPermissions(Context context) {
        return XPermissionUtils.missing(context, Manifest.permission.CAMERA).length > 0;
    }

    public static void requestCameraPermission(final Context context) {
        // Without an Activity no dialog can be shown, so nothing is requested.
        if (!(context instanceof Activity)) {
            return;
        }
        // If the permission is already granted, the empty onPermissionGranted runs at once.
        // Otherwise the listener waits under CAMERA_REQUEST until the activity forwards the
        // result.
        XPermissionUtils.requestPermissions((Activity) context, CAMERA_REQUEST,
                new String[]{Manifest.permission.CAMERA}, new XPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions) {
                        Toast.makeText(context, "您还没有开通相机权限,请开通权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static void startWeb(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Flag 0 asks for no extra data. NameNotFoundException for the app's own package turns into
     * null.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no connectivity service, no active network, or an active network
        // that is not connected.
        return info != null && info.isConnected();
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is missing; deleteContents then
        // does nothing.
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file or a missing directory, which ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first because a directory must be empty to be deleted. The top cache
            // directory itself is kept.
            deleteContents(file);
            file.delete();
        }
    }

    public static int getScreenHeigth(Activity activity) {
        // Returns the full display height in pixels from the resources' display metrics.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
