/*
 * Checks that MainActivity is the launcher entry and that its first start shows the privacy and
 * newcomer dialogs. It checks that each of the four bottom tabs shows its own page content. It
 * also checks that recreating the activity does not stack a second set of tab fragments. shownTab
 * picks the visible fragment in the frame container, and both tests read a tab's content through
 * it.
 */
package com.cn.selnovex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainActivityTest extends WithBackend {
    @Test
    public void theLauncherStartsAndEachTabShowsItsFirstPage() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match in the app's own package, which must be MainActivity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // By the time the privacy dialog is up, the newcomer dialog must be showing as well.
        Net.waitFor(() -> Screen.dialogs().contains("隐私协议"));
        assertTrue(Screen.dialogs().contains("新人福利"));

        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        // One text expected on each tab's first page, indexed by tab position 0 to 3.
        String[] firstPage = {"三国霸业", "试玩赚积分：新手入门指南", "蓝牙运动耳机", "注册"};
        for (int tab = 0; tab < 4; tab++) {
            bottom.selectTab(tab);
            // Copied to a local so that the lambda captures an effectively final value.
            String expected = firstPage[tab];
            Net.waitFor(() -> Screen.text(shownTab(main).getView()).contains(expected));
        }
    }

    @Test
    public void aRecreatedMainScreenKeepsOneSetOfTabsAndPages() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) screen.get().findViewById(R.id.bottom)).selectTab(1);
        screen.recreate();
        MainActivity main = screen.get();
        int tabs = 0;
        // Only fragments placed in R.id.frame are counted. After recreation exactly one must
        // exist, so restored fragments are not joined by new copies.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.frame) tabs++;
        assertEquals(1, tabs);
        // After recreation the visible page shows tab 0's text, even though tab 1 was selected
        // before.
        Net.waitFor(() -> Screen.text(shownTab(main).getView()).contains("三国霸业"));
    }

    /**
     * Returns the first fragment in the frame that is not hidden, or null if none is visible. A
     * null result would make callers fail on getView.
     */
    private static Fragment shownTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame && !f.isHidden()) return f;
        }
        return null;
    }
}
