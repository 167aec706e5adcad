/*
 * Binds a payment account, entered as the zfbNumber and zfbName fields, to the logged-in user,
 * confirmed by an SMS code. The code goes to the mobile number already saved in preferences, and
 * that number is shown masked. The send-code button requests a code with type "4", stores the
 * returned verify value in sessid and starts a 60-second lock on the button. Submitting sends
 * sessid, the stored token, the code, the account and the name to bindZfb, and the screen closes
 * on success.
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
import com.cn.selnovex.databinding.ActivityBindingPwdBinding;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BindingPwdActivity extends BaseActivity<ActivityBindingPwdBinding> {

    private Context context;
    /**
     * Null until a code request succeeds; it is sent as the first bindZfb argument.
     */
    private String sessid;
    /**
     * Same 60 s countdown as the phone-binding screen: it locks the send button and shows the
     * remaining seconds with the first two characters in red.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
            binding.sendCode.setText((millisUntilFinished / 1000)+"s后重新获取");
            binding.sendCode.setClickable(false);

            SpannableString spannableString = new SpannableString(binding.sendCode.getText()
                    .toString());

            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.sendCode.setText(spannableString);
        }

        public void onFinish() {
            binding.sendCode.setText("重新获取");
            binding.sendCode.setClickable(true);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_binding_pwd);
        context = this;
        // Shows the masked form of the mobile saved at login; if nothing was saved, the empty
        // default is passed to replacePhone.
        binding.oldPhone.setText(Constants.replacePhone(SharedPreferenceUtil.INSTANCE.read("mobile","")));

        binding.bindSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });

        binding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCode();
            }
        });
    }

    private void initCode() {
        // The number comes from preferences rather than user input, so no format check is made;
        // type "4" is sent with it.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().sendCode(SharedPreferenceUtil.INSTANCE.read("mobile",""),"4"), new Function1<BaseResponse, Unit>() {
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

    /**
     * Checks account, name and code for emptiness in that order and stops at the first empty one.
     * The code is not compared with sessid here; the server decides.
     */
    private void isNull(){
        if(TextUtils.isEmpty(binding.zfbNumber.getText().toString().trim())){
            showTip("请输入支付宝账号");
            return;
        }
        if(TextUtils.isEmpty(binding.zfbName.getText().toString().trim())){
            showTip("请输入真实姓名");
            return;
        }
        if(TextUtils.isEmpty(binding.code.getText().toString().trim())){
            showTip("请输入验证码");
            return;
        }

        //请求接口绑定支付宝
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().bindZfb(sessid, SharedPreferenceUtil.INSTANCE.read("token",""),binding.code.getText().toString().trim()
                ,binding.zfbNumber.getText().toString().trim(),binding.zfbName.getText().toString().trim()), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse response=(TestBeanResponse)baseResponse;
                // Only a response code of 1 closes the screen; any other code just shows the
                // server message.
                if(response.getCode()==1){
                    showTip(response.getMsg());
                    finish();
                }else{
                    showTip(response.getMsg());
                }
                return null;
            }
        });



    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches binding after destruction.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("绑定支付宝");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
