/*
 * Shows the user's membership level, points, agent rebate and a web page of benefits, and lets
 * them buy the next level with points. On each resume initData fetches the membership data. It
 * fills the points fields and button labels, picks the level badge, loads the main page into the
 * WebView and stores the detail page address. Either purchase button runs vipTask, which compares
 * points with the cost and shows either a confirm dialog that calls initKVip or an
 * insufficient-points dialog. A successful purchase calls initData again. onDestroy posts an RxBus
 * event only if the user left through the insufficient-points dialog's confirm.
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
import com.cn.selnovex.api.bean.response.VipLevoReponse;
import com.cn.selnovex.databinding.ActivityVipInterestsBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.StyteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VipInterestsActivity extends BaseActivity<ActivityVipInterestsBinding> {

    /**
     * vipScore is the cost of the next level and allScore the user's points, both parsed in
     * initData. They stay 0 until a response arrives, so a tap before then sees 0 - 0 and gets the
     * insufficient-points dialog.
     */
    private double vipScore, allScore;
    /**
     * Name of the next level, used in button labels and dialog text.
     */
    private String vipStr;
    private Context context;
    /**
     * Set only by the insufficient-points dialog's confirm and read in onDestroy.
     */
    private boolean isGo = false;
    /**
     * Null until initData succeeds; the WebView opens it when the page loads a resource containing
     * "vipdetail".
     */
    private String vipDetails;
    private int prType = 0;//用户是否代理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_vip_interests);
        context = VipInterestsActivity.this;
        initView();
    }

    /**
     * 视图初始化
     */
    private void initView() {
        // Both buttons start the same purchase flow.
        binding.vipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vipTask();
            }
        });

        binding.vipLevo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vipTask();
            }
        });

        binding.vipPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action string is passed whatever the user's agent status is.
                startActivity(new Intent(context, TurnOnActivity.class).setAction("推广赚钱"));

            }
        });
    }

    /**
     * 升级会员业务
     */
    private void vipTask() {
        // The comparison is strict: with 100 points and a cost of 100, the difference is 0, so the
        // insufficient-points dialog is shown.
        if (allScore - vipScore > 0) {
            StyteDialog dialog = new StyteDialog(context, new StyteDialog.DiaClick() {
                @Override
                public void sure() {
                    // Only the confirm button buys; vipSure is left empty in this dialog.
                    initKVip();
                }

                @Override
                public void vipSure() {

                }
            }, "消耗" + vipScore + "积分开通" + vipStr, 2, "当前积分：" + allScore);

            dialog.show();
        } else {
            StyteDialog dialog = new StyteDialog(context, new StyteDialog.DiaClick() {
                @Override
                public void sure() {
                    // Marks this exit so onDestroy posts the type 4 event with extra "0".
                    isGo = true;
                    finish();
                }

                @Override
                public void vipSure() {
                    // A signed-in user is sent to MoneyFlowActivity, anyone else to the login
                    // screen.
                    if (isLogin()) {
                        startActivity(new Intent(context, MoneyFlowActivity.class));
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            }, "积分不足", 4, "当前积分：" + allScore);
            dialog.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closing the screen by back or by the title bar posts nothing.
        if (isGo) {
            RxBus.getDefault().post(new EventType().setType(4).setExtra("0"));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the points and level are fresh after returning from
        // MoneyFlowActivity or the login screen.
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().isVip(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {

                VipLevoReponse vipLevoReponse = (VipLevoReponse) baseResponse;
                if (vipLevoReponse.getCode() == 1) {

                    // Status 0 shows the purchase section; status 1 hides it and makes vipLevo
                    // invisible, so it still takes up space. Other values leave the views as they
                    // were, and only status 0 updates the points and vipStr.
                    if (vipLevoReponse.getData().getInfo().getMax_status() == 0) {
                        // parseDouble throws NumberFormatException on non-numeric text and
                        // NullPointerException on null, ending the callback before any view is
                        // filled.
                        allScore = Double.parseDouble(vipLevoReponse.getData().getUser_info().getIntegral());
                        vipScore = Double.parseDouble(vipLevoReponse.getData().getInfo().getNeed_integral());
                        vipStr = vipLevoReponse.getData().getInfo().getName();

                        binding.layVipType.setVisibility(View.VISIBLE);

                        // Level "0" shows open-now labels; any other level shows upgrade labels,
                        // with the next level's name added on vipBtn.
                        if (vipLevoReponse.getData().getUser_info().getVip_level().equals("0")) {
                            binding.vipLevo.setText("立即开通");
                            binding.vipBtn.setText("立即开通");
                        } else {
                            binding.vipLevo.setText("立即升级");
                            binding.vipBtn.setText("立即升级" + vipStr);
                        }

                    } else if (vipLevoReponse.getData().getInfo().getMax_status() == 1) {
                        binding.layVipType.setVisibility(View.GONE);
                        binding.vipLevo.setVisibility(View.INVISIBLE);
                    }

                    binding.vipIcon.setImageURI(vipLevoReponse.getData().getUser_info().getUser_img());
                    binding.vipName.setText(vipLevoReponse.getData().getUser_info().getUser_name());
                    // Chooses the badge image from the same level string.
                    vipImg(vipLevoReponse.getData().getUser_info().getVip_level());
                    binding.vipView.setText("我的代理分润提成：" + vipLevoReponse.getData().getUser_info().getRebates() + "%");

                    prType = vipLevoReponse.getData().getUser_info().getIs_agent();
                    if (prType == 1) {
                        binding.vipPro.setText("推广赚钱");
                    } else {
                        binding.vipPro.setText("成为代理");
                    }
                    // Calls the overload that takes a URL, not the no-argument one that wires the
                    // buttons. Each successful response reconfigures the WebView and reloads the
                    // page.
                    initView(vipLevoReponse.getData().getMain_url());
                    vipDetails = vipLevoReponse.getData().getDetail_url();

                } else {
                    showTip(vipLevoReponse.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * 初始化页面
     *
     * @param url
     */
    private void initView(String url) {
        // DOM storage and JavaScript are enabled and zoom is off, so the page runs its scripts at
        // a fixed scale fitted to the view.
        WebSettings webSettings = binding.vipTip.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        //设置网页拦截
        binding.vipTip.setWebViewClient(new WebViewClient() { //设置WebView点击网页的链接，自动打开，不跳用浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Clicked links load in this same WebView, and returning true tells the WebView
                // the app has handled the link.
                view.loadUrl(url);
                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            @Override
            public void onLoadResource(WebView webView, String s) {

                // Any resource whose URL contains "vipdetail" opens the stored detail page in
                // WebActivity and stops loading in this WebView.
                if (s.contains("vipdetail")) {
                    startActivity(new Intent(context, WebActivity.class).putExtra("web", "vip详细说明").putExtra("url", vipDetails));

                    webView.stopLoading();

                } else {
                    super.onLoadResource(webView, s);
                }

            }
        });

        // Set before loadUrl so it applies to this load; the setting exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // 5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.vipTip.loadUrl(url);

        // Remote debugging of the page is turned on only for debuggable builds, on API 19 and
        // above.
        if (Build.VERSION.SDK_INT >= 19
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * 等级图片
     *
     * @param vipLevo
     */
    private void vipImg(String vipLevo) {
        // Levels "0" to "12" each map to a badge; any other string leaves the badge unchanged, and
        // a null level throws in the switch.
        switch (vipLevo) {
            case "0":
                binding.vipImg.setImageResource(R.mipmap.vip0);
                break;
            case "1":
                binding.vipImg.setImageResource(R.mipmap.v1);
                break;
            case "2":
                binding.vipImg.setImageResource(R.mipmap.v2);
                break;
            case "3":
                binding.vipImg.setImageResource(R.mipmap.v3);
                break;
            case "4":
                binding.vipImg.setImageResource(R.mipmap.v4);
                break;
            case "5":
                binding.vipImg.setImageResource(R.mipmap.v5);
                break;
            case "6":
                binding.vipImg.setImageResource(R.mipmap.v6);
                break;
            case "7":
                binding.vipImg.setImageResource(R.mipmap.v7);
                break;
            case "8":
                binding.vipImg.setImageResource(R.mipmap.v8);
                break;
            case "9":
                binding.vipImg.setImageResource(R.mipmap.v9);
                break;
            case "10":
                binding.vipImg.setImageResource(R.mipmap.v10);
                break;
            case "11":
                binding.vipImg.setImageResource(R.mipmap.v11);
                break;
            case "12":
                binding.vipImg.setImageResource(R.mipmap.v12);
                break;
            default:
                break;
        }
    }

    /**
     * 升级会员
     */
    private void initKVip() {
        // Buys the next level with the stored token. On code 1 it refreshes the data and shows a
        // success dialog whose buttons do nothing; on any other code it shows the server message.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().kVip(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;

                if (response.getCode() == 1) {
                    initData();

                    StyteDialog dialog = new StyteDialog(context, new StyteDialog.DiaClick() {
                        @Override
                        public void sure() {

                        }

                        @Override
                        public void vipSure() {

                        }
                    }, "开通成功！", 3, "恭喜您升级为" + vipStr + ",可获取" + vipStr + "的权益");

                    dialog.show();
                } else {
                    showTip(response.getMsg());
                }

                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("我的权益");

        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
