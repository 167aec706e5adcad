/*
 * Lets a user attach a mobile number to an account reached through an external auth value. The
 * send-code button requests an SMS code. initCode keeps the returned verify value in sessid and
 * starts a 60-second timer that locks the button. The submit button then passes sessid, the code,
 * the phone, auth and the push registration id to bindPhone. On success the token and profile
 * fields go into shared preferences, a reader SDK is initialised with the stored user id, and the
 * screen closes.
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

import cn.jpush.android.api.JPushInterface;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.LoginResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.databinding.ActivityBindPhoneBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose()
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    private Context context;
    /**
     * Push registration id, read once in onCreate and sent as the last bindPhone argument.
     */
    private String registrationid;
    /**
     * Taken from the launching intent's "auth" extra and passed unchanged to bindPhone; it is null
     * if the caller supplied no such extra.
     */
    private String auth;
    /**
     * Filled from getVerify_code() after a successful code request; until then a bind attempt
     * sends this empty string.
     */
    private String sessid="";

    /**
     * Runs 60 s with a tick every 1000 ms; it starts only after a successful code request and is
     * cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, so 59400 ms shows 59. The button is made
            // unclickable on every tick, so no new code can be requested during the countdown.
            binding.sendCode.setText((millisUntilFinished / 1000)+"s后重新获取");
            binding.sendCode.setClickable(false);

            SpannableString spannableString = new SpannableString(binding.sendCode.getText()
                    .toString());

            // Colours characters 0 and 1 red: for 59 that is "59", while for a single-digit count
            // such as 9 it covers "9s".
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }

        public void onFinish() {
            // When the 60 s run out, the retry label is restored and the button accepts taps
            // again.
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with the drag-to-close library that the class annotation enables.
        Snake.host(this);
        initBinding(R.layout.activity_bind_phone);
        context = this;

        registrationid = JPushInterface.getRegistrationID(AppContext.getInstance());
        auth=getIntent().getStringExtra("auth");
        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCode();
            }
        });

        binding.bingReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });
    }

    /**
     * Checks the phone format first and then that the code is non-empty, stopping with a tip at
     * the first failure. Only then does it send sessid, code, phone, auth and registrationid to
     * bindPhone in that order.
     */
    private void isNull(){
        if(Constants.validMobile(binding.bingPhone.getText().toString().trim())){

        }else{
            showTip("请输入正确的手机号");
            return;
        }
        if(TextUtils.isEmpty(binding.bingCode.getText().toString().trim())){
            showTip("请输入验证码");
            return;
        }

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bindPhone(sessid,binding.bingCode.getText().toString().trim(),
                binding.bingPhone.getText().toString().trim(),auth,registrationid), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                // The callback relies on the response being a LoginResponse; a code of 1 means
                // success.
                LoginResponse response=(LoginResponse)baseResponse;
                if(response.getCode()==1){
                    showTip(response.getMsg());
                    SYSDiaLogUtils.dismissProgress();
                    //保存数据
                    SharedPreferenceUtil.INSTANCE.insert("token",response.getData().getToken());
                    SharedPreferenceUtil.INSTANCE.insert("avatar",response.getData().getUser_img());
                    SharedPreferenceUtil.INSTANCE.insert("username",response.getData().getUser_name());
                    SharedPreferenceUtil.INSTANCE.insert("logType","thir");
                    SharedPreferenceUtil.INSTANCE.insert("mobile",response.getData().getAccount());
                    SharedPreferenceUtil.INSTANCE.insert("userId",response.getData().getUser_id());
                    try {
                        // userId is read back from preferences, so this call must follow the
                        // insert above. Any exception is printed and swallowed, so finish() still
                        // runs.
                        YwSDK.Companion.init(AppContext.getInstance(), "YOUR_YW_APP_SECRET", "YOUR_YW_APP_ID", SharedPreferenceUtil.INSTANCE.read("userId",""),"1");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    finish();
                }else{
                    // The progress dialog is dismissed on failure as well as on success.
                    SYSDiaLogUtils.dismissProgress();
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * Only the phone format is checked before sending it with type "1". On success the returned
     * verify value replaces sessid and the countdown starts.
     */
    private void initCode() {
        if(Constants.validMobile(binding.bingPhone.getText().toString().trim())){

        }else{
            showTip("请输入正确的手机号");
            return;
        }

        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(binding.bingPhone.getText().toString().trim(),"1"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response=(TestBeanResponse)baseResponse;
                if(response.getCode()==1){
                    showTip(response.getMsg());
                    sessid=response.getVerify_code();
                    timer.start();
                }else{
                    showTip(response.getMsg());
                }
                return null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to binding after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("绑定手机号");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
