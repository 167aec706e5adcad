/*
 * Shows one downloadable or trial game and lets the user download it, play it, claim points,
 * comment or share. Every onResume calls initHttp, which stores the download link, category, trial
 * type and a second id in fields and then switches buttons and labels to match. The download
 * button opens the link in an external app and then reports a count. The play button, for trial
 * type "2", first resolves a device identifier, asking for phone-state permission on SDK 28 and
 * below, and registers it with the server through initCtg before opening the link. Share and auth
 * callbacks go to UMShareAPI, and leaving through the "查看更多试玩" path posts an RxBus event.
 */
package com.cn.selnovex.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.GameDissAdapter;
import com.cn.selnovex.adapter.GameNewSerchAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GameDownDetailsReponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityGameDownDetailsBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.MiitHelper;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GameDownDetailsActivity extends BaseActivity<ActivityGameDownDetailsBinding> {

    /**
     * Game id from the "id" extra; it is sent with every request this screen makes.
     */
    private String id;
    /**
     * From the "type" extra; it is sent to the details request and passed on to both comment
     * screens.
     */
    private String typeGame;
    private Context context;
    /**
     * More-info page from getMost_url; it stays "" until the first successful details response, so
     * an early tap opens WebActivity with an empty url.
     */
    private String url = "";
    /**
     * Set from getDown_down1; while it is empty, taps on play and download do nothing.
     */
    private String downUrl = "";
    //下载方式
    private String down_cate = "1";
    /**
     * Filled by goScan, or by the SDK-above-28 branch of the play button, and sent as the device
     * id in initCtg.
     */
    private String androidId = "";//设备号
    /**
     * Last fallback for androidId; it stays "" until appIdsUpdater is called back.
     */
    private String andIds="";
    /**
     * Set only when play is tapped in trial type "1"; onDestroy reads it to decide whether to post
     * the event.
     */
    private boolean isGo=false;
    /**
     * "" until details load; only "1" and "2" change what the play button does.
     */
    private String down_type="";
    /**
     * From getThree_id and sent with the points-claim request; null before the first load.
     */
    private String threeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_game_down_details);
        context = this;
        id = getIntent().getStringExtra("id");
        typeGame = getIntent().getStringExtra("type");
        // "1" hides the play row, "2" hides the recommendations and the download row, and any
        // other value hides nothing.
        if (typeGame.equals("1")){
            binding.layBtnPy.setVisibility(View.GONE);
        }else if (typeGame.equals("2")){
            binding.swTv.setVisibility(View.GONE);
            binding.recommedList.setVisibility(View.GONE);
            binding.layBtnDown.setVisibility(View.GONE);
        }
        //更多资料
        binding.moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,WebActivity.class).putExtra("url",url));
            }
        });

        // Starts the identifier lookup at creation so andIds may already be filled when play is
        // tapped; the result arrives through appIdsUpdater.
        new MiitHelper(appIdsUpdater).getDeviceIds(context);
        //试玩
        binding.gameBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" has no download: the screen closes and isGo makes onDestroy post the
                // event. Type "2" needs a login, a non-empty link that matches a URL pattern, and
                // a device id.
                if (down_type.equals("1")){
                    isGo=true;
                    finish();
                }else if (down_type.equals("2")){
                    if (isLogin()) {
                        if (!TextUtils.isEmpty(downUrl)) {
                            //进行验证
                            boolean isURL = Patterns.WEB_URL.matcher(downUrl).matches();
                            if (!isURL) {
                                showTip("链接地址不正确无法下载！");
                            } else {
                                try {
                                    // Above SDK 28 no phone-state permission is requested; goScan
                                    // then recomputes androidId from its own order of sources,
                                    // replacing the value set here.
                                    if (Build.VERSION.SDK_INT > 28) {
                                        //限制读取setting_id
                                        androidId = Constants.androidId(context);
                                        if (TextUtils.isEmpty(androidId)){
                                            androidId=andIds;
                                        }
                                        goScan();
                                    } else {
                                        try {
                                            if (ContextCompat.checkSelfPermission(GameDownDetailsActivity.this, Manifest.permission.READ_PHONE_STATE)
                                                    != PackageManager.PERMISSION_GRANTED) {
                                                // Request code 1 must match
                                                // onRequestPermissionsResult, which calls goScan
                                                // only when the permission is granted.
                                                ActivityCompat.requestPermissions(GameDownDetailsActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                                            } else {
                                                goScan();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }
        });
        //获取
        binding.gameBtnHq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    // A response with code 1 reloads the details through initHttp, so the buttons
                    // reflect the claimed state.
                    ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().infoScore(SharedPreferenceUtil.INSTANCE.read("token", ""), id, threeId), new Function1<BaseResponse, Unit>() {
                        @Override
                        public Unit invoke(BaseResponse baseResponse) {
                            TestBeanResponse response = (TestBeanResponse) baseResponse;
                            if (response.getCode() == 1) {
                                showTip(response.getMsg());
                                initHttp();
                            } else {
                                showTip(response.getMsg());
                            }
                            return null;
                        }
                    });
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        //下载
        binding.gameDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进行判断是否登录
                if (isLogin()) {
                    // An empty link is a silent no-op; a malformed one shows a tip.
                    if (!TextUtils.isEmpty(downUrl)) {
                        //进行验证
                        boolean isURL = Patterns.WEB_URL.matcher(downUrl).matches();
                        if (!isURL) {
                            showTip("链接地址不正确无法下载！");
                        } else {
                            // If no app can open the link, the tip is shown and the method returns
                            // before initCount, so the count is reported only after a successful
                            // launch.
                            Uri uri = Uri.parse(downUrl);
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                showTip("链接地址不正确无法下载！");
                                return;
                            }
                            initCount();
                        }
                    }
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        //提交评论
        binding.pushOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    startActivity(new Intent(context, PushGameDownActivity.class).putExtra("id", id).putExtra("typeGame",typeGame));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        //全部评论
        binding.layoutDataMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string "全部评论" together with the id and typeGame extras tells
                // TurnOnActivity what to show.
                startActivity(new Intent(context, TurnOnActivity.class).setAction("全部评论").putExtra("id",id).putExtra("typeGame",typeGame));
            }
        });
        // Hands the saved state to UMShareAPI for any pending auth result; every callback here is
        // empty, so any result is ignored.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Runs whenever MiitHelper calls back, which may happen after the user has already tapped
     * play; it only stores and logs the ids.
     */
    private MiitHelper.AppIdsUpdater appIdsUpdater = new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(@NonNull String ids) {
                andIds=ids;
                Log.e("MiitHelper",andIds);
            }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. A result of 0 is PERMISSION_GRANTED, and an empty result
        // array, as when the dialog is cancelled, counts as a denial.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] ==0) {
                goScan();
            } else {
                showTip("您需开启：获取设备号的权限，才能下载试玩该游戏");
            }
        }
    }

    /**
     * Tries Constants.equipment, then Constants.androidId, then andIds, stopping at the first
     * non-empty value. If a helper throws, androidId keeps its earlier value and the emptiness
     * check below still decides whether initCtg runs.
     */
    private void goScan() {
        try{
            androidId = Constants.equipment(context);
            if (TextUtils.isEmpty(androidId)){
                androidId= Constants.androidId(context);
                if (TextUtils.isEmpty(androidId)){
                    androidId=andIds;
                }
            }
        }catch (Exception e){
            showTip("获取不到您的设备号，无法下载游戏");
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(androidId)){
            showTip("获取不到您的设备号，无法下载游戏");
        }else {
            initCtg();
        }
    }
    /**
     * Registers the device for this game; only a response with code 1 opens the link and reports
     * the count, in the same order as the download button.
     */
    private void initCtg() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().dev(SharedPreferenceUtil.INSTANCE.read("token", ""), id, down_cate, androidId), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                if (response.getCode() == 1) {
                    showTip(response.getMsg());
                    Uri uri = Uri.parse(downUrl);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        showTip("链接地址不正确无法下载！");
                        return null;
                    }
                    initCount();
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Reports a download with fixed arguments "7" and "2"; the response is ignored whether it
     * succeeds or fails.
     */
    private void initCount() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownScore(SharedPreferenceUtil.INSTANCE.read("token", ""), id, "7", "2"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                /**
                 * 不管成功失效 无所谓
                 */
                return null;
            }
        });
    }

    /**
     * Fields are updated before the UI, so clicks made after a response use the new link, category
     * and type.
     */
    private void initHttp() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownDetails(SharedPreferenceUtil.INSTANCE.read("token", ""), id, typeGame), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                GameDownDetailsReponse reponse = (GameDownDetailsReponse) baseResponse;
                if (reponse.getCode() == 1) {
                    downUrl = reponse.getData().getDown_down1();
                    down_cate = reponse.getData().getDown_cate();
                    down_type=reponse.getData().getDown_type();
                    threeId=reponse.getData().getThree_id();
                    // Category "2" is trial mode: type "1" hides the claim button and relabels
                    // play, and type "2" shows it. In category "1", mz "1" disables download with
                    // a "full" label; otherwise a size of "120" gives "下载(120)".
                    if (down_cate.equals("2")) {
                        if (down_type.equals("1")){
                            binding.gameBtnHq.setVisibility(View.GONE);
                            binding.gameBtnPlay.setText("查看更多试玩");
                        }else if (down_type.equals("2")){
                            binding.gameBtnHq.setVisibility(View.VISIBLE);
                        }
                    } else if (down_cate.equals("1")) {
                        if (reponse.getData().getMz().equals("1")) {
                            binding.gameDown.setBackground(getResources().getDrawable(R.drawable.shape_yell_no));
                            binding.gameDown.setText("试玩人数已满(" + reponse.getData().getDown_size() + ")");
                            binding.gameDown.setClickable(false);
                        } else {
                            binding.gameDown.setText("下载(" + reponse.getData().getDown_size() + ")");
                        }
                    }
                    // Settings and the client are reapplied on every successful load, since
                    // onResume refetches each time.
                    initWebView(reponse.getData().getLoad_info_url());
                    url = reponse.getData().getMost_url();
                    // The header counts every comment returned, even though the "more" link
                    // appears only when there are more than two.
                    binding.reply.setText("热门评论(" + reponse.getData().getComment_list().size() + ")");
                    if (!reponse.getData().getComment_list().isEmpty()) {
                        binding.disList.setVisibility(View.VISIBLE);
                        binding.layoutDataMore.setVisibility(View.VISIBLE);
                        binding.layoutDataNull.setVisibility(View.GONE);
                        //多于两条评论时显示更多
                        if (reponse.getData().getComment_list().size() > 2) {
                            binding.layoutDataMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutDataMore.setVisibility(View.GONE);
                        }
                        binding.disList.setLayoutManager(new LinearLayoutManager(context));
                        binding.disList.setAdapter(new GameDissAdapter(context, reponse.getData().getComment_list()));
                    } else {
                        binding.disList.setVisibility(View.GONE);
                        binding.layoutDataMore.setVisibility(View.GONE);
                        binding.layoutDataNull.setVisibility(View.VISIBLE);
                    }
                    //推荐
                    binding.recommedList.setLayoutManager(new LinearLayoutManager(context));
                    binding.recommedList.setAdapter(new GameNewSerchAdapter(context,reponse.getData().getRelated_list()));
                    // Resets the scroll to the top after the lists and the web content are
                    // rebound; failures are only logged.
                    try {
                        binding.gameScroll.scrollTo(0, 0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    showTip(reponse.getMsg());
                }
                return null;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here refreshes the screen after a return from login, commenting or the
        // external download.
        initHttp();
    }


    private void initWebView(String load_info_url) {
        WebSettings webSettings = binding.webDetails.getSettings();
        //开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        // 设置此属性，可任意比例缩放(可选）
        webSettings.setUseWideViewPort(true);
        // 此处为默认设置，页面自适应手机屏幕，自动缩放
        webSettings.setLoadWithOverviewMode(true);
        //设置此属性，可与JavaScript交互(必须）
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false); //是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(false); //是否使用内置缩放机制，默认false
        webSettings.setDisplayZoomControls(false); //是否显示缩放按钮
        // Loads every link inside the same WebView and returns true, so navigation never leaves
        // the screen.
        binding.webDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webDetails.loadUrl(load_info_url);
        // Remote debugging of the page is turned on only for debuggable builds on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    void initTile() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the current down_cate, so a share made before details load sends the
                // default "1". Only a response with code 1 starts sharing, and any other code is
                // silent.
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().ShapeDown(id, SharedPreferenceUtil.INSTANCE.read("token", ""),down_cate), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        ShareResponse response = (ShareResponse) baseResponse;
                        if (response.getCode() == 1) {
                            try {
                                UtilsUmeng.share(GameDownDetailsActivity.this, response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
            }
        });
    }
    //回调调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so that share and auth flows started from this screen receive their
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with fetchAuthResultWithBundle in onCreate, which reads this bundle after the
        // screen is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is hidden, stopped and detached from its client before destroy, and
        // UMShareAPI is released afterwards.
        if ((binding.webDetails) != null) {
            binding.webDetails.setVisibility(View.GONE);
            binding.webDetails.stopLoading();
            binding.webDetails.setWebViewClient(null);
            binding.webDetails.destroy();
        }
        UMShareAPI.get(this).release();
        //我要开始玩
        if (isGo){
            // Posted only when the screen was closed through the type "1" play path; the type is 4
            // and the extra is "0".
            RxBus.getDefault().post(new EventType().setType(4).setExtra("0"));
        }

    }
}
