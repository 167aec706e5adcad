/*
 * Broadcast receiver for JPush intents that branches on the intent action. Only the
 * notification-opened action does work. For that action it reads type and msgtype from the extras'
 * JSON, then opens TurnOnActivity with the action "我的消息" and all of the push extras. The other
 * actions are matched, but their branches do nothing beyond reading the connection flag.
 * printBundle formats a bundle's keys and values into a readable string for logging.
 */
package com.cn.selnovex.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.cn.selnovex.activity.TurnOnActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-MyReceiver";
    /**
     * Hold the last values parsed from an opened notification's extra JSON; they stay at their
     * previous values (0 initially) when parsing fails.
     */
    private int type;
    private int msgType;


    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole body is wrapped so that any failure, for example missing extras, is printed
        // instead of escaping onReceive.
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "用户点击打开了通知 ： ");
                // If "type" parses but "msgtype" is missing, only type is updated; after a JSON
                // error the activity is still opened.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    type = json.getInt("type");
                    msgType = json.getInt("msgtype");
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

                //打开消息页面
                Intent toIntent = null;

                toIntent = new Intent(context, TurnOnActivity.class);
                toIntent.setAction("我的消息");
                toIntent.putExtras(bundle);
                // NEW_TASK is required because a receiver's context is not an Activity; CLEAR_TOP
                // finishes any activities above an existing TurnOnActivity so that it comes to the
                // front.
                toIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(toIntent);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the type its JPush meaning implies: the notification id as int,
        // the connection change as boolean, the extra as JSON, and the rest as string.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey1:" + key + ", value1:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey2:" + key + ", value2:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty extra is logged and produces no output line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // One line per JSON key, e.g. extra {"type":1} yields
                    // "key3:cn.jpush.android.EXTRA, value: [type - 1]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey3:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey4:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
