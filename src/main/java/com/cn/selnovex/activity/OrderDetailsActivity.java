/*
 * Shows one order's details. onCreate reads the "id" extra and requests the order details with the
 * stored token. On code 1 the returned order page URL is loaded into a WebView and the returned
 * items are listed in a two-column grid; any other code shows the server message. A chat button
 * opens WebActivity on an account URL carrying the token.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.RechargPageAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.OrderDetailsReponse;
import com.cn.selnovex.databinding.ActivityOrderDetailsBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {

    private List<String> lists = new ArrayList<>();
    private Context context;
    /**
     * Replaced by the intent extra in onCreate, which is null when the extra is absent; the value
     * is passed as is to orderDetails.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_order_details);
        context = this;

        id = getIntent().getStringExtra("id");


        // The callback runs when the response arrives, so the web page and grid stay empty until
        // then.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().orderDetails(
                SharedPreferenceUtil.INSTANCE.read("token", ""), id
        ), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {

                OrderDetailsReponse reponse = (OrderDetailsReponse) baseResponse;
                // Only code 1 counts as success, and only then are the WebView and grid set up.
                if (reponse.getCode() == 1) {
                    initWeb(reponse.getData().getOrder_info_url());
                    binding.orderList.setLayoutManager(new GridLayoutManager(context, 2));
                    binding.orderList.setAdapter(new RechargPageAdapter(context, reponse.getData().getSoft()));
                } else {
                    showTip(reponse.getMsg());
                }
                return null;
            }
        });


        binding.orderChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chat URL is the account base URL plus the token query; the "web" extra
                // carries the label "客服" for WebActivity.
                startActivity(new Intent(context, WebActivity.class).putExtra("url", AppRequest.INSTANCE.getACCOUNTURL() + "appapi-order-achat?token=" + SharedPreferenceUtil.INSTANCE.read("token", "")).putExtra("web", "客服"));

            }
        });

    }

    @Override
    void initTile() {
        // A fixed title, since this screen has a single mode.
        binding.titleBar.title.setText("订单详情");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWeb(String url) {
        // Settings are applied before loadUrl so the first page already runs with DOM storage,
        // JavaScript and overview-mode scaling.
        WebSettings websetting = binding.webDetails.getSettings();
        websetting.setDomStorageEnabled(true);
        websetting.setUseWideViewPort(true);
        websetting.setLoadWithOverviewMode(true);
        websetting.setJavaScriptEnabled(true);
        websetting.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        websetting.setSupportZoom(false);        //不支持缩放
        websetting.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        websetting.setDisplayZoomControls(false);
        binding.webDetails.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                // Returning true after loading the URL in this view keeps link navigation inside
                // this WebView instead of handing it to another app.
                return true;

            }
        });


        // The mixed-content setting exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            websetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//处理混合内容
        }

        binding.webDetails.loadUrl(url);

        // Web contents debugging is turned on only on API 19 and above, where the static method
        // exists, and only for debuggable builds.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
