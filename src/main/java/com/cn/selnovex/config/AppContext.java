/*
 * Application subclass that sets up the app's third-party services when the process starts and
 * keeps a static reference to itself. attachBaseContext runs first and installs MultiDex and
 * JLibrary. onCreate then configures Baidu statistics, JPush, Fresco, Snake, Umeng sharing, WeChat
 * registration and Bugly crash reporting. It initializes YwSDK only when a saved token exists.
 * Other classes reach the application through instance or getInstance, and logoutApp hands exit to
 * AppManager.
 */
package com.cn.selnovex.config;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.bun.miitmdid.core.JLibrary;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.youngfeng.snake.Snake;

/**
 * 全局配置文件
 *
 */
public class AppContext extends Application implements Thread.UncaughtExceptionHandler {
    /**
     * Set in onCreate to the object the system created.
     */
    public static AppContext instance;
    public Context mContext;
    private IWXAPI msgApi;
    /**
     * Consulted by uncaughtException before forwarding.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    public void onCreate() {
        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);
        //测试模式，会出现大量debug日志输出，false，不出现调试日志
        StatService.setDebugOn(false);

        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 24) {
            // Replaces the VM policy with one that enables no checks.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }

        // Assigned before the SDK setup below, which passes instance to WXAPIFactory.
        instance = this;
        //初始化极光SDK
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);


        //Fresco初始化
        ImagePipelineConfig config =
                ImagePipelineConfig.newBuilder(this)
                        .setDownsampleEnabled(true)
                        .build();
        Fresco.initialize(this, config);

        // Read later by logoutApp; it is null until this line has run.
        mContext = getApplicationContext();

        Snake.init(this);

        //友盟登录分享
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //新浪微博(第三个参数为回调地址)
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY","YOUR_WEIBO_APP_SECRET", "http://www.sina.com");
        Config.isJumptoAppStore = true;

        UMShareAPI.get(this);

        msgApi = WXAPIFactory.createWXAPI(instance, null);
// 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        //bugly异常收集
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        // Runs only for a saved "token", using the stored "userId" or "" when absent. Any
        // exception is printed so that startup still finishes.
        try {
            if(SharedPreferenceUtil.INSTANCE.hasKey("token")){
                YwSDK.Companion.init(this,"YOUR_YW_APP_SECRET","YOUR_YW_APP_ID", SharedPreferenceUtil.INSTANCE.read("userId",""),"1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static AppContext getInstance() {
        // Before onCreate, this builds a bare AppContext with no base context and no SDK setup;
        // after it, the system-created object is returned.
        if (null == instance) {
            instance = new AppContext();
        }
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes from secondary dex files can be loaded
        // during startup.
        MultiDex.install(base);
        JLibrary.InitEntry(base);
    }

    /**
     * 退出app
     */
    public void logoutApp() {
        AppManager.getAppManager().AppExit(mContext);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //转交给默认异常处理器来处理
        if (handleException(e) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * @return 异常不为空时返回true，否则返回false
     */
    private boolean handleException(Throwable e) {
        if (e == null) {
            return false;
        }
        return true;
    }
}
