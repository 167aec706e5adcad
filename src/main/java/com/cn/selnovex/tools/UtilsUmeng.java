/*
 * Wraps the Umeng social SDK for third-party login and sharing. Login fetches the user's profile
 * from the chosen platform, stores nick, openid and icon in SharedPreferenceUtil, and then posts a
 * message with what = 5 to the caller's Handler. share requests a set of runtime permissions and
 * opens a bottom share board for QQ, QZONE, WEIXIN, WEIXIN_CIRCLE and SINA. On a tap it builds a
 * web link from the ShareResponse data and shares it to the chosen platform. One UMShareListener
 * receives the start, result, error and cancel events of that share.
 */
package com.cn.selnovex.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UtilsUmeng {
    //登录
    public static void Login(final Activity activity, final Context context, SHARE_MEDIA plat, Handler
            mHandler) {
        // Only onComplete talks to the caller's Handler, while errors and cancels just show a
        // toast, so the Handler hears about successful logins only.
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                UMShareAPI mShareAPI = UMShareAPI.get(activity);
                mShareAPI.getHandler(share_media);
                SharedPreferenceUtil.INSTANCE.insert("nick", map.get("name"));
                // openid is read from the uid key for QQ and SINA and from the openid key for
                // WEIXIN, and for any other platform this call writes no openid.
                if (share_media.equals(SHARE_MEDIA.QQ) || share_media.equals(SHARE_MEDIA
                        .SINA))
                    SharedPreferenceUtil.INSTANCE.insert("openid", map.get("uid"));
                else if (share_media.equals(SHARE_MEDIA.WEIXIN))
                    SharedPreferenceUtil.INSTANCE.insert("openid", map.get("openid"));

                SharedPreferenceUtil.INSTANCE.insert("icon", map.get("iconurl"));
                Message message = new Message();
                // what = 5 signals a finished login, and the message carries no profile data, so
                // the handler has to read nick, openid and icon from SharedPreferenceUtil.
                message.what = 5;
                mHandler.sendMessage(message);


            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(context, "登录取消", Toast.LENGTH_SHORT).show();
            }
        };
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // getPlatformInfo asks the platform for the user's profile, and the result is delivered to
        // umAuthListener above.
        mShareAPI.getPlatformInfo(activity, plat, umAuthListener);
    }

    //分享
    public static void share(Activity activity, ShareResponse appShareResponse) {
        // Permissions are requested only on API 23 and up, with request code 123. The share board
        // opens at once without waiting for the grant result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.CALL_PHONE", "android.permission.READ_LOGS",
                    "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.SET_DEBUG_APP", "android.permission.SYSTEM_ALERT_WINDOW",
                    "android.permission.GET_ACCOUNTS", "android.permission.WRITE_APN_SETTINGS"}, 123);
        }

        // The board opens at the bottom with rounded-square item backgrounds and a visible cancel
        // button.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);// 设置PopupWindow的样式
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE);// 设置背景圆角
        config.setCancelButtonVisibility(true);

        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Each time a share starts, a getCore request is sent with the saved token, or an
                // empty string if none is stored, and the argument "3". The callback does nothing
                // with the response.
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().getCore(SharedPreferenceUtil.INSTANCE.read("token", ""), "3"), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        return null;
                    }
                });
            }

            @Override
            public void onResult(SHARE_MEDIA plat) {
                Log.d("plat", "platform" + plat);
                // plat is printed through its toString in front of the success text.
                Toast.makeText(activity, plat + "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA plat, Throwable t) {
                Toast.makeText(activity, plat + "分享失败", Toast.LENGTH_SHORT).show();
                // t is logged only when present, but the failure toast is shown either way.
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA plat) {
                Toast.makeText(activity, plat + " 分享取消", Toast.LENGTH_SHORT).show();
            }
        };
        // Only these five platforms appear on the board, and each tap starts its own ShareAction
        // with the chosen platform.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA i) {
                        UMWeb web = null;
                        // If the platform's client app is not installed, a long toast is shown and
                        // nothing is shared, and umShareListener is not called at all.
                        if (!UMShareAPI.get(activity).isInstall(activity, i)) {
                            Toast.makeText(activity, "请先安装客户端", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            // If building the web media fails, for example on null response data,
                            // the exception is printed and passed to umShareListener.onError.
                            try {
                                // The URL is used both as the web media link and, through withText
                                // below, as the share text.
                                web = new UMWeb(appShareResponse.getData().getUrl());

                                web.setTitle(appShareResponse.getData().getTitle());
                                /*设置标题*/
                                web.setThumb(new UMImage(activity, appShareResponse.getData().getNews_pic()));
                                /*设置缩略图*/
                                web.setDescription(appShareResponse.getData().getNews_remark());
                                /*设置描述*/
                                new ShareAction(activity).withMedia(web)
                                        .withText(appShareResponse.getData().getUrl())
                                        .setPlatform(i).setCallback(umShareListener).share();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Passing the exception here gives the user the same failure toast
                                // as an SDK-reported error.
                                umShareListener.onError(i, e);
                            }
                        }
                    }
                })
                .open(config);

    }
}
