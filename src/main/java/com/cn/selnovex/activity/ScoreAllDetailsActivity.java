/*
 * Product detail screen that loads a product by the `id` extra and shows its page in a WebView.
 * The request returns a type and a URL. The type sets the bound `isShow` flag, and the URL is
 * loaded by initWeb. The exchange button leads to PayMoneyActivity for a logged-in user and to
 * LoginActivity otherwise, and both paths close this screen.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.ObservableBoolean;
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
import com.cn.selnovex.api.bean.response.IntergalReponse;
import com.cn.selnovex.databinding.ActivityScoreAllDetailsBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.ExChangeDialog;
import com.cn.selnovex.weight.LotteryDialog;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose()
public class ScoreAllDetailsActivity extends BaseActivity<ActivityScoreAllDetailsBinding> {
    private Context context;
    //第一个参数为默认初始值
    private ObservableBoolean observableBoolean = new ObservableBoolean(true);
    private String goodId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
       // The binding must exist before `isShow` is set, so initBinding comes first.
       initBinding(R.layout.activity_score_all_details);
       binding.setIsShow(observableBoolean);
       context = this;
       initView();
    }

    private void initView() {
        goodId = getIntent().getStringExtra("id");
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().
                        goodsDetails(SharedPreferenceUtil.INSTANCE.read("token", ""), goodId)
                , new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        IntergalReponse response = (IntergalReponse) baseResponse;
                        if (response.getCode() == 1) {
                            // Type "0" hides and "1" shows. Any other value leaves the flag as it
                            // was, which is true at first.
                            if(response.getData().getType().equals("0")){
                                observableBoolean.set(false);
                            }else if(response.getData().getType().equals("1")){
                                observableBoolean.set(true);
                            }
                            // The WebView is set up only after the request succeeds, so a failed
                            // request leaves it empty.
                            initWeb(response.getData().getUrl());
                        } else {
                            showTip(response.getMsg());
                        }
                        return null;
                    }
                });
        binding.btnEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isLogin()){
                    // The button is disabled before navigating, so a quick second tap cannot open
                    // PayMoneyActivity twice.
                    binding.btnEx.setEnabled(false);
                    startActivity(new Intent(ScoreAllDetailsActivity.this.context,PayMoneyActivity.class)
                    .putExtra("id",goodId));
                    finish();
                }else{
                    binding.btnEx.setEnabled(true);
                    startActivity(new Intent(ScoreAllDetailsActivity.this.context,LoginActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Settings are applied before the page loads, so they are already in effect for the first
     * page.
     */
    private void initWeb(String url) {
        WebSettings setting = binding.webDetail.getSettings();
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);
        binding.webDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                view.loadUrl(url);
                return true;
            }
        });
        // Mixed-content mode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webDetail.loadUrl(url);
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of WebView content is turned on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    private void initDialog() {
        // Creates a LotteryDialog with this activity as its context and shows it straight away.
        LotteryDialog lotteryDialog = new LotteryDialog(context);
        lotteryDialog.show();
    }

    private void exDialog() {
        // Creates an ExChangeDialog the same way and shows it.
        ExChangeDialog exChangeDialog = new ExChangeDialog(context);
        exChangeDialog.show();
    }

    @Override
    void initTile() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
