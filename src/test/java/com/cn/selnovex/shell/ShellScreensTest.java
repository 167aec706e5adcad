/*
 * Drives the launcher MainActivity, the TurnOnActivity page host and the NiceActivity nickname
 * screen against the fake backend from WithBackend. Each test edits the backend store before it
 * launches. Startup prompts are read through Screen.dialogs and ShadowDialog, and started screens
 * through next, which the other shell test classes import. Storing "privacy" as "1" before launch
 * stops the first-run privacy dialog from appearing; theFirstRunShowsThePrivacyDialogOnce launches
 * without that value to show the dialog.
 */
package com.cn.selnovex.shell;

import static com.cn.selnovex.Ui.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.NiceActivity;
import com.cn.selnovex.activity.TurnOnActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.fragment.GameDisFragment;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's prompts and the shell's sub-page host and nickname screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ShellScreensTest extends WithBackend {
    /** The next activity the app started, past the launcher's camera permission request. */
    static Intent next() {
        Intent i;
        // Each getNextStartedActivity call removes that intent from Robolectric's record. The loop
        // therefore drops every permission request in front and returns the first other intent, or
        // null once the record is empty.
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()));
        return i;
    }

    private MainActivity launch() {
        // setup runs create, start and resume, so startup dialogs and requests have begun before
        // this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition holds at once, so this only lets Net.waitFor make its pass before the
        // activity is returned. The guest case in aGuestIsSentToLoginAndANewUserToTheTaskPage
        // checks its dialog right after launch, with no wait of its own.
        Net.waitFor(() -> true);
        return main;
    }

    @Test
    public void aNewerVersionOffersAnUpdateThatOpensItsAddress() {
        logIn("token-demo-1", "username", "测试用户");
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        // Raising the stored version number to 10 and setting release notes makes the startup
        // version check show the update prompt with those notes.
        backend.store.obj("version").addProperty("version_number", "10");
        backend.store.obj("version").addProperty("content", "修复已知问题");
        launch();
        Net.waitFor(() -> Screen.dialogs().contains("更新提示"));
        assertTrue(Screen.dialogs().contains("修复已知问题"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.waitFor(() -> true);
        // The update opens the download address as an ACTION_VIEW intent. The expected url is the
        // one the backend's version record already holds, since this test changes only its number
        // and content.
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app.apk", view.getDataString());
    }

    @Test
    public void anUpdateAddressThatIsNoWebAddressIsRefused() {
        logIn("token-demo-1", "username", "测试用户");
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        backend.store.obj("version").addProperty("version_number", "10");
        // A url that is not a web address makes the update button show a refusal toast and start
        // nothing, which the null from next() confirms.
        backend.store.obj("version").addProperty("url", "安装包");
        launch();
        Net.waitFor(() -> Screen.dialogs().contains("更新提示"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.waitFor(() -> true);
        assertEquals("更新地址不正确无法下载！", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void aGuestIsSentToLoginAndANewUserToTheTaskPage() {
        // Without logIn, the first launch runs as a guest; the newcomer dialog still shows, and
        // reg_go closes it and sends the guest to LoginActivity.
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        launch();
        assertTrue(Screen.dialogs().contains("新人福利"));
        Dialog reg = ShadowDialog.getLatestDialog();
        reg.findViewById(R.id.reg_go).performClick();
        assertFalse(reg.isShowing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // The second launch runs as a logged-in user. This time the test waits for the dialog
        // before clicking, and the same reg_go button opens TurnOnActivity with the task page
        // action instead of login.
        logIn("token-demo-3", "username", "阿杰");
        launch();
        Net.waitFor(() -> Screen.dialogs().contains("新人福利"));
        ShadowDialog.getLatestDialog().findViewById(R.id.reg_go).performClick();
        Intent task = next();
        assertEquals(TurnOnActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("做任务领积分", task.getAction());
    }

    @Test
    public void theFirstRunShowsThePrivacyDialogOnce() {
        // privacy is not stored in this test, so this first launch shows the privacy dialog.
        logIn("token-demo-1", "username", "测试用户");
        launch();
        assertTrue(Screen.dialogs().contains("隐私协议"));
        Dialog privacy = ShadowDialog.getLatestDialog();
        // web_link opens WebActivity with the agreement label and a bundled asset url in its
        // extras.
        privacy.findViewById(R.id.web_link).performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私协议", web.getStringExtra("web"));
        assertEquals("file:///android_asset/index.html", web.getStringExtra("url"));
        // web_ok closes the dialog, and the relaunch below shows that the acceptance was stored,
        // because the dialog no longer appears.
        privacy.findViewById(R.id.web_ok).performClick();
        assertFalse(privacy.isShowing());

        launch();
        assertFalse(Screen.dialogs().contains("隐私协议"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        MainActivity main = launch();
        // The first back press only shows a warning and leaves the activity open; the second
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anyScreenWarnsWhenOffline() {
        // Clearing the active network makes the connectivity check fail; NiceActivity is used as
        // the screen under test, and its warning toast appears during setup.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(NiceActivity.class).setup();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSubPageHostTakesItsTitleAndPageFromTheIntent() {
        // The action picks the page and also serves as the default title. The "flag" extra
        // overrides the title, and "id" and "typeGame" reach GameDisFragment as its param1 and
        // param2 arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnOnActivity.class).setAction("全部评论")
                .putExtra("flag", "游戏评论").putExtra("id", "2").putExtra("typeGame", "1");
        TurnOnActivity page = Robolectric.buildActivity(TurnOnActivity.class, intent).setup().get();
        assertEquals("游戏评论", page.binding.titleBar.title.getText().toString());
        GameDisFragment shown = (GameDisFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals("2", shown.getArguments().getString("param1"));
        assertEquals("1", shown.getArguments().getString("param2"));
        // The title bar's back button finishes the host.
        page.binding.titleBar.back.performClick();
        assertTrue(page.isFinishing());

        // Without a "flag" extra, the title falls back to the action itself.
        TurnOnActivity plain = Robolectric.buildActivity(TurnOnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TurnOnActivity.class).setAction("积分明细")).setup().get();
        assertEquals("积分明细", plain.binding.titleBar.title.getText().toString());
    }

    @Test
    public void aNewNicknameIsSavedOnTheServer() {
        logIn("token-demo-1", "username", "测试用户");
        // The nickname field starts with the name given to logIn.
        NiceActivity nice = Robolectric.buildActivity(NiceActivity.class).setup().get();
        assertEquals("设置昵称", nice.binding.titleBar.title.getText().toString());
        assertEquals("测试用户", nice.binding.nick.getText().toString());
        // Spaces around the name are trimmed before sending, so the backend stores "星星"; the test
        // waits on isFinishing because the screen closes after the save succeeds.
        nice.binding.nick.setText(" 星星 ");
        nice.binding.titleBar.titleRight.performClick();
        Net.waitFor(nice::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("星星", backend.store.find("users", "id", "1").get("user_name").getAsString());
    }

    @Test
    public void aBlankUnchangedOrTakenNicknameIsRefused() {
        logIn("token-demo-1", "username", "测试用户");
        NiceActivity nice = Robolectric.buildActivity(NiceActivity.class).setup().get();
        // Three cases are refused: whitespace alone counts as blank, the current name counts as
        // unchanged, and a name the backend reports as used is refused with the server's message.
        String[][] cases = {{"  ", "请输入昵称"}, {"测试用户", "您还没修改过昵称"}, {"小鱼", "该昵称已被使用"}};
        for (String[] c : cases) {
            // Resetting the toast lets waitFor see this case's message rather than the one from
            // the case before.
            ShadowToast.reset();
            nice.binding.nick.setText(c[0]);
            nice.binding.titleBar.titleRight.performClick();
            Net.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals the screen is still open, the stored name is unchanged and no
        // screen has been started.
        assertFalse(nice.isFinishing());
        assertEquals("测试用户", backend.store.find("users", "id", "1").get("user_name").getAsString());
        assertNull(next());
    }
}
