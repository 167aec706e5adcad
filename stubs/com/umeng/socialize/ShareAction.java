// Stand-in for Umeng's share builder: only the members this app calls. open() shows the share
// board as a plain list dialog and hands the tapped platform to the board callback; share()
// reports the start and the result on the main thread when a test marked the platform's client
// installed (UMShareAPI.setNextInstalled), else it has no client to hand off to and reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * Media and text are kept but share() never passes them on, whereas Umeng sends them to the
     * platform.
     */
    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open(ShareBoardConfig config) {
        final SnsPlatform[] entries = new SnsPlatform[displayList.length];
        String[] labels = new String[displayList.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = displayList[i].toSnsPlatform();
            labels[i] = entries[i].mShowWord;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> {
            SnsPlatform entry = entries[which];
            if (boardListener != null) {
                boardListener.onclick(entry, entry.mPlatform);
            } else {
                setPlatform(entry.mPlatform).share();
            }
        });
        if (config == null || config.getCancelButtonVisibility()) {
            builder.setNegativeButton("取消", null);
        }
        AlertDialog dialog = builder.create();
        if (config != null && config.getShareboardPostion() == ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void share() {
        // Without a callback nothing happens here, whereas Umeng still starts the share and just
        // sends no reports.
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        final boolean installed = UMShareAPI.takeInstalled(target);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (installed) {
                listener.onStart(target);
                listener.onResult(target);
            } else {
                listener.onError(target, new Throwable(target + " client is not installed"));
            }
        });
    }
}
