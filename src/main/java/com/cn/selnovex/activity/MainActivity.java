/*
 * Hosts the app's four bottom-tab screens and runs the startup checks that follow launch. onCreate
 * sets up the window to draw under the status bar, drops restored fragments, and builds the
 * fragment list in initData before calling initView, which needs that list. initView shows a
 * dialog chosen by login state, shows the privacy dialog once, builds the bottom bar and shows the
 * first tab. It then subscribes to RxBus tab-switch events and asks the server for a newer
 * version. Tab switches go through changeFragment, which adds each fragment on first use and
 * afterwards only hides and shows them.
 */
package com.cn.selnovex.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AppDataReponse;
import com.cn.selnovex.api.bean.response.VisResponse;
import com.cn.selnovex.databinding.ActivityMainBinding;
import com.cn.selnovex.fragment.DownloadFragment;
import com.cn.selnovex.fragment.HomeFragment;
import com.cn.selnovex.fragment.MineFragment;
import com.cn.selnovex.fragment.ScoreIndexFragment;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.XPermissionUtils;
import com.cn.selnovex.weight.RegDialog;
import com.cn.selnovex.weight.WebDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observer;
import rx.Subscription;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements BottomNavigationBar.OnTabSelectedListener {
    private FragmentTransaction fragmentTransaction;
    /**
     * Fragment currently shown in R.id.frame; it is null until the first changeFragment call,
     * which builds its transaction differently in that case.
     */
    private Fragment nowFragment;
    /**
     * Indexed to match the bottom bar tabs: 0 trial games, 1 news, 2 points mall, 3 mine.
     */
    private List<Fragment> fragments;
    /**
     * 0 means the next back press only warns; 1 means a press within the one-second window exits.
     */
    int backTime = 0;
    private Window window;
    private Context context;
    /**
     * RxBus subscription created in initView and unsubscribed in onDestroy.
     */
    private Subscription rx;
    /**
     * Kept so onDestroy can dismiss the privacy dialog if it is still showing.
     */
    private WebDialog webDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On KitKat and later the status bar is made translucent before the layout is inflated;
        // fullScreen below sets up the window again per API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initBinding(R.layout.activity_main);

        // ADJUST_PAN moves the content instead of resizing the window when the soft keyboard
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        context = this;
        Constants.requestCameraPermission(context);
        window = this.getWindow();
        fullScreen(this);
        // Tabs restored from a saved state are dropped, because initData makes new ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
        }
        // initData must run before initView, because initView shows fragments.get(0).
        initData();
        initView();
        setStatusBar(window, true);

    }

    private void initData() {
        fragments = new ArrayList<>();
        // newInstance receives two empty strings for each of the four tabs.
        fragments.add(DownloadFragment.newInstance("", ""));
        fragments.add(HomeFragment.newInstance("", ""));
        fragments.add(ScoreIndexFragment.newInstance("", ""));
        fragments.add(MineFragment.newInstance("", ""));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initView() {
        // A logged-in user has the account's confirm status checked by isMp; otherwise RegDialog
        // is shown with the argument "1".
        if (isLogin()) {
            isMp();
        } else {
            RegDialog regDialog = new RegDialog(context, "1");
            regDialog.show();
        }
        // setDialog writes the "privacy" key itself, so the privacy dialog appears only on a
        // launch where the key is still absent.
        boolean privacy = SharedPreferenceUtil.INSTANCE.hasKey("privacy");
        if (!privacy) {
            setDialog();
        }


        binding.bottom.setMode(BottomNavigationBar.MODE_FIXED);
        binding.bottom
                .setActiveColor(R.color.index_tex)
                .setBarBackgroundColor(R.color.white)
                .setInActiveColor(R.color.color_home_no);
        // Item order must match the indexes in fragments and the cases in onTabSelected.
        binding.bottom
                .addItem(new BottomNavigationItem(R.mipmap.shiwan, "游戏试玩").setInactiveIconResource(R.mipmap.shiwan1))
                .addItem(new BottomNavigationItem(R.mipmap.zixun, "资讯").setInactiveIconResource(R.mipmap.zixun_no))
                .addItem(new BottomNavigationItem(R.mipmap.jifen, "积分商城").setInactiveIconResource(R.mipmap.jifen_no))
                .addItem(new BottomNavigationItem(R.mipmap.wode, "我的").setInactiveIconResource(R.mipmap.wode_no))
                .initialise();
        binding.bottom.setTabSelectedListener(this);
        // The first tab's fragment is shown directly so content appears before any tab is tapped.
        changeFragment(fragments.get(0));
        rx = RxBus.getDefault().toObservable(EventType.class).subscribe(new Observer<EventType>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(EventType type) {
                if (type != null) {
                    // Only type 4 events switch tabs, by their extra string: "0", "1" or "2"
                    // select that tab, and any other extra, including "3", is ignored.
                    if (type.getType() == 4) {
                        if (type.getExtra().equals("0")) {
                            binding.bottom.selectTab(0);
                        } else if (type.getExtra().equals("1")) {
                            binding.bottom.selectTab(1);
                        } else if (type.getExtra().equals("2")) {
                            binding.bottom.selectTab(2);
                        }
                    }
                }
            }
        });
        // Runs on each creation of this activity, whether or not the user is logged in.
        httpVis();
    }

    /**
     * Fragment切换方法
     */
    private void changeFragment(Fragment baseFragment) {
        // A fragment not yet added is added, hiding the current one if there is one; an added
        // fragment is shown after hiding the current one. Example: nowFragment null, tab 0 is
        // added; tap tab 2, 0 is hidden and 2 added; tap tab 0 again, 2 is hidden and 0 shown.
        // Fragments are never removed, so each keeps its state between switches.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!baseFragment.isAdded()) {
            if (nowFragment == null) {
                fragmentTransaction.add(R.id.frame, baseFragment).commit();
            } else {
                fragmentTransaction.hide(nowFragment).add(R.id.frame, baseFragment).commit();
            }
        } else {
            fragmentTransaction.hide(nowFragment).show(baseFragment).commit();
        }
        // nowFragment always ends up equal to baseFragment; the empty branch covers selecting the
        // fragment that is already current.
        if (nowFragment != null && nowFragment == baseFragment) {

        } else {
            nowFragment = baseFragment;

        }
    }

    @Override
    public void onTabSelected(int position) {
        // Tabs 0 and 1 pass true to setStatusBar and tabs 2 and 3 pass false; positions outside 0
        // to 3 do nothing.
        switch (position) {
            case 0:
                changeFragment(fragments.get(0));
                setStatusBar(window, true);
                break;
            case 1:
                changeFragment(fragments.get(1));
                setStatusBar(window, true);
                break;
            case 2:
                changeFragment(fragments.get(2));
                setStatusBar(window, false);
                break;
            case 3:
                changeFragment(fragments.get(3));
                setStatusBar(window, false);
                break;
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    private void setDialog() {
        // The key is written before the dialog shows, so leaving the app without tapping OK still
        // counts as shown.
        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
        webDialog = new WebDialog(context, new WebDialog.WebOnclick() {
            @Override
            public void goWeb() {
                // Opens the bundled asset page in WebActivity, with the title under "web" and the
                // address under "url".
                startActivity(new Intent(MainActivity.this.context, WebActivity.class).putExtra("web", "隐私协议").putExtra("url", "file:///android_asset/index.html"));
            }

            @Override
            public void ok() {
                webDialog.dismiss();
            }
        });
        webDialog.show();
    }

    @Override
    void initTile() {

    }

    private void fullScreen(Activity activity) {
        // Lollipop and later: the layout extends under a transparent status bar; KitKat only: the
        // translucent-status flag is set on the window attributes; older versions are left
        // unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the toast and sets backTime to 1, a second press at 0.5 s
        // exits, and a press at 1.2 s only shows the toast again.
        if (backTime == 0) {
            Toast toast = Toast.makeText(this, "再按一次退出App", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            backTime = 1;
            // The reset runs on a plain background thread after sleeping 1000 ms; if the sleep is
            // interrupted, the flag is not reset.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        backTime = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rx is always created by initView during onCreate; unsubscribing stops tab-switch events
        // from reaching this destroyed activity.
        if (!rx.isUnsubscribed()) {
            rx.unsubscribe();
        }
        if (webDialog != null) {
            webDialog.dismiss();
        }
    }

    private void showMessageDialog(String title, String message,
                                   final String positiveButtonName,
                                   DialogInterface.OnClickListener onClickListener) {
        // An empty or null button name falls back to "知道了"; the negative "取消" button only
        // dismisses the dialog.
        String positiveLabel = TextUtils.isEmpty(positiveButtonName)
                ? "知道了" : positiveButtonName;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveLabel, onClickListener);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void httpVis() {
        ApiUtill.Companion.getInstance()
                .getApi(AppRequest.INSTANCE.getApi().updateVis("android"), baseResponse -> {
                    final VisResponse versionResponse = (VisResponse) baseResponse;
                    if (versionResponse.getCode() == 1) {
                        // version_number arrives as a string, and a non-numeric value makes
                        // Integer.valueOf throw NumberFormatException. Example: server 12 against
                        // local version code 11 shows the dialog, and 11 against 11 shows nothing.
                        int version_number = Integer.valueOf(versionResponse.getData().getVersion_number());
                        if (version_number > Constants.getVersionCode(context)) {
                            showMessageDialog("更新提示", versionResponse.getData().getContent(), "更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The update URL must match Patterns.WEB_URL before an
                                    // ACTION_VIEW intent is sent; a non-matching URL and a missing
                                    // handling activity both show the same error tip.
                                    if (Patterns.WEB_URL.matcher(versionResponse.getData().getUrl()).matches()) {
                                        Uri uri = Uri.parse(versionResponse.getData().getUrl());
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                        } catch (ActivityNotFoundException e) {
                                            showTip("更新地址不正确无法下载！");
                                        }
                                    } else {
                                        showTip("更新地址不正确无法下载！");
                                    }
                                }
                            });

                        }
                    }
                    return null;
                });
    }
    private void isMp() {
        ApiUtill.Companion.getInstance()
                .getApi(AppRequest.INSTANCE.getApi().isMp(SharedPreferenceUtil.INSTANCE.read("token","")), baseResponse -> {
                    final AppDataReponse reponse = (AppDataReponse) baseResponse;
                    if (reponse.getCode() == 1) {
                        if(!reponse.getData().getConfirm_status().equals("1")){
                            RegDialog regDialog = new RegDialog(context, "2");
                            regDialog.show();
                        }
                    } else {
                        showTip(reponse.getMsg());
                    }
                    return null;
                });
    }
}
