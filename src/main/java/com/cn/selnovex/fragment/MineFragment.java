/*
 * Drives the profile page: login state, avatar, nickname, points, agent status, VIP badge, a
 * logout link and a version check. onResume calls initIS every time. When logged in, initIS shows
 * the stored avatar and name and requests vipInfo with the stored token to fill points, agent
 * share and badge. When logged out, it resets those views. Logout clears stored preferences,
 * writes privacy back as "1" and reruns initIS. The version button requests updateVis and compares
 * the server's version number with the installed version code. If it is newer, the user is offered
 * the download URL in an external viewer.
 */
package com.cn.selnovex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.UserInfoResponse;
import com.cn.selnovex.api.bean.response.VisResponse;
import com.cn.selnovex.databinding.FragmentMineBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 * Use the {@link MineFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Captured in onCreateView. initView uses it for the version label and httpVis for the
     * installed version code.
     */
    private Context context;

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MineFragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initBinding(R.layout.fragment_mine, container);
        mView = binding.getRoot();
        // Must be set before initView reads the version through it.
        context = getContext();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initBindingVar() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume, so a login or logout made elsewhere shows on return.
        initIS();
    }

    private void initVipInfo() {
        // Falls back to an empty token when none is stored. This method is only reached when
        // isLogin is true.
        String token = SharedPreferenceUtil.INSTANCE.read("token", "");
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().vipInfo(token), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                UserInfoResponse respose = (UserInfoResponse) baseResponse;
                // Any code other than 1 leaves the earlier values on screen and shows no message.
                if (respose.getCode() == 1) {
                    binding.minSocre.setText("积分：" + respose.getData().getIntegral());
                    // Only is_agent 1 shows the agent marker. Any other value hides it.
                    if (respose.getData().getIs_agent() == 1) {
                        binding.isDali.setVisibility(View.VISIBLE);
                    } else binding.isDali.setVisibility(View.GONE);
                    vipImg(respose.getData().getVip_level());
                    // The rebate value is printed with "%" appended, so a rebates value of 10
                    // gives text ending in "10%".
                    binding.daliCount.setText("代理分成：" + respose.getData().getRebates() + "%");
                }
                return null;
            }
        });
    }

    private void vipImg(String vip_level) {
        // A string switch. Levels outside "0" to "12" match no case and leave the current badge,
        // and a null level throws NullPointerException.
        switch (vip_level) {
            case "0":
                binding.isVip.setImageResource(R.mipmap.vip0);
                break;
            case "1":
                binding.isVip.setImageResource(R.mipmap.v1);
                break;
            case "2":
                binding.isVip.setImageResource(R.mipmap.v2);
                break;
            case "3":
                binding.isVip.setImageResource(R.mipmap.v3);
                break;
            case "4":
                binding.isVip.setImageResource(R.mipmap.v4);
                break;
            case "5":
                binding.isVip.setImageResource(R.mipmap.v5);
                break;
            case "6":
                binding.isVip.setImageResource(R.mipmap.v6);
                break;
            case "7":
                binding.isVip.setImageResource(R.mipmap.v7);
                break;
            case "8":
                binding.isVip.setImageResource(R.mipmap.v8);
                break;
            case "9":
                binding.isVip.setImageResource(R.mipmap.v9);
                break;
            case "10":
                binding.isVip.setImageResource(R.mipmap.v10);
                break;
            case "11":
                binding.isVip.setImageResource(R.mipmap.v11);
                break;
            case "12":
                binding.isVip.setImageResource(R.mipmap.v12);
                break;
        }
    }

    private void initIS() {
        if (isLogin()) {
            // The stored avatar string is used directly as the image URI. It is empty when nothing
            // is stored.
            binding.iconUs.setImageURI(SharedPreferenceUtil.INSTANCE.read("avatar", ""));
            binding.minNick.setText(SharedPreferenceUtil.INSTANCE.read("username", "用户"));
            initVipInfo();
        } else {
            // Logged-out reset: no image, empty points, agent marker hidden, 0% share and the vip0
            // badge.
            binding.iconUs.setImageURI("");
            binding.minNick.setText("请先登录吧-");
            binding.minSocre.setText("");
            binding.isDali.setVisibility(View.GONE);
            binding.daliCount.setText("代理分成：0%");
            binding.isVip.setImageResource(R.mipmap.vip0);
        }
        // Pushes the current login state into the layout's binding variable.
        binding.setIsLogin(isLogin());
    }

    private void initView() {
        // Layout click handlers are routed through a HandlerClick instance.
        binding.setHandlers(new HandlerClick());
        binding.visText.setText("版本号" + Constants.getVersion(context));
        binding.minOut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.minOut.getPaint().setAntiAlias(true);//抗锯齿
        binding.minOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMessageDialog("确认退出当前账户？", "", "退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Wipes every stored preference, token included. Privacy is written back
                        // as "1" so only it survives logout, and initIS then redraws from the new
                        // state.
                        SharedPreferenceUtil.INSTANCE.clear();
                        SharedPreferenceUtil.INSTANCE.insert("privacy", "1");
                        initIS();
                    }
                });
            }
        });
        binding.minVis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpVis();
            }
        });
    }

    /**
     * 弹出提示框
     *
     * @param msg
     * @param okmsg
     */
    private void showMessageDialog(String title, String msg, String okmsg, DialogInterface.OnClickListener confirmBack) {
        // A null or empty confirm label falls back to a default label.
        if (TextUtils.isEmpty(okmsg)) {
            okmsg = "知道了";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(okmsg, confirmBack);
        // The negative button only dismisses, leaving state unchanged.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    private void httpVis() {

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateVis("android"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                final VisResponse versionResponse = (VisResponse) baseResponse;
                if (versionResponse.getCode() == 1) {
                    // Integer.valueOf parses the server's version string, and a non-numeric value
                    // throws NumberFormatException. For example, server 12 against installed 11
                    // prompts an update, while server 11 against installed 11 shows the up-to-date
                    // tip.
                    if (Integer.valueOf(versionResponse.getData().getVersion_number()) > Constants.getVersionCode(context))
                        showMessageDialog("更新提示", versionResponse.getData().getContent(), "更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Pattern p = Patterns.WEB_URL; // 验证网址
                                // The URL must fully match the WEB_URL pattern before it is
                                // parsed. A non-matching URL gets the same tip as a failed launch.
                                boolean isURL = p.matcher(versionResponse.getData().getUrl()).matches();
                                if (isURL) {
                                    Uri uri = Uri.parse(versionResponse.getData().getUrl());
                                    try {
                                        // If no installed app handles ACTION_VIEW for this URI,
                                        // startActivity throws ActivityNotFoundException, which is
                                        // caught and shown as a tip.
                                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                    } catch (ActivityNotFoundException e) {
                                        showTips("更新地址不正确无法下载！");
                                    }
                                } else showTips("更新地址不正确无法下载！");
                            }
                        });
                    else showTips("已是最新版本");
                } else showTips(versionResponse.getMsg());
                return null;
            }
        });

    }
}
