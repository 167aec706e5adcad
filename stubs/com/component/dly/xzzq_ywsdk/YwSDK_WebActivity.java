// Stand-in for the YwSDK task-wall screen: only the members this app calls. The wall's web pages
// can't be had here, so the screen shows only that the wall is unavailable.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class YwSDK_WebActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void open(Context context) {
            if (YwSDK.userId == null || YwSDK.userId.isEmpty()) {
                Toast.makeText(context, "任务墙未初始化", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(context, YwSDK_WebActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("任务墙暂不可用");
        setContentView(text);
    }
}
