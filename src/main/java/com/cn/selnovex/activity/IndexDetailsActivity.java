/*
 * Shows one article's details screen, keyed by the "id" extra of the launching intent. initView
 * reads that id, sends the score request once and wires the comment buttons and the scroll-driven
 * title. Every onResume calls initHttp, whose reply sets name, loads the article URL into the
 * WebView and fills the hot-comment and related lists. The title bar's share button fetches share
 * data for the same id. Share state is passed to UMShareAPI in onCreate, onActivityResult and
 * onSaveInstanceState, and released in onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.selnovex.adapter.DisccAdapter;
import com.cn.selnovex.adapter.RecommedAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.IndexDetailReponse;
import com.cn.selnovex.api.bean.response.ShareResponse;
import com.cn.selnovex.bean.ReplyBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.ActivityIndexDetailsBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drag-to-close comes from this Snake annotation together with the Snake.host call in onCreate.
 */
@EnableDragToClose()
public class IndexDetailsActivity extends BaseActivity<ActivityIndexDetailsBinding> {

    /**
     * Holds this activity and is used for intents, layout managers and adapters.
     */
    private Context context;
    /**
     * Starts empty, so screens opened before the first details reply receive "" rather than null;
     * the reply replaces it with the article title.
     */
    private String name = "";
    /**
     * Backs the comment list's DisccAdapter and is cleared at the start of each initHttp, so
     * repeated resumes do not stack duplicate rows.
     */
    private List<ReplyBean> moreList = new ArrayList<>();
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(com.cn.selnovex.R.layout.activity_index_details);
        context = this;
        initView();
        Constants.clearAllCache(context);
        // Hands the saved bundle to UMShareAPI; every callback here is empty, so any restored
        // result is received but not acted on.
        UMShareAPI.get(this).fetchAuthResultWithBundle(this, savedInstanceState, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int actionType, Map<String, String> map) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int actionType, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int actionType) {

            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * 下载加分（接口）
     */
    private void initScore() {
        // Sends the stored token ("" when none is saved), the article id and two fixed "2"
        // arguments; the reply is ignored and null is returned.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().gameDownScore(
                SharedPreferenceUtil.INSTANCE.read("token", ""), id, "2", "2"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                return null;
            }
        });
    }

    /**
     * 初始化
     */
    private void initView() {
        // Runs in onCreate, before the first onResume, so id is set before initScore and initHttp
        // use it.
        id = getIntent().getStringExtra("id");
        //下载加分
        initScore();
        //查看全部评论
        binding.layoutDataMore.setOnClickListener(v ->
                startActivity(new Intent(context, DiscussActivity.class)
                        .putExtra("id", id)
                        .putExtra("name", name)));
        //去评论
        binding.pushOne.setOnClickListener(v -> {
            // A user who is not logged in is sent to LoginActivity instead; on coming back,
            // onResume reloads the details.
            if (isLogin()) {
                startActivity(new Intent(context, PushActivity.class)
                        .putExtra("id", id)
                        .putExtra("type", 1)
                        .putExtra("name", name));
            } else {
                startActivity(new Intent(context, LoginActivity.class));
            }
        });
        binding.scorell.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title shows only past 10 pixels of scroll: scrollY 10 leaves it blank and 11
                // shows name, which is still "" until a reply has arrived.
                if (scrollY <= 10) {
                    binding.title.setText("");
                } else {
                    binding.title.setText(name);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from PushActivity or DiscussActivity shows fresh
        // comments and counts.
        initHttp();
    }

    private void initHttp() {
        if (moreList.size() > 0) moreList.clear();
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().details(SharedPreferenceUtil.INSTANCE.read("token", ""), id), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                IndexDetailReponse reponse = (IndexDetailReponse) baseResponse;
                // Code 1 is handled as success; any other code only shows the reply's message
                // through showTip.
                if (reponse.getCode() == 1) {
                    name = reponse.getData().getArt().getTitle();
                    //文本
                    initWebView(reponse.getData().getArt().getUrl());
                    //热评
                    binding.reply.setText("热门评论" + "(" + reponse.getData().getList().getComment_counts() + ")");
                    if (!reponse.getData().getList().getComment_list().isEmpty()) {
                        binding.disList.setVisibility(View.VISIBLE);
                        binding.layoutDataMore.setVisibility(View.VISIBLE);
                        binding.layoutDataNull.setVisibility(View.GONE);
                        Voluation<ReplyBean> voluation = new Voluation<>();
                        if (reponse.getData().getList().getComment_list().size() > 0) {
                            for (int i = 0; i < reponse.getData().getList().getComment_list().size(); i++) {
                                // Each returned comment goes through Voluation.getVari with
                                // ReplyBean.class and is appended to moreList.
                                ReplyBean replyBean = voluation.getVari(reponse.getData().getList().getComment_list().get(i), ReplyBean.class);
                                moreList.add(replyBean);
                            }
                            // Decides the final visibility of "see all", overriding the VISIBLE
                            // set above: 3 comments show the link, 2 or fewer hide it.
                            if (moreList.size() > 2) {
                                binding.layoutDataMore.setVisibility(View.VISIBLE);
                            } else {
                                binding.layoutDataMore.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are set on each successful reply,
                            // built over the refilled moreList.
                            binding.disList.setLayoutManager(new LinearLayoutManager(context));
                            binding.disList.setAdapter(new DisccAdapter(context, IndexDetailsActivity.this, moreList, id));
                        }
                    } else {
                        binding.disList.setVisibility(View.GONE);
                        binding.layoutDataMore.setVisibility(View.GONE);
                        binding.layoutDataNull.setVisibility(View.VISIBLE);
                    }
                    //推荐
                    if (!reponse.getData().getRelated_list().isEmpty()) {
                        binding.recommedList.setLayoutManager(new LinearLayoutManager(context));
                        binding.recommedList.setAdapter(new RecommedAdapter(context, IndexDetailsActivity.this, reponse.getData().getRelated_list()));
                    }
                } else {
                    showTip(reponse.getMsg());
                }
                return null;
            }
        });


    }

    /**
     * Called on every successful reply, so the settings are reapplied and the article URL is
     * reloaded on each resume.
     */
    private void initWebView(String url) {
        WebSettings webSettings = binding.webDetails.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //支持HTML5功能
        webSettings.setJavaScriptEnabled(true);
        //JS相关
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        binding.webDetails.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //Android 5.0 以上，需要设置混和模式
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, lets this WebView load some insecure content on secure pages in
            // compatibility mode.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //加载数据
        binding.webDetails.loadUrl(url);
        // Remote WebView debugging is switched on only on API 19 and above, and only when the app
        // carries the debuggable flag.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    void initTile() {
        //返回
        binding.back.setOnClickListener(v -> finish());
        binding.partShare.setOnClickListener(v -> ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().share(id), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                ShareResponse shareResponse = (ShareResponse) baseResponse;
                if (shareResponse.getCode() == 1) {
                    try {
                        UtilsUmeng.share(IndexDetailsActivity.this, shareResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results from the share or auth screens so UMShareAPI can finish the pending
        // action.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves UMShareAPI's state into the bundle that onCreate passes back through
        // fetchAuthResultWithBundle.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is hidden before destroy so it is no longer drawn during teardown.
        if (binding.webDetails != null) {
            binding.webDetails.setVisibility(View.GONE);
            binding.webDetails.destroy();
        }
        // Releases this activity's UMShareAPI resources after the WebView is destroyed.
        UMShareAPI.get(this).release();
    }
}
