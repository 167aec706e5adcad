/*
 * Shows the screen for applying to become an agent, built from the server's answer for the stored
 * token. Each onResume first runs initTile through BaseActivity, then initData, which refetches
 * the data, stores the audit status in authState, reloads the returned page into the WebView and
 * toggles the VIP and verification rows. The auth row's click handler reads authState, so its
 * choice depends on the last successful initData reply. The agent button calls isAg, which submits
 * the request and closes the screen when the reply's code is 1.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.api.bean.response.UserInfoResponse;
import com.cn.selnovex.databinding.ActivityAgentBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 成为代理
 */
public class AgentActivity extends BaseActivity<ActivityAgentBinding> {
    /**
     * Holds this activity so the anonymous click listeners can build Intents.
     */
    private Context context;
    /**
     * Audit status text from the server: "0" not verified, "1" approved, "2" under review, "3"
     * rejected. Only a reply with code 1 in initData sets it.
     */
    private String authState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_agent);
        context = this;
        initView();
    }

    private void initView() {
        binding.agentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAg();
            }
        });

        binding.layAgentVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, VipInterestsActivity.class));
            }
        });

        binding.layAgentAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses "0" and "3" open the verification form, "2" shows a tip, and "1" or any
                // other value does nothing.
                if (authState.equals("0")) {// 未认证
                    startActivity(new Intent(context, AuthCardActivity.class));
                } else if (authState.equals("1")) {// 审核通过
                } else if (authState.equals("2")) {// 审核中
                    showTip("实名认证：审核中");
                } else if (authState.equals("3")) {// 审核失败
                    startActivity(new Intent(context, AuthCardActivity.class));
                }
            }
        });
    }

    /**
     * Sets up the WebView again on every successful initData reply, so each resume reapplies these
     * settings and reloads the page.
     */
    private void initView(String url) {
        WebSettings webSettings = binding.webAg.getSettings();
        webSettings.setDomStorageEnabled(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //设置webView支持javascript脚本
        webSettings.setJavaScriptEnabled(true);

        //设置WebView允许调用js的open方法
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // Returning true after loadUrl keeps every link the page follows inside this WebView
        // instead of handing it to another app.
        binding.webAg.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, compatibility mode lets an HTTPS page load some HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webAg.loadUrl(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only when the app's ApplicationInfo carries
            // FLAG_DEBUGGABLE.
            binding.webAg.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        ApiUtill.Companion.getInstance().getApi(
                AppRequest.INSTANCE.getApi().agent(SharedPreferenceUtil.INSTANCE.read("token", "")),
                new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                UserInfoResponse response = (UserInfoResponse) baseResponse;
                // Only code 1 updates the screen; any other code just shows the server message and
                // leaves the views as they were.
                if (response.getCode() == 1) {
                    authState = response.getData().getAudit_status();
                    initView(response.getData().getMain_url());
                    // vip_level arrives as text and is parsed as an int. For example, "2" counts
                    // as VIP, shows the level row and hides the VIP prompt; "0" takes the else
                    // branch.
                    if (Integer.parseInt(response.getData().getVip_level()) > 0) {// 拥有VIP
                        binding.layVipLeve.setVisibility(View.VISIBLE);
                        binding.layAgentVip.setVisibility(View.GONE);
                        // A VIP user sees the agent button only once verification is approved, so
                        // both checks must pass before isAg can be reached.
                        if (authState.equals("1")) {// 审核通过
                            binding.agentBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.agentBtn.setVisibility(View.GONE);
                        }
                        // For level "2" and rebates "10" this reads "您的VIP等级2，可获得代理提成10%".
                        binding.vipLe.setText("您的VIP等级" + response.getData().getVip_level() + "，可获得代理提成" + response.getData().getRebates() + "%");
                    } else {
                        binding.layVipLeve.setVisibility(View.GONE);
                        binding.layAgentVip.setVisibility(View.VISIBLE);
                        binding.agentBtn.setVisibility(View.GONE);
                    }
                    // Approved users lose the auth row. A status outside "0" to "3" leaves the
                    // row's visibility and text unchanged.
                    if (authState.equals("0")) {// 未认证
                        binding.layAgentAuth.setVisibility(View.VISIBLE);
                        binding.authTip.setText("实名认证：未认证");
                    } else if (authState.equals("1")) {// 审核通过
                        binding.layAgentAuth.setVisibility(View.GONE);
                    } else if (authState.equals("2")) {// 审核中
                        binding.authTip.setText("实名认证：审核中");
                        binding.layAgentAuth.setVisibility(View.VISIBLE);
                    } else if (authState.equals("3")) {// 审核失败
                        binding.layAgentAuth.setVisibility(View.VISIBLE);
                        binding.authTip.setText("实名认证：审核失败");
                    }
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    private void isAg() {
        ApiUtill.Companion.getInstance().getApi(
                AppRequest.INSTANCE.getApi().isAgent(SharedPreferenceUtil.INSTANCE.read("token", "")),
                new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                // On success the screen closes after the message. On failure it stays open so the
                // user can try again.
                if (response.getCode() == 1) {
                    showTip(response.getMsg());
                    finish();
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("成为代理");
    }
}
