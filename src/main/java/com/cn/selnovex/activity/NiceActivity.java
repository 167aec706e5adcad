/*
 * Lets the user edit the nickname stored locally under "username" and save it to the server from
 * the title bar's right button. onCreate pre-fills the field from that stored value, and the save
 * handler compares the trimmed input against it before sending.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityNiceBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose()
public class NiceActivity extends BaseActivity<ActivityNiceBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_nice);
        context = this;
        // An absent stored value yields the empty default, so the field starts blank.
        binding.nick.setText(SharedPreferenceUtil.INSTANCE.read("username", ""));

    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("设置昵称");
        binding.titleBar.titleRight.setText("保存");
        binding.titleBar.titleRight.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed in each check and in the request, so surrounding spaces
                // never reach the server and whitespace-only input is rejected.
                if (TextUtils.isEmpty(binding.nick.getText().toString().trim())) {
                    showTip("请输入昵称");
                    return;
                }
                // A nickname equal to the stored one is rejected before any network call is made.
                if (SharedPreferenceUtil.INSTANCE.read("username", "").equals(binding.nick.getText().toString().trim())) {
                    showTip("您还没修改过昵称");
                    return;
                }
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().updateNick(SharedPreferenceUtil.INSTANCE.read("token", ""), binding.nick.getText().toString().trim()), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestBeanResponse ms = (TestBeanResponse) baseResponse;
                        // On code 1 the server message is shown and the screen closes; otherwise
                        // only the message is shown. The stored username is not changed here.
                        if (ms.getCode() == 1) {
                            showTip(ms.getMsg());
                            finish();
                        } else {
                            showTip(ms.getMsg());
                        }
                        return null;
                    }
                });
            }
        });
    }
}
