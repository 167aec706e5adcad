/*
 * Signs a user in either with a phone number and password or through QQ, WeChat or Weibo
 * authorization, then stores the returned account data and closes. The click handlers wired in
 * initTile start both paths. The phone path validates the fields in isNull and calls login
 * directly. A third-party click records typeThird and hands mHandler to UtilsUmeng.Login, and a
 * message with what 5 on that handler triggers thirdLogin. Both successful paths write the same
 * preference keys and then start YwSDK with the stored userId, while the activity forwards its
 * result, saved state and destruction to UMShareAPI.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.LoginResponse;
import com.cn.selnovex.config.AppContext;
import com.cn.selnovex.databinding.ActivityLoginBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.tools.Constants;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.cn.selnovex.tools.UtilsUmeng;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Third-party channel tag ("qq", "wx" or "wb") sent by thirdLogin; it is assigned only when
     * UtilsUmeng.Login returns without throwing, so a failed start keeps the previous value.
     */
    private String typeThird;
    /**
     * Receives the message that starts thirdLogin; the same handler is passed to every third-party
     * login call in initTile.
     */
    private Handler mHandler;
    private Context context;
    /**
     * Tracks the password visibility toggle; it starts true, so the first tap on the eye icon
     * switches the field to masked input.
     */
    private boolean eyeOpen = true;
    /**
     * JPush registration ID, sent as the last argument of both the phone and the third-party login
     * requests.
     */
    private String registrationid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_login);
        context = this;
        initView();
        // Read after initView; both requests that use it start only from clicks or handler
        // messages, which come after onCreate returns.
        registrationid = JPushInterface.getRegistrationID(AppContext.getInstance());

    }


    private void initView() {
        binding.setHandler(new HandlerClick());
        // Created in onCreate without a Looper argument, so it binds to the main thread's looper
        // and thirdLogin runs on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only what == 5 is handled; any other message on this handler is ignored.
                    case 5:
                        thirdLogin();
                        break;
                }
            }
        };
    }

    private void thirdLogin() {
        // Sends typeThird, then openid, nick and icon read from preferences with "" as the read
        // default, then the registration ID; the lambda receives the parsed response.
        ApiUtill.Companion.getInstance()
                .getApi(AppRequest.INSTANCE.getApi().thLogin(typeThird,  SharedPreferenceUtil.INSTANCE.read("openid", ""),  SharedPreferenceUtil.INSTANCE.read("nick", ""), SharedPreferenceUtil.INSTANCE.read("icon", ""),registrationid), baseResponse -> {
                    final LoginResponse response = (LoginResponse) baseResponse;
                    // Code 1 means signed in, code 2 means the account still needs a phone number,
                    // and any other code is shown as an error message.
                    if (response.getCode() == 1) {
                        //登录
                        SharedPreferenceUtil.INSTANCE.insert("token", response.getData().getToken());
                        SharedPreferenceUtil.INSTANCE.insert("avatar", response.getData().getUser_img());
                        SharedPreferenceUtil.INSTANCE.insert("username", response.getData().getUser_name());
                        // "thir" marks a third-party session, as opposed to the "phone" value
                        // written by isNull.
                        SharedPreferenceUtil.INSTANCE.insert("logType", "thir");
                        SharedPreferenceUtil.INSTANCE.insert("mobile", response.getData().getAccount());
                        SharedPreferenceUtil.INSTANCE.insert("userId", response.getData().getUser_id());
                        try {
                            // userId must be inserted before this call because the SDK gets it by
                            // reading it back from preferences; an exception from init is only
                            // printed and the screen still closes.
                            YwSDK.Companion.init(AppContext.getInstance(),
                                    "YOUR_YW_APP_SECRET",
                                    "YOUR_YW_APP_ID",
                                    SharedPreferenceUtil.INSTANCE.read("userId", ""),
                                    "1");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        finish();
                    } else if (response.getCode() == 2) {//绑定手机
                        showTip(response.getMsg());
                        // The returned user_id goes to BindPhoneActivity under the "auth" extra,
                        // and this screen closes so going back from binding does not return here.
                        startActivity(new Intent(context,BindPhoneActivity.class).putExtra("auth",response.getData().getUser_id()));
                        finish();
                    } else {
                        showTip(response.getMsg());
                    }
                    return null;
                });
    }
    private void isNull() {
        // Checks stop at the first failure: an invalid trimmed phone number shows the phone tip,
        // an empty trimmed password shows the password tip, and only when both pass is the dialog
        // shown and the request sent.
        if (!Constants.validMobile(binding.loginPhone.getText().toString().trim())) {
            showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(binding.loginPwd.getText().toString().trim())) {
            showTip("请输入密码");
        } else {
            // The progress dialog is dismissed in both branches of the callback below; its cancel
            // listener does nothing.
            SYSDiaLogUtils.showProgressDialog(LoginActivity.this,
                    SYSDiaLogUtils.SYSDiaLogType.IosType,
                    "登录中...",
                    false, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
            ApiUtill.Companion.getInstance()
                    .getApi(AppRequest.INSTANCE.getApi().login(binding.loginPhone.getText().toString().trim(), binding.loginPwd.getText().toString().trim(),registrationid), baseResponse -> {
                        final LoginResponse response = (LoginResponse) baseResponse;
                        if (response.getCode() == 1) {
                            // Unlike thirdLogin, this path also shows the server message on
                            // success before closing.
                            showTip(response.getMsg());
                            SharedPreferenceUtil.INSTANCE.insert("token", response.getData().getToken());
                            SharedPreferenceUtil.INSTANCE.insert("avatar", response.getData().getUser_img());
                            SharedPreferenceUtil.INSTANCE.insert("username", response.getData().getUser_name());
                            SharedPreferenceUtil.INSTANCE.insert("mobile", response.getData().getAccount());
                            SharedPreferenceUtil.INSTANCE.insert("userId", response.getData().getUser_id());
                            SharedPreferenceUtil.INSTANCE.insert("logType", "phone");
                          try {
                              YwSDK.Companion.init(AppContext.getInstance(),
                                "YOUR_YW_APP_SECRET",
                                "YOUR_YW_APP_ID",
                                SharedPreferenceUtil.INSTANCE.read("userId", ""),
                                "1");
                          }catch (Exception e){
                              e.printStackTrace();
                          }
                            // Dismissed only after the preferences and SDK are set up, just before
                            // the screen closes.
                            SYSDiaLogUtils.dismissProgress();
                            finish();
                        } else {
                            SYSDiaLogUtils.dismissProgress();
                            showTip(response.getMsg());
                        }
                        return null;
                    });
        }
    }
    @Override
    void initTile() {
        binding.titleBar.title.setText("登录");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The login button runs validation and, if it passes, the phone and password request
        // through isNull.
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNull();
            }
        });
        binding.loginQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    UtilsUmeng.Login(LoginActivity.this,
                            LoginActivity.this.getApplicationContext(),
                            SHARE_MEDIA.QQ, mHandler);
                    typeThird = "qq";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.loginWchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    UtilsUmeng.Login(LoginActivity.this,
                            LoginActivity.this.getApplicationContext(),
                            SHARE_MEDIA.WEIXIN, mHandler);
                    typeThird = "wx";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.loginWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    UtilsUmeng.Login(LoginActivity.this,
                            LoginActivity.this.getApplicationContext(),
                            SHARE_MEDIA.SINA, mHandler);
                    typeThird = "wb";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.passEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle example: with eyeOpen true the field becomes a masked password, the icon
                // becomes bukejian and eyeOpen turns false; the next tap sets the visible-password
                // variation with the kejian icon and turns it back to true.
                if (eyeOpen) {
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which the Umeng social SDK needs to complete
        // QQ, WeChat or Weibo authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its own state together with the activity's state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance obtained for this activity when the screen is
        // destroyed.
        UMShareAPI.get(this).release();
    }

}
