/*
 * Lets the signed-in user change the login password with a phone verification code. The send
 * button asks the server for a code for the stored mobile number. On success the returned verify
 * code is kept in sessid and a 60-second countdown locks the button. The login button validates
 * the code and the new password, then sends sessid, the stored token, the code and the password,
 * and closes on success. An eye icon toggles whether the password field shows its text, and the
 * countdown is cancelled in onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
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
import com.cn.selnovex.databinding.ActivityUpPwdBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose
public class UpPwdActivity extends BaseActivity<ActivityUpPwdBinding> {

    private Context context;
    /**
     * Tracks whether the password text is visible. It starts true, so the first tap hides the
     * text.
     */
    private boolean eyeOpen = true;
    /**
     * Starts as an empty string and is replaced only by a successful code request; isNull sends
     * whatever value it holds.
     */
    private String sessid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_up_pwd);
        context = this;
        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between hidden and visible password input and swaps the icon to
                // match, keeping the field and icon in step with eyeOpen.
                if (eyeOpen == true) {
                    binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.bukejian);
                    eyeOpen = false;
                } else {
                    binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.kejian);
                    eyeOpen = true;
                }
            }
        });

        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeHttp();
            }
        });
    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. While running, the send button is unclickable and
     * shows the remaining whole seconds; onFinish makes it clickable again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            binding.sendCode.setClickable(false);
            SpannableString string = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // Colours only the first two characters red, such as "15" in "15s后重新获取", or "7s" when
            // fewer than 10 seconds remain.
            string.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(string);
        }

        @Override
        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    //获取验证码
    private void codeHttp() {
        // Asks for a code for the saved mobile number with type argument "3"; the response is cast
        // to TestBeanResponse.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(SharedPreferenceUtil.INSTANCE.read("mobile", ""), "3"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                // On code 1 the verify code is stored before the countdown starts, so a later
                // submit carries it. Any other code only shows the server message.
                if (response.getCode() == 1) {
                    sessid = response.getVerify_code();
                    showTip(response.getMsg());
                    timer.start();
                } else {
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Checks the code, then that a password is present, then its trimmed length, stopping at the
     * first failure with a tip.
     */
    private void isNull() {
        if (TextUtils.isEmpty(binding.code.getText().toString().trim())) {
            showTip("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(binding.loginPwd.getText().toString().trim())) {
            showTip("请输入密码");
            return;
        }
        // The trimmed length must be 6 to 16 inclusive. "12345" (length 5) and any 17-character
        // entry are rejected, while "123456" passes.
        if (!(binding.loginPwd.getText().toString().trim().length() >= 6 && binding.loginPwd.getText().toString().trim().length() <= 16)) {
            showTip("请输入6-16位密码");
            return;
        }
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updatePwd(sessid, SharedPreferenceUtil.INSTANCE.read("token", ""),
                binding.code.getText().toString().trim(), binding.loginPwd.getText().toString().trim()), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response = (TestBeanResponse) baseResponse;
                // Success shows the message and closes the screen; otherwise the user stays to
                // retry.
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
    protected void onDestroy() {
        // Cancels the countdown before the activity is torn down, so its callbacks stop touching
        // the binding.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("修改密码");
    }
}
