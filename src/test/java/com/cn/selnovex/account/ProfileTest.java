/*
 * Drives the profile and real-name verification screens as a user would, against a fresh
 * replacement backend for each test. Camera and crop requests are answered by writing a JPEG to
 * the request's EXTRA_OUTPUT path and delivering RESULT_OK to the activity that asked. Each test
 * checks both what the screens show and what the backend stored: user rows are read through Store,
 * and uploaded bytes through store.files. Camera permission is granted before every test, and the
 * photo steps depend on it.
 */
package com.cn.selnovex.account;

import static com.cn.selnovex.Ui.awaitToast;
import static com.cn.selnovex.Ui.tap;
import static com.cn.selnovex.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.cn.selnovex.Net;
import com.cn.selnovex.R;
import com.cn.selnovex.TestApp;
import com.cn.selnovex.Ui;
import com.cn.selnovex.WithBackend;
import com.cn.selnovex.activity.AuthCardActivity;
import com.cn.selnovex.activity.UserInfoActivity;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Predicate;

import server.Store;

/** The profile, the avatar and real-name verification, through their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ProfileTest extends WithBackend {
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Answers the camera or crop screen the activity opened last: writes a photo where it asked, and returns OK. */
    private static void takePhoto(Activity a) throws IOException {
        // The toast log is cleared before the result is delivered, so a later awaitToast can only
        // be met by a toast that handling this result produced.
        Intent asked = writePhoto(a);
        ShadowToast.reset();
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent());
    }

    /** Writes a 900x600 photo where the camera or crop screen that the activity opened last asked, and gives its request. */
    private static Intent writePhoto(Activity a) throws IOException {
        // getNextStartedActivityForResult consumes the recorded request. Two calls in a row
        // therefore answer two different screens: first the camera, then the crop screen that
        // handling the camera result opened.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The Uri's path is opened as a local file, so the request must carry a file-style Uri in
        // EXTRA_OUTPUT. If the extra is missing, out is null and this line throws.
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            // The 900-pixel width is what uploadedWidth later checks, which shows that the
            // uploaded image is this photo and not some other picture.
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        return asked;
    }

    /** Recreates the screen while the camera or crop screen is open, as a low-memory device does, then answers it once the screen has loaded. */
    private static Activity answerRecreated(ActivityController<? extends Activity> screen, Predicate<Activity> loaded) throws IOException {
        // The photo is written and the request is taken from the old instance before recreate().
        // The result is then delivered to the new instance, which has to carry on the flow with
        // whatever state it restored.
        Intent asked = writePhoto(screen.get());
        Activity recreated = screen.recreate().get();
        // Waiting for loaded means the result is handled after the recreated screen's own load
        // finishes, rather than racing it.
        Net.waitFor(() -> loaded.test(recreated));
        ShadowToast.reset();
        shadowOf(recreated).receiveResult(asked, Activity.RESULT_OK, new Intent());
        return recreated;
    }

    private int uploadedWidth(String directory) {
        // Takes the first stored file whose key starts with "directory/". get() throws if nothing
        // was uploaded there, and with several matches the map's iteration order decides which one
        // is returned.
        byte[] jpeg = backend.store.files.entrySet().stream().filter(e -> e.getKey().startsWith(directory + "/"))
                .findFirst().get().getValue();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth();
    }

    @Test
    public void theProfileShowsTheServersNameAndAvatar() {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        // The stored name is set to something the server does not hold. Seeing 测试用户 on screen and
        // in preferences therefore proves that the screen took the name from the server and wrote
        // it back.
        SharedPreferenceUtil.INSTANCE.insert("username", "旧昵称");
        UserInfoActivity info = Ui.start(UserInfoActivity.class);
        Net.waitFor(() -> text(info, R.id.nick).equals("测试用户"));
        assertEquals("测试用户", SharedPreferenceUtil.INSTANCE.read("username", ""));
        assertEquals("基本信息", text(info, R.id.title));
    }

    @Test
    public void aNewAvatarIsCroppedAndUploaded() throws IOException {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        UserInfoActivity info = Ui.start(UserInfoActivity.class);
        Net.waitFor(() -> text(info, R.id.nick).equals("测试用户")); // the profile's answer also writes "avatar"
        tap(info.findViewById(R.id.adv_item_image));
        tap(Ui.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        // The first result answers the camera and the second answers the crop screen. Only after
        // the crop does the upload that produces 上传成功 happen.
        takePhoto(info);
        takePhoto(info);
        awaitToast("上传成功");
        String img = Store.s(backend.store.user("13800000001"), "user_img");
        // The avatar URL must point at this backend. It is then fetched over HTTP to check the
        // content type and the JPEG start-of-image bytes FF D8.
        assertTrue(img.startsWith(backend.url() + "avatar/"));
        assertEquals(img, SharedPreferenceUtil.INSTANCE.read("avatar", ""));
        HttpURLConnection served = (HttpURLConnection) new URL(img).openConnection();
        assertEquals("image/jpeg", served.getContentType());
        byte[] jpeg = served.getInputStream().readAllBytes();
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
    }

    @Test
    public void aPhotoTakenOrCroppedWhileTheScreenWasRecreatedIsUploadedAsTaken() throws IOException {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        ActivityController<AuthCardActivity> card = Robolectric.buildActivity(AuthCardActivity.class).setup();
        Net.waitFor(() -> card.get().findViewById(R.id.auth_tip).getVisibility() == View.GONE);
        // Only the auth_f_sim side is photographed, and the screen is recreated while the camera
        // is open, before the answer arrives.
        tap(card.get().findViewById(R.id.auth_f_sim));
        AuthCardActivity auth = (AuthCardActivity) answerRecreated(card, a -> a.findViewById(R.id.auth_tip).getVisibility() == View.GONE);
        awaitToast("上传成功");
        assertEquals(900, uploadedWidth("user_idcard"));
        type(auth.findViewById(R.id.auth_name), "李雷");
        type(auth.findViewById(R.id.auth_card), "110105199003071234");
        tap(auth.findViewById(R.id.auth_submit));
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast()); // the back side is the one filled

        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class).setup();
        tap(profile.get().findViewById(R.id.adv_item_image));
        tap(Ui.byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        // peek leaves the request in place, so answerRecreated can still consume it. shot is the
        // file the camera was asked to write.
        Uri shot = shadowOf(profile.get()).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Activity info = answerRecreated(profile, a -> text(a, R.id.nick).equals("测试用户"));
        // After the recreated screen handles the camera result, the crop request it opens must
        // take that same file as its input data. This is how the photo survives recreation.
        assertEquals(shot, shadowOf(info).peekNextStartedActivityForResult().intent.getData());
        // A second recreation, this time while the crop screen is open. Its answer leads to the
        // upload.
        answerRecreated(profile, a -> text(a, R.id.nick).equals("测试用户"));
        awaitToast("上传成功");
        assertEquals(900, uploadedWidth("avatar"));
    }

    @Test
    public void aRejectedVerificationIsShownPrefilledForResubmission() {
        // The backend's user 13700000201 has a rejected verification. The screen shows it as 审核失败,
        // with the earlier name and ID number filled in and the button reading 再次提交.
        Ui.logIn("token-account-201", "mobile", "13700000201");
        AuthCardActivity auth = Ui.start(AuthCardActivity.class);
        Net.waitFor(() -> text(auth, R.id.auth_tip).equals("审核失败"));
        assertEquals("再次提交", text(auth, R.id.auth_submit));
        assertEquals("周明", text(auth, R.id.auth_name));
        assertEquals("11010519900307123X", text(auth, R.id.auth_card));
        assertEquals(View.GONE, auth.findViewById(R.id.auth_space).getVisibility());
        assertEquals("实名认证", text(auth, R.id.title));
    }

    @Test
    public void bothIdPhotosAreUploadedAndTheVerificationSubmitted() throws IOException {
        Ui.logIn("token-demo-1", "mobile", "13800000001");
        AuthCardActivity auth = Ui.start(AuthCardActivity.class);
        // Waits for the status load to finish. For this account the tip ends up hidden, which
        // marks the screen as ready.
        Net.waitFor(() -> auth.findViewById(R.id.auth_tip).getVisibility() == View.GONE);
        type(auth.findViewById(R.id.auth_name), "李雷");
        type(auth.findViewById(R.id.auth_card), "110105199003071234");
        // Submitting is tried at each stage. Without the front photo the screen asks for it, then
        // it asks for the back, and only with both photos does the submission reach the server.
        tap(auth.findViewById(R.id.auth_submit));
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        tap(auth.findViewById(R.id.auth_z_sim));
        takePhoto(auth);
        awaitToast("上传成功");
        tap(auth.findViewById(R.id.auth_submit));
        assertEquals("请上传身份证反面照", ShadowToast.getTextOfLatestToast());
        tap(auth.findViewById(R.id.auth_f_sim));
        takePhoto(auth);
        awaitToast("上传成功");
        tap(auth.findViewById(R.id.auth_submit));
        Net.waitFor(auth::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject u = backend.store.user("13800000001");
        assertEquals("2", Store.s(u, "audit_status"));
        assertEquals("李雷", Store.s(u, "true_name"));
        assertTrue(Store.s(u, "zphone").startsWith("user_idcard/"));
        assertTrue(Store.s(u, "bphone").startsWith("user_idcard/"));
        // The two sides must be stored as separate files under user_idcard/, not as one file saved
        // twice.
        assertFalse(Store.s(u, "zphone").equals(Store.s(u, "bphone")));
    }

    @Test
    public void verificationRulesHoldAndTheProfileNeedsALogin() {
        Ui.logIn("token-account-201", "mobile", "13700000201");
        AuthCardActivity auth = Ui.start(AuthCardActivity.class);
        Net.waitFor(() -> text(auth, R.id.auth_tip).equals("审核失败"));
        // A 14-character number is refused with 请输入正确的身份证号. The account's own 18-character number,
        // ending in X, is then accepted.
        type(auth.findViewById(R.id.auth_card), "11010519900307");
        tap(auth.findViewById(R.id.auth_submit));
        awaitToast("请输入正确的身份证号");
        type(auth.findViewById(R.id.auth_card), "11010519900307123X");
        tap(auth.findViewById(R.id.auth_submit));
        awaitToast("提交成功，请等待审核");

        // A second screen opened after the submission loads the new state, 审核中, and hides the
        // submit button.
        AuthCardActivity pending = Ui.start(AuthCardActivity.class);
        Net.waitFor(() -> text(pending, R.id.auth_tip).equals("审核中"));
        assertEquals(View.GONE, pending.findViewById(R.id.auth_submit).getVisibility());

        // Clearing preferences removes the token, and UserInfoActivity then finishes during its
        // own setup.
        SharedPreferenceUtil.INSTANCE.clear();
        assertTrue(Ui.start(UserInfoActivity.class).isFinishing());
    }
}
