/*
 * Lets the signed-in user set a payment password after phone verification. A tap on the send
 * button asks the server for a verification code for the stored mobile number. On success the
 * returned verify code is kept in sessid and a 60-second countdown locks the button. A tap on
 * submit checks the three input fields, then sends sessid, the stored token, the entered code and
 * both password entries, and closes the screen on success. The countdown is cancelled in
 * onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivitySettingPayPwdBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingPayPwdActivity extends BaseActivity<ActivitySettingPayPwdBinding>{

    private Context context;
    private String sessid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_setting_pay_pwd);
        context = this;
        // Shows the stored mobile number after passing it through Constants.replacePhone; an empty
        // string is read when no number was saved.
        binding.phone.setText(Constants.replacePhone(SharedPreferenceUtil.INSTANCE.read("mobile","")));
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCode();
            }
        });

        binding.paySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });
    }

    //获取验证码
    private void initCode(){
        // Requests a code for the saved mobile number with type argument "5"; the callback casts
        // the base response to TestBeanResponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(SharedPreferenceUtil.INSTANCE.read("mobile",""),"5"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                // Only a code of 1 counts as success: the server's verify code is stored for the
                // later submit and the countdown starts. Any other code only shows the server
                // message.
                if(response.getCode() == 1){
                    showTip(response.getMsg());
                    sessid = response.getVerify_code();
                    timer.start();
                }else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Runs for 60000 ms with a tick every 1000 ms, so the button counts down from about 59 seconds
     * and stays unclickable until onFinish restores it.
     */
    private CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the millisecond part, so 42500 ms left shows 42.
            binding.sendCode.setText(millisUntilFinished/1000 + "s后重新获取");
            binding.sendCode.setClickable(false);
            SpannableString string = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // Colours the first two characters red. With 42 seconds left these are the digits
            // "42", but below 10 seconds they are one digit and the "s".
            string.setSpan(colorSpan,0,2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(string);
        }

        @Override
        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    /**
     * Checks the fields in the order new password, repeat entry, code, and stops at the first
     * empty one with a tip. Whitespace-only input counts as empty because of trim.
     */
    private void isNull(){
        if(TextUtils.isEmpty(binding.payNewPwd.getText().toString().trim())){
            showTip("请输入密码");
            return;
        }
        if(TextUtils.isEmpty(binding.payOldPwd.getText().toString().trim())){
            showTip("请再次输入密码");
            return;
        }
        if(TextUtils.isEmpty(binding.code.getText().toString().trim())){
            showTip("请输入验证码");
            return;
        }
        // The trimmed values are sent in the order sessid, token, code, first password, second
        // password. sessid holds whatever the last successful code request returned.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().payPwd(sessid,SharedPreferenceUtil.INSTANCE.read("token",""),binding.code.getText().toString().trim(),binding.payNewPwd.getText().toString().trim(),binding.payOldPwd.getText().toString().trim()), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                // On success the screen closes after showing the message; on any other code the
                // user stays to correct the input.
                if(response.getCode() == 1){
                    showTip(response.getMsg());
                    finish();
                }else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("设置交易密码");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to the views once the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
