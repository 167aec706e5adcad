// Stand-in for Umeng's Weibo share return screen. No Weibo client exists here to return from,
// so the screen closes as soon as it opens.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
