/*
 * Base class for data-bound screens. onCreate warns when the network is unavailable, applies
 * ImmersionBar, sets the soft-input pan mode, asks for dark status-bar text, registers the
 * activity with AppManager once, and locks portrait. Subclasses call initBinding after
 * super.onCreate. onResume then calls the abstract initTile on every resume, so title setup must
 * work with binding already set. showTip and isLogin are shared helpers.
 */
package com.cn.selnovex.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.config.AppManager;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.SystemUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * activity的基类
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null until a subclass calls initBinding.
     */
    public T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Constants.isNetworkAvailable(this)) {
            showTip("请检查网络");
        }
        ImmersionBar.with(this).init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        setStatusBar(getWindow(), true);

        // 添加activity到栈中
        if (!AppManager.getAppManager().getActTask().contains(this)) {
            AppManager.getAppManager().addActivity(this);
        }
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Inflates the layout, makes it the content view and keeps the generated binding for
     * subclasses.
     */
    public void initBinding(int view) {
        binding = DataBindingUtil.setContentView(this, view);
    }

    /**
     * Null or empty text shows nothing. Toasts use the application context from AppContext, and
     * any exception is only logged.
     */
    public void showTip(String tip) {
        try {
            if (!TextUtils.isEmpty(tip)) {
                Toast.makeText(AppContext.getInstance().mContext, tip, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so subclasses reattach their title listeners each
        // time.
        initTile();
    }

    /**
     * 根据系统类型（MIUI、Flyme、其他）设置状态栏文字深浅色
     *
     * @param window
     * @param dark
     */
    public void setStatusBar(Window window, boolean dark) {
        if (window != null) {
            try {
                // On MIUI the flag value and setExtraFlags are found by reflection. dark passes
                // the flag as both value and mask; false passes 0 with the same mask, which clears
                // only that bit. On API 23 and up the standard light-status-bar flag is set as
                // well.
                if (SystemUtil.getSystem().equals("sys_miui")) {
                    Class<? extends Window> clazz = window.getClass();
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    if (dark) {
                        //状态栏黑色字体
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                    } else {
                        //清除黑色字体
                        extraFlagField.invoke(window, 0, darkModeFlag);
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (dark) {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        } else {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }

                } else if (SystemUtil.getSystem().equals("sys_flyme")) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // On Flyme the static bit is read with getInt(null) and the per-window
                    // meizuFlags from the current attributes. The bit is set or cleared, and
                    // setAttributes applies the change to the window.
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    window.setAttributes(lp);
                } else {
                    // Other systems use only the standard flag, which takes effect from API 23.
                    if (dark) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    abstract void initTile();


    /**
     * Counts as logged in whenever a "token" key exists, whatever its value.
     */
    public boolean isLogin() {
        if (SharedPreferenceUtil.INSTANCE.hasKey("token")) {
            return true;
        }
        return false;
    }
}
