/*
 * Lets the user turn points into a cash withdrawal to a WeChat or Alipay account. Each onResume
 * calls initData, which loads the account record into bean, fills the account, verification and
 * points views, and builds a three-column grid of amount choices with the first one preselected
 * into scoreCount. Tab clicks switch payType and the shown account. Tapping the account field
 * starts binding: WeChat goes through UtilsUmeng.Login, whose handler message leads to bindWx and
 * then a reload, and Alipay opens BindingPwdActivity. Submit checks binding and verification,
 * picks cash_account and opens PayPwdDialog, whose password goes to isNull, which posts the
 * withdrawal and opens PayResultActivity.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.FlowAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.AccountPayReponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.ActivityIntegralWithdrawalBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.cn.selnovex.weight.PayPwdDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 积分提现
 */
public class IntegralWithdrawalActivity extends BaseActivity<ActivityIntegralWithdrawalBinding> {
    private Context context;
    /**
     * Replaced wholesale by each successful initData response; it starts as an empty object so the
     * click handlers have something to read before the first response arrives.
     */
    private AccountPayReponse.DataBean bean = new AccountPayReponse.DataBean();
    /**
     * Backing list for the FlowAdapter grid, refilled on every successful load.
     */
    private List<TextBean> moreList = new ArrayList<>();
    // 1 支付宝2 微信
    private int payType = 2;
    /**
     * Name of the chosen amount item: set to the first item on load and replaced by the adapter
     * callback. It is sent as the withdrawal amount and passed to the result screen as "str".
     */
    private String scoreCount = "";
    /**
     * Created in initView, which runs in onCreate, so it exists before any WeChat login click can
     * pass it to UtilsUmeng.Login.
     */
    private Handler mHandler;
    private String cash_account = "";// 提现账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because every listener is attached to views of the binding.
        initBinding(R.layout.activity_integral_withdrawal);
        context = this;
        initView();
    }

    private void initView() {
        // The two tab handlers mirror each other: the chosen tab gets white text and the fl_btn_t
        // background, the other gets gray text and with_shape, and the shared withWxCode field
        // shows the matching account.
        binding.withWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                binding.wfInfo.setText("微信账号：");
                binding.withWxCode.setText(bean.getWx_account());
                binding.withWx.setTextColor(getResources().getColor(R.color.white));
                binding.withWx.setBackground(getResources().getDrawable(R.drawable.fl_btn_t));
                binding.withZfb.setTextColor(getResources().getColor(R.color.text_gray));
                binding.withZfb.setBackground(getResources().getDrawable(R.drawable.with_shape));
            }
        });
        binding.withZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                binding.wfInfo.setText("支付宝账号：");
                binding.withWxCode.setText(bean.getAlipay_account());
                binding.withZfb.setTextColor(getResources().getColor(R.color.white));
                binding.withZfb.setBackground(getResources().getDrawable(R.drawable.fl_btn_t));
                binding.withWx.setTextColor(getResources().getColor(R.color.text_gray));
                binding.withWx.setBackground(getResources().getDrawable(R.drawable.with_shape));
            }
        });
        binding.withWxCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding starts only when the status is 0; any other status value is treated as
                // already bound.
                if (payType == 2) {
                    if (bean.getWx_account_status() == 0) {
                        // The login result comes back asynchronously through mHandler, not as a
                        // return value.
                        UtilsUmeng.Login(IntegralWithdrawalActivity.this, getApplicationContext(), SHARE_MEDIA.WEIXIN, mHandler);
                    } else {
                        showTip("已绑定微信");
                    }
                } else if (payType == 1) {
                    if (bean.getAlipay_account_status() == 0) {
                        startActivity(new Intent(context, BindingPwdActivity.class));
                    } else {
                        showTip("已绑定支付宝");
                    }
                }
            }
        });
        binding.withAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status strings "0", "2" and "3" open the verification screen, "1" only shows a
                // tip, and any other value does nothing.
                if (bean.getAudit_status().equals("0") || bean.getAudit_status().equals("3") || bean.getAudit_status().equals("2")) {
                    startActivity(new Intent(context, AuthCardActivity.class));
                } else if (bean.getAudit_status().equals("1")) {
                    showTip("已审核通过");
                }
            }
        });
        binding.submitWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: binding for the current tab, then verification
                // status "1". Each failure shows a tip and returns before the password dialog can
                // open.
                if (payType == 2) {
                    if (bean.getWx_account_status() == 0) {
                        showTip("请绑定微信");
                        return;
                    }
                } else if (payType == 1) {
                    if (bean.getAlipay_account_status() == 0) {
                        showTip("请绑定支付宝");
                        return;
                    }
                }
                if (!bean.getAudit_status().equals("1")) {
                    showTip("实名认证未通过");
                    return;
                }
                // cash_account is read from bean again here, so the request uses the account of
                // the tab selected at submit time.
                if (payType == 2) {
                    cash_account = bean.getWx_account();
                } else if (payType == 1) {
                    cash_account = bean.getAlipay_account();
                }
                new PayPwdDialog(context, new PayPwdDialog.PaySureInter() {
                    @Override
                    public void surePwd(String pay_pwd) {
                        isNull(pay_pwd);
                    }
                }).show();
            }
        });
        // Only message code 5 is handled; any other message is ignored.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // WeChat login authorised
                    case 5:
                        showTip("已获取权限！");
                        bindWx();
                        break;
                }
            }
        };
    }

    /**
     * 绑定微信
     */
    private void bindWx() {
        // Token, nick and openid are read from SharedPreferenceUtil with "" as the default. On
        // code 1 initData reloads the record, so the new binding status and account reach bean and
        // the views.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bindWx(SharedPreferenceUtil.INSTANCE.read("token", ""),
                SharedPreferenceUtil.INSTANCE.read("nick", ""), SharedPreferenceUtil.INSTANCE.read("openid", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The cast assumes this request's callback always receives a TestBeanResponse.
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                if (response.getCode() == 1) {
                    showTip(response.getMsg());
                    initData();
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * 提现
     */
    private void isNull(String pay_pwd) {
        // payType is sent as the string "1" or "2" through concatenation, along with the current
        // scoreCount and cash_account.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().auPrice(SharedPreferenceUtil.INSTANCE.read("token", ""),
                scoreCount, payType + "", cash_account, pay_pwd), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                if (response.getCode() == 1) {
                    showTip(response.getMsg());
                    // On success the result screen gets the amount and type "3", and finish
                    // removes this screen from the back stack.
                    startActivity(new Intent(context, PayResultActivity.class).putExtra("str", scoreCount).putExtra("type", "3"));
                    finish();
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Because this runs on every onResume, returning from BindingPwdActivity or AuthCardActivity
     * reloads the binding and verification statuses.
     */
    private void initData() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().accountPay
                (SharedPreferenceUtil.INSTANCE.read("token", "")), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                AccountPayReponse response = (AccountPayReponse) baseResponse;
                if (response.getCode() == 1) {
                    // Clearing first keeps repeated loads from appending the same amount items
                    // twice.
                    if (moreList.size() > 0) {
                        moreList.clear();
                    }
                    bean = response.getData();
                    // The shown account follows the current payType, so the selected tab survives
                    // a reload.
                    if (payType == 2) {
                        binding.withWxCode.setText(bean.getWx_account());
                        cash_account = bean.getWx_account();//提现账号
                    } else {
                        binding.withWxCode.setText(bean.getAlipay_account());
                        cash_account = bean.getWx_account();//提现账号
                    }
                    binding.withAuthCode.setText(bean.getAudit_status_name());//实名认证说明
                    binding.withAllScore.setText(bean.getIntegral());//积分
                    Voluation voluation = new Voluation();
                    // Each raw cash_arr entry is converted to a TextBean. With three entries,
                    // index 0 gets isChose "2" and its name goes into scoreCount, while indexes 1
                    // and 2 get "1".
                    for (int i = 0; i < response.getData().getCash_arr().size(); i++) {
                        TextBean textBean = (TextBean) voluation.getVari(response.getData().getCash_arr().get(i),
                                TextBean.class);
                        if (i == 0) {
                            scoreCount = textBean.getName();
                            textBean.setIsChose("2");
                        } else {
                            textBean.setIsChose("1");
                        }
                        moreList.add(textBean);
                    }
                    // A new layout manager and adapter are set on every load. Of the adapter
                    // callback's arguments, only data is stored, as the new scoreCount.
                    binding.scoreData.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.scoreData.setAdapter(new FlowAdapter(context, IntegralWithdrawalActivity.this, moreList, new FlowAdapter.SetOnClickScore() {
                        @Override
                        public void onClick(int position, String data, String score) {
                            scoreCount = data;
                        }
                    },2));
                    // cash_content is rendered as HTML markup rather than plain text.
                    binding.tvHtml.setText(Html.fromHtml(bean.getCash_content()));
                }
                return null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("积分提现");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat authorization started by
        // UtilsUmeng.Login can finish.
        UMShareAPI.get(IntegralWithdrawalActivity.this).onActivityResult(requestCode,resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its own state along with this activity's state.
        UMShareAPI.get(IntegralWithdrawalActivity.this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources tied to this activity.
        UMShareAPI.get(IntegralWithdrawalActivity.this).release();
    }
}
