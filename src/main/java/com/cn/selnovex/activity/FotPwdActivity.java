/*
 * Resets a forgotten password in two steps: the user first requests a verification code for a
 * phone number, then submits the phone, code and a new password. A successful code request stores
 * the value the server returns in sessid and starts a 60-second countdown on the send button; the
 * reset request sends that sessid back with the form fields. A successful reset opens the login
 * screen and closes this one, and every other response only shows the server message.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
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
import com.cn.selnovex.databinding.ActivityFotPwdBinding;
import com.cn.selnovex.tools.Constants;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose
public class FotPwdActivity extends BaseActivity<ActivityFotPwdBinding> {

    private Context context;

    /**
     * Tracks the password toggle: each tap on passEt flips it, so the first tap masks the field
     * and swaps the icon, the next tap shows plain text again.
     */
    private boolean eyeOpen = true;

    /**
     * Stays empty until a code request succeeds, so a reset submitted before that sends an empty
     * sessid.
     */
    private String sessid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hooks the activity into the Snake library before the layout is bound, so the
        // EnableDragToClose annotation takes effect.
        Snake.host(this);
        initBinding(R.layout.activity_fot_pwd);
        context = this;
        initView();
    }

    private void initView() {

        binding.fotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFotPwd();
            }
        });

        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eyeOpen){
                    binding.fotPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD  );
                    binding.passEt.setImageResource(R.mipmap.bukejian);
                    eyeOpen = false;
                }else{
                    binding.fotPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.kejian);
                    eyeOpen = true;
                }
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCode();
            }
        });

    }

    private void initFotPwd(){
        // Checks run in order (phone, code, password present, password length), and the first
        // failure shows its tip and stops the request.
        if (!Constants.validMobile(binding.fotPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.fotCode.getText().toString().trim())){
            showTip("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.fotPwd.getText().toString().trim())){
            showTip("请输入密码");
            return;
        }
        // Length is measured after trimming, so "12345" (5) and a 17-character password are both
        // rejected, while 6 to 16 characters pass.
        if (binding.fotPwd.getText().toString().trim().length() < 6 || binding.fotPwd.getText().toString().trim().length()>16){
            showTip("请输入6-16位密码");
            return;
        }
        // Arguments go in the order sessid, phone, new password, code, all trimmed.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().fotPwd(
                sessid,binding.fotPhone.getText().toString().trim(),
                binding.fotPwd.getText().toString().trim(),
                binding.fotCode.getText().toString().trim()),new Function1<BaseResponse, Unit>(){
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The callback casts every response to TestBeanResponse, and a code of 1 is the
                // only case treated as success.
                TestBeanResponse bean = (TestBeanResponse) baseResponse;
                if (bean.getCode() == 1){
                    showTip(bean.getMsg());
                    startActivity(new Intent(context,LoginActivity.class));
                    finish();
                }else{
                    showTip(bean.getMsg());
                }
                return null;
            }
        });
    }

    private void initCode(){
        if (!Constants.validMobile(binding.fotPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
            return;
        }
        // Only a valid phone number triggers the request, which passes the fixed value "2"
        // alongside it.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(binding.fotPhone.getText().toString().trim(),"2"),new Function1<BaseResponse, Unit>(){
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse bean = (TestBeanResponse) baseResponse;
                if (bean.getCode() == 1){
                    // Keeps the server's verify_code so the later reset call can send it as
                    // sessid.
                    sessid = bean.getVerify_code();
                    showTip(bean.getMsg());
                    timer.start();
                }else{
                    showTip(bean.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks and keeps the send button unclickable until
     * onFinish re-enables it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // Integer division turns the remaining milliseconds into whole seconds, e.g. 59,400 ms
            // shows as 59.
            binding.sendCode.setText(l / 1000 + "s后重新获取");
            binding.sendCode.setClickable(false);
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // Colours the first two characters red, which is the two-digit number at "59s" but the
            // digit plus "s" once only one digit remains, as in "9s".
            spannableString.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);// 设置第一个span
            binding.sendCode.setText(spannableString);
        }

        @Override
        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick updates the binding after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("忘记密码");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
