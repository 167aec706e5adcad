/*
 * Hosts a WebView page whose address comes either from the "url" extra or, keyed by the "web"
 * title extra, from one of several app API calls or a locally built chat address; initView
 * configures the WebView and loads that address once url is set. The page talks back in two ways.
 * Resource URLs containing "recharge" or "sysw" are intercepted in onLoadResource. Page scripts
 * call gallerypick and cllPhone through the "webplus" bridge. gallerypick opens a camera-or-album
 * sheet, and the chosen picture returns in onActivityResult, is Base64-encoded by sendPhoto and
 * handed to the page's uploadPath function. uriPath carries the camera target across recreation
 * through onSaveInstanceState.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AppDataReponse;
import com.cn.selnovex.databinding.ActivityWebBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.GetPathVideo;
import com.cn.selnovex.tools.ImageUtils;
import com.cn.selnovex.tools.PhotoTools;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.weight.MyBottomSheetDialog;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Works together with Snake.host(this) in onCreate, which registers this activity so the drag
 * gesture can close it.
 */
@EnableDragToClose()
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    /**
     * Same object as this; kept so anonymous listeners and the WebViewClient can start activities
     * and build dialogs.
     */
    private Context context;
    /**
     * Camera output location returned by PhotoTools.takePhoto. The 1011 result reads the photo
     * from here rather than from the result Intent, so it must survive recreation.
     */
    private Uri uriPath;
    /**
     * Page to load. It stays empty until the intent extra or an API callback fills it, and
     * initView loads whatever it holds at that moment.
     */
    private String url = "";
    /**
     * Set only when a "sysw" resource closes the page; onDestroy posts its RxBus event only in
     * that case.
     */
    private boolean isGo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_web);
        context = this;
        if (savedInstanceState != null) {
            // The camera may outlive this screen; its photo is then read from the restored path.
            uriPath = savedInstanceState.getParcelable("uriPath");
        }
        if (getIntent().hasExtra("web")) {
            binding.titleBar.title.setText(getIntent().getStringExtra("web"));
        } else {
            binding.titleBar.title.setText("");
        }

        // A direct "url" extra wins; otherwise the title string selects where the address comes
        // from. A title that matches none of the branches leaves url empty, and initView is never
        // called, so the WebView stays unconfigured and blank.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
            initView();
        } else {
            if (getIntent().getStringExtra("web").equals("服务协议") || getIntent().getStringExtra("web").equals("用户协议")) {
                // Each API branch below loads a page only when the response code is 1, and takes
                // the address from a different field of the response data (getUrl, getZfsm_h5 or
                // getMain_url). Any other code shows the server message and loads nothing. Both
                // agreement titles share the appData call.
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().appData(), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppDataReponse reponse = (AppDataReponse) baseResponse;
                        if (reponse.getCode() == 1) {
                            url = reponse.getData().getUrl();
                            initView();
                        } else {
                            showTip(reponse.getMsg());
                        }
                        return null;
                    }
                });
            } else if (getIntent().getStringExtra("web").equals("关于我们")) {
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().appData1(), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppDataReponse reponse = (AppDataReponse) baseResponse;
                        if (reponse.getCode() == 1) {
                            url = reponse.getData().getUrl();
                            initView();
                        } else {
                            showTip(reponse.getMsg());
                        }
                        return null;
                    }
                });
            } else if (getIntent().getStringExtra("web").equals("客服")) {
                // Built locally without a request: the ACCOUNTURL base, the chat path, and the
                // stored token (read with "" as the default) appended as the token query
                // parameter.
                url = AppRequest.INSTANCE.getACCOUNTURL() + "appapi-order-achat?token=" + SharedPreferenceUtil.INSTANCE.read("token", "");
                initView();
            } else if (getIntent().getStringExtra("web").equals("积分说明")) {
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().webm(), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppDataReponse reponse = (AppDataReponse) baseResponse;
                        if (reponse.getCode() == 1) {
                            url = reponse.getData().getZfsm_h5();
                            initView();
                        } else {
                            showTip(reponse.getMsg());
                        }
                        return null;
                    }
                });
            } else if (getIntent().getStringExtra("web").equals("常见问题")) {
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().problems(), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppDataReponse reponse = (AppDataReponse) baseResponse;
                        if (reponse.getCode() == 1) {
                            url = reponse.getData().getMain_url();
                            initView();
                        } else {
                            showTip(reponse.getMsg());
                        }
                        return null;
                    }
                });
            } else if (getIntent().getStringExtra("web").equals("积分抽奖")) {
                // Unlike the other requests, this one sends the stored token. The address is read
                // from getMain_url, as in the branch above.
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().activeView(SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        AppDataReponse reponse = (AppDataReponse) baseResponse;
                        if (reponse.getCode() == 1) {
                            url = reponse.getData().getMain_url();
                            initView();
                        } else {
                            showTip(reponse.getMsg());
                        }
                        return null;
                    }
                });
            }
        }
    }


    /**
     * Must run only after url is set, since it ends by loading it; each branch calls it once,
     * after url is filled. The settings fit wide pages to the screen width and turn off every form
     * of zoom.
     */
    private void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//缩放到屏幕大小
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口

        //禁止手动缩放
        webSettings.setSupportZoom(false);
        //隐藏原生的缩放控件
        webSettings.setBuiltInZoomControls(false);

        webSettings.setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including links to other hosts, loads in this same WebView.
                // Returning true tells WebView the app has handled it, so no browser is launched.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // onLoadResource fires for every resource the page fetches, not only for
                // navigations, so any URL containing "recharge" anywhere triggers this. Logged-in
                // users go to MoneyFlowActivity, others to LoginActivity, and loading stops.
                if (url.contains("recharge")) {
                    if (isLogin()) {
                        startActivity(new Intent(context, MoneyFlowActivity.class));
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                    view.stopLoading();
                } else if (url.contains("sysw")) {
                    // isGo is set before finish so that onDestroy knows to post its event.
                    isGo = true;
                    finish();
                    view.stopLoading();
                } else {
                    super.onLoadResource(view, url);
                }
            }
        });

        // 允许https页面加载http内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }

        // Exposes this activity's @JavascriptInterface methods (gallerypick, cllPhone) to page
        // scripts as window.webplus. It is added before loadUrl so the object is present when the
        // first page's scripts run.
        binding.webView.addJavascriptInterface(this, "webplus");
        binding.webView.loadUrl(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch enables remote inspection for every WebView in the process, not
            // only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * Bottom sheet with two choices. The camera choice checks permissions first and stores the
     * target Uri in uriPath. The album choice needs no extra state, because the 1022 result reads
     * the picture's Uri from the returned Intent.
     */
    private void ImgDialog() {
        new MyBottomSheetDialog(context)
                .build()
                .setFirstItem("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constants.lacksPermissions(context)) {
                            showTip("您还没有开通相机权限,请开通权限");
                        } else {
                            uriPath = PhotoTools.takePhoto(WebActivity.this);
                        }
                    }
                })
                .setSecondItem("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoTools.getImageFromAlbum(WebActivity.this);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // The picture's Uri arrives in the result Intent; GetPathVideo turns it into the path that
        // decodeSampledBitmapFromFile reads, with 480 and 800 as its size arguments.
        if (requestCode == 1022 && resultCode == RESULT_OK) {
            final String str = sendPhoto(ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, data.getData()), 480, 800));
            // The script call is posted to the WebView's queue rather than made inline, so it runs
            // on the UI thread after this callback returns.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // uploadPath must be defined by the loaded page. Base64 output contains
                        // only letters, digits, '+', '/' and '=', so it cannot close the
                        // single-quoted literal.
                        binding.webView.loadUrl("javascript:uploadPath('" + str + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Here the Intent's data is not used: the photo is read from uriPath, which was set when
        // the camera was launched or restored in onCreate.
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            final String str = sendPhoto(ImageUtils.decodeSampledBitmapFromFile(GetPathVideo.getPath(this, uriPath), 480, 800));
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.webView.loadUrl("javascript:uploadPath('" + str + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Encodes the bitmap as PNG bytes and then as one Base64 line. NO_WRAP leaves out the line
     * breaks that the default flag inserts every 76 characters, which would split the JavaScript
     * string this is spliced into. The text is about 4/3 the byte count: for example, 30,000 PNG
     * bytes become 40,000 characters.
     */
    public String sendPhoto(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 40, baos);
        byte[] byteArray = baos.toByteArray();
        String str = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        return str;
    }

    /**
     * Called from page script as webplus.gallerypick(). It opens the picture chooser, and the
     * result reaches the page later through uploadPath.
     */
    @JavascriptInterface
    public void gallerypick() {
        // Bridge calls come on the WebView's own thread; the dialog needs the main one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImgDialog();
            }
        });
    }

    /**
     * Called from page script as webplus.cllPhone(number). It opens the dialer prefilled with
     * "tel:" plus the given text but does not place the call, so no call permission is involved.
     */
    @JavascriptInterface
    public void cllPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * The title-bar back arrow mirrors onBackPressed: it steps back through the WebView history
     * first and closes the screen only when no history is left.
     */
    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Posted before the WebView teardown and before super.onDestroy, with type 4 and extra
        // "0"; only a page closed by a "sysw" resource sets isGo.
        if (isGo) {
            RxBus.getDefault().post(new EventType().setType(4).setExtra("0"));
        }
        // Teardown order: stop loading, switch off JavaScript, drop history and child views, then
        // destroy. The block is wrapped so that an exception here still lets super.onDestroy run.
        try {
            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.removeAllViews();
            binding.webView.destroy();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (binding.webView != null) {
            binding.webView.setVisibility(View.GONE);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; a null uriPath is stored and restored as null.
        outState.putParcelable("uriPath", uriPath);
    }

    @Override
    public void onBackPressed() {
        // Hardware back walks the page history before leaving the activity, matching the title-bar
        // arrow.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }


}
