// Stand-in for the YwSDK task-wall library: only the members this app calls. init only records
// the account the wall would be opened for; nothing is sent anywhere.
package com.component.dly.xzzq_ywsdk;

import android.content.Context;

public class YwSDK {
    public static final Companion Companion = new Companion();

    static volatile String userId;

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context, String appSecret, String appId, String userId, String channel) {
            YwSDK.userId = userId;
        }
    }
}
