/*
 * Registration screen that checks the phone, code and password fields, requests a verification
 * code, and sends the registration request. The field `sessid` is shared state: initCode fills it
 * from the code response, and initReg sends it back as the first argument of the `sin` request. A
 * code request that succeeds starts the shared 60-second timer, which locks the send-code button
 * until it finishes. A successful registration opens LoginActivity and closes this screen; any
 * other result only shows the response message.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.databinding.ActivityRegisterBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.tools.Constants;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose()
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Tracks what the next eye-icon click will do: true means the password is currently shown, so
     * the next click hides it.
     */
    private boolean eyeOpen = true;
    private Context context;
    /**
     * Stays empty until a code request succeeds, so registering before asking for a code sends an
     * empty value.
     */
    private String sessid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Snake.host is called before the layout is bound, on this activity that carries
        // @EnableDragToClose.
        Snake.host(this);
        initBinding(R.layout.activity_register);
        context = this;
        initView();
    }


    private void initView() {
        binding.goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, LoginActivity.class));
                finish();
            }
        });
        binding.setHandlers(new HandlerClick());
        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field starts as true, so the first click switches to the hidden password
                // type and sets the matching icon.
                if (eyeOpen) {
                    binding.rePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.passEt.setImageResource(R.mipmap.bukejian);
                    eyeOpen = false;
                } else {
                    binding.rePwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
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
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReg();
            }
        });
    }

    private void initReg() {
        // Checks run in order and stop at the first failure, so only one tip is shown per click.
        if (!Constants.validMobile(binding.rePhone.getText().toString().trim())) {
            showTip("请输入正确的手机号！");
        } else if (TextUtils.isEmpty(binding.reCode.getText().toString().trim())) {
            showTip("请输入验证码");
        } else if (TextUtils.isEmpty(binding.rePwd.getText().toString().trim())) {
            showTip("请输入密码");
        } else if (binding.rePwd.getText().toString().trim().length() < 6 ||
                binding.rePwd.getText().toString().trim().length() > 16) {
            showTip("请输入6-16位密码！");
        } else {
            // The button is disabled so a second tap cannot send a duplicate request while one is
            // pending. Both result branches enable it again.
            binding.login.setClickable(false);
            // The push registration ID is sent along with the form so this device can be linked to
            // the new account.
            final String registrationID = JPushInterface.getRegistrationID(AppContext.getInstance());
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sin(sessid
                    , binding.rePhone.getText().toString().trim()
                    , binding.rePwd.getText().toString().trim(), binding.reCode.getText().toString().trim()
                    , registrationID), new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    // The callback assumes the response is a TestBeanResponse. A code of 1 is
                    // treated as success.
                    TestBeanResponse response = (TestBeanResponse) baseResponse;
                    if (response.getCode() == 1) {
                        binding.login.setClickable(true);
                        showTip(response.getMsg());

                        startActivity(new Intent(RegisterActivity.this.context,LoginActivity.class));
                        finish();
                    } else {
                        binding.login.setClickable(true);
                        showTip(response.getMsg());
                    }
                    return null;
                }
            });
        }
    }


    private void initCode() {
        // Only the phone number is validated before a code is requested. The second argument to
        // sendCode is the fixed string "1".
        if (!Constants.validMobile(binding.rePhone.getText().toString().trim())) {
            showTip("请输入正确的手机号！");
        } else {
            ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(binding.rePhone.getText().toString().trim(), "1"),
                    new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse baseResponse) {
                    TestBeanResponse response = (TestBeanResponse) baseResponse;
                    if (response.getCode() == 1) {
                        showTip(response.getMsg());
                        // Keeps the value returned with the code response so initReg can send it
                        // back when registering.
                        sessid = response.getVerify_code();
                        timer.start();
                    } else {
                        showTip(response.getMsg());
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Counts 60 seconds in one-second steps and rewrites the send-code button on every tick.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long l) {
            // The remaining milliseconds are turned into whole seconds by integer division, so
            // 45000 shows as "45".
            binding.sendCode.setText(l / 1000 + "s后重新获取");
            binding.sendCode.setClickable(false);
            SpannableString spannableString = new SpannableString(binding.sendCode.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            // Colours the first two characters red. For two-digit counts this is just the number,
            // but once the count drops below 10 the "s" is coloured too.
            spannableString.setSpan(span, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
        // Stopping the timer here keeps later ticks from writing to the views of a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("注册");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
