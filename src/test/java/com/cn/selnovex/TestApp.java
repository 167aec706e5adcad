package com.cn.selnovex;

import com.cn.selnovex.config.AppContext;

/** The app's Application, with the native library folder Fresco reads set (Robolectric leaves it null). */
public class TestApp extends AppContext {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
