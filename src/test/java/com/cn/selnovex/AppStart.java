/*
 * Starts the replacement backend, finds the launcher activity through the package manager and runs
 * it through its full Robolectric lifecycle. It then prints any dialogs still showing, and the
 * visible text of each of four bottom tabs. Between steps it idles the main looper and sleeps, so
 * that network callbacks and delayed posts land before each screen is read.
 */
package com.cn.selnovex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/**
 * The app's start under Robolectric (not a test; see README): runs the replacement backend, starts the
 * launcher activity that the manifest names and prints what each of its tabs shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend backend = Net.startBackend();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match. With no match, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The activity receives the launcher intent itself, now with an explicit component set.
        Activity activity = Robolectric.buildActivity(launcher, launch.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        // With a condition that is always true, waitFor skips its loop and idles the main looper
        // exactly once. The sleep between the two idles gives background work time to post
        // results, which the second idle then delivers.
        Net.waitFor(() -> true);
        Thread.sleep(500);
        Net.waitFor(() -> true);
        System.out.println("=== " + info.activityInfo.name + " on " + backend.url());
        System.out.println(Screen.dialogs());
        BottomNavigationBar bottom = activity.findViewById(R.id.bottom);
        // Selects tabs 0 through 3 in order and reads the whole decor view after each, so the
        // output holds one block per tab.
        for (int tab = 0; tab < 4; tab++) {
            bottom.selectTab(tab);
            Thread.sleep(300);
            Net.waitFor(() -> true);
            System.out.println("=== tab " + tab);
            System.out.println(Screen.text(activity.getWindow().getDecorView()));
        }
        System.out.println("=== last toast: " + ShadowToast.getTextOfLatestToast());
        backend.stop();
    }
}
