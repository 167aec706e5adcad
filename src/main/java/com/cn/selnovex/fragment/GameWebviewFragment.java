/*
 * Shows one web page, whose URL comes from the phb endpoint, as the only row of a VLayout list.
 * setVLayout adds a one-item adapter whose row holds a WebView. pullData requests the URL, stores
 * it in url and notifies adapterWeb, so the row is bound again and now loads the page. While url
 * is empty the bind step leaves the WebView unconfigured and blank. init triggers the single
 * request.
 */
package com.cn.selnovex.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cn.selnovex.R;
import com.cn.selnovex.adapter.VLayoutAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.PhbReponse;
import com.cn.selnovex.databinding.GameWebLayoutBinding;
import com.cn.selnovex.weight.VLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GameWebviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GameWebviewFragment extends BaseVlayoutFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Empty until phb succeeds; the bind step checks this before touching the WebView.
     */
    private String url = "";
    /**
     * Built in setVLayout and notified from the pullData callback, so setVLayout must run before
     * the response arrives.
     */
    private VLayoutAdapter adapterWeb;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GameWebviewFragment.
     */
    public static GameWebviewFragment newInstance(String param1, String param2) {
        GameWebviewFragment fragment = new GameWebviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public boolean pullData(int manger) {
        // Only the page counter is reset; the phb request takes no page, so both modes fetch the
        // same URL.
        if (manger == 1) {
            page = 1;
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().phb(), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                PhbReponse reponse = (PhbReponse) baseResponse;
                if (reponse.getCode() == 1) {
                    // The field is set before notifying, because the rebind reads url when it
                    // runs.
                    url = reponse.getData().getUrl();
                    adapterWeb.notifyDataSetChanged();
                } else {
                    // On failure url keeps its old value, so a first failed load leaves the
                    // WebView blank.
                    showTips(reponse.getMsg());
                }
                return null;
            }
        });
        return true;
    }

    @Override
    public void setVLayout() {
        super.setVLayout();
        // The fixed count of 1 and MATCH_PARENT height make the single web row fill the list's
        // space.
        adapterWeb = new VLayoutHelper.Builder().setContext(getContext()).setCount(1).setLayoutHelper(new LinearLayoutHelper()).setViewType(2).setRes(R.layout.game_web_layout).setParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setOnBindView(new VLayoutHelper.OnBindView() {
                    @Override
                    public void bindView(VLayoutAdapter.BannerViewHolder holder, int position) {
                        GameWebLayoutBinding dataBinding = (GameWebLayoutBinding) holder.getDataBinding();
                        // Every rebind with a non-empty url applies all settings again and reloads
                        // the page from the start.
                        if (!TextUtils.isEmpty(url)) {
                            //启用DOM存储
                            WebSettings webSettings = dataBinding.gameView.getSettings();
                            webSettings.setDomStorageEnabled(true);
                            //设置使用够用最大窗口
                            webSettings.setUseWideViewPort(true);
                            //设置webview可以自适应屏幕大小
                            webSettings.setLoadWithOverviewMode(true);
                            //开启webview支持js的情况
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                            //不支持缩放
                            webSettings.setSupportZoom(false);
                            //不显示缩放按钮
                            webSettings.setBuiltInZoomControls(false);
                            webSettings.setDisplayZoomControls(false);
                            // Loading the requested link in the same view and returning true keeps
                            // link navigation inside this WebView instead of handing it to another
                            // app.
                            dataBinding.gameView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }

                            });
                            // The mixed content setting exists only from API 21; compatibility
                            // mode lets an https page load some http resources.
                            if (Build.VERSION.SDK_INT >= 21) {
                                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                            }
                            //加载url
                            dataBinding.gameView.loadUrl(url);
                            // Remote debugging of web contents is turned on only from KitKat,
                            // where the method exists, and only when the app is built debuggable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                                    && (dataBinding.gameView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                WebView.setWebContentsDebuggingEnabled(true);
                            }
                        }
                        dataBinding.executePendingBindings();
                    }
                }).creatAdapter();
        adapter.addAdapter(adapterWeb);
    }

    @Override
    public void init() {
        super.init();
        // Mode 0 here differs from 1 only in leaving page untouched; either way the URL is fetched
        // once.
        pullData(0);
    }
}
