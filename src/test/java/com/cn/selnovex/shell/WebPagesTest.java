/*
 * Opens WebActivity with a "web" label through open and inspects its WebView through the
 * Robolectric shadow that web returns, mostly by the last URL loaded. The fake backend turns each
 * label into a page address, while refusals and HTTP failures end in toasts. The bridge calls
 * gallerypick and cllPhone lead to the photo sheet, the album picker, the camera and the dialer. A
 * chosen photo comes back to the page as a javascript:uploadPath call carrying the image in
 * Base64. The last test calls onLoadResource directly to check the recharge and trial URL hooks
 * while a MainActivity is running.
 */
package com.cn.selnovex.shell;

import static com.cn.selnovex.Ui.logIn;
import static com.cn.selnovex.shell.ShellScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.Screen;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.LoginActivity;
import com.cn.selnovex.activity.MainActivity;
import com.cn.selnovex.activity.WebActivity;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

/** WebActivity: the pages it asks the server for, its JS bridge and its URL hooks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebPagesTest extends WithBackend {
    /**
     * Puts the label in the "web" extra, runs the activity up to resumed, and returns the
     * controller so a test can recreate or destroy it later.
     */
    private static ActivityController<WebActivity> open(String web) {
        return Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("web", web)).setup();
    }

    /**
     * The shadow records the last URL the WebView was asked to load, including javascript: calls.
     */
    private static ShadowWebView web(WebActivity activity) {
        return shadowOf(activity.binding.webView);
    }

    @Test
    public void eachLabelLoadsThePageTheServerNames() {
        logIn("token-demo-1", "username", "测试用户");
        // Each label maps to the page name the backend gives for it. The customer-service page
        // carries the logged-in token as a query parameter, so it depends on the logIn above.
        String[][] pages = {{"用户协议", "agreement.html"}, {"关于我们", "about.html"}, {"积分说明", "points-rules.html"},
                {"常见问题", "problems.html"}, {"积分抽奖", "lottery.html"}, {"客服", "appapi-order-achat?token=token-demo-1"}};
        for (String[] p : pages) {
            WebActivity activity = open(p[0]).get();
            // The address arrives only after a backend request, so the test waits for the first
            // load before checking.
            Net.waitFor(() -> web(activity).getLastLoadedUrl() != null);
            assertEquals(p[0], activity.binding.titleBar.title.getText().toString());
            assertEquals(backend.url() + p[1], web(activity).getLastLoadedUrl());
            assertTrue(activity.binding.webView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void aRefusedPageShowsTheServersMessageAndABrokenAddressTheHttpError() {
        logIn("token-demo-1", "username", "测试用户");
        // Setting is_begin to "0" makes the lottery request fail; the server's own message appears
        // as a toast, and no page is loaded.
        backend.store.obj("activity").addProperty("is_begin", "0");
        WebActivity lottery = open("积分抽奖").get();
        Net.waitFor(() -> "活动暂未开始".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(web(lottery).getLastLoadedUrl());

        // Pointing the account base URL at a path the backend does not serve turns the request
        // into an HTTP error, which is shown as a generic server-error toast.
        AppRequest.INSTANCE.setACCOUNTURL(backend.url() + "nowhere/");
        open("关于我们");
        Net.waitFor(() -> "服务器请求异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePageCanSendAPictureFromTheAlbumAndDialANumber() throws Exception {
        WebActivity activity = open("常见问题").get();
        Net.waitFor(() -> web(activity).getLastLoadedUrl() != null);
        // gallerypick is the bridge call; it shows a bottom sheet that offers a camera choice and
        // an album choice.
        activity.gallerypick();
        Net.waitFor(() -> true);
        assertTrue(Screen.dialogs().contains("从手机相册选择"));
        // sheet_second is the album choice, and it starts ACTION_PICK for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_second).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 4x4 PNG is written to the cache dir, and its file URI is returned as the pick result.
        File png = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Net.waitFor(() -> web(activity).getLastLoadedUrl().startsWith("javascript:uploadPath('"));

        // cllPhone opens the dialer with the number filled in through ACTION_DIAL, which does not
        // place the call by itself.
        activity.cllPhone("10086");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void theBridgeThreadOpensThePhotoChoiceAndAShotTakenWhileTheScreenWasRecreatedReachesThePage() throws Exception {
        // Granting CAMERA up front lets the camera choice start its capture intent;
        // theCameraNeedsItsPermission covers the case where it is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<WebActivity> page = open("常见问题");
        // gallerypick runs on its own thread, as a JavaScript bridge call would; the sheet still
        // appears, and the test waits for it.
        Thread bridge = new Thread(page.get()::gallerypick);
        bridge.start();
        bridge.join();
        Net.waitFor(() -> Screen.dialogs().contains("拍照"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_first).performClick();
        // The capture intent names its output file in EXTRA_OUTPUT, and the test writes a 64x64
        // PNG there as the photo taken.
        Uri out = shadowOf(page.get()).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
        }

        WebActivity activity = page.recreate().get();
        Net.waitFor(() -> web(activity).getLastLoadedUrl() != null);
        // callOnActivityResult sends request code 1011 with an empty data intent straight to the
        // new instance, because the capture was started by the instance that existed before
        // recreate.
        shadowOf(activity).callOnActivityResult(1011, Activity.RESULT_OK, new Intent());
        Net.waitFor(() -> web(activity).getLastLoadedUrl().startsWith("javascript:uploadPath('"));
        String js = web(activity).getLastLoadedUrl();
        assertTrue(js.matches("javascript:uploadPath\\('[A-Za-z0-9+/=]+'\\)"));
        // The prefix javascript:uploadPath(' is 23 characters and the suffix ') is 2, so the
        // substring is just the Base64 text; decoding it must give back the 64-pixel-wide image.
        byte[] png = Base64.decode(js.substring(23, js.length() - 2), Base64.DEFAULT);
        assertEquals(64, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void theCameraNeedsItsPermission() {
        // CAMERA is not granted in this test, so choosing the camera only shows the permission
        // toast and starts nothing.
        WebActivity activity = open("常见问题").get();
        activity.gallerypick();
        Net.waitFor(() -> true);
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_first).performClick();
        assertEquals("您还没有开通相机权限,请开通权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aRechargeLinkNeedsLoginAndATrialLinkReturnsToTheTrialTab() {
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        // MainActivity is set up first with tab 1 selected, so the trial hook has a tab change to
        // make.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationBar bottom = main.findViewById(R.id.bottom);
        bottom.selectTab(1);
        Net.waitFor(() -> true);

        ActivityController<WebActivity> page = open("常见问题");
        WebActivity activity = page.get();
        Net.waitFor(() -> web(activity).getLastLoadedUrl() != null);
        // Called as a guest, a recharge.html load opens LoginActivity, and the page stays open.
        web(activity).getWebViewClient().onLoadResource(activity.binding.webView, backend.url() + "recharge.html");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // A sysw.html load finishes the page.
        web(activity).getWebViewClient().onLoadResource(activity.binding.webView, backend.url() + "sysw.html");
        assertTrue(activity.isFinishing());
        // Once the page is destroyed, MainActivity's bottom bar returns to position 0; the wait
        // lets that switch arrive after the destroy.
        page.pause().stop().destroy();
        Net.waitFor(() -> bottom.getCurrentSelectedPosition() == 0);
    }
}
