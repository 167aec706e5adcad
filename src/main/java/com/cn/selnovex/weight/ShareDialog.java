package com.cn.selnovex.weight;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Share prompt on the prompt dialog's layout: cancel closes, confirm closes and runs onClick().
 */
public class ShareDialog extends StyteDialog {

    public ShareDialog(@NonNull Context context, ShareApp shareApp) {
        super(context, new DiaClick() {
            @Override
            public void sure() {
                shareApp.onClick();
            }

            @Override
            public void vipSure() {
            }
        }, "分享", 2, "邀请好友一起赚积分");
    }

    public interface ShareApp {
        void onClick();
    }
}
