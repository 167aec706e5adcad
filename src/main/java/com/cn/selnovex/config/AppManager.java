package com.cn.selnovex.config;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the activities the app has opened, so the app can close them all at once.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> actTask = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public Stack<Activity> getActTask() {
        return actTask;
    }

    public void addActivity(Activity activity) {
        actTask.add(activity);
    }

    public void AppExit(Context context) {
        for (Activity activity : actTask) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        actTask.clear();
    }
}
