/*
 * Settings screen that picks its visible options from the saved login type and login state, and
 * hands clicks to a HandlerClick bound to the layout.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivitySettingMoreBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.tools.SharedPreferenceUtil;

public class SettingMoreActivity extends BaseActivity<ActivitySettingMoreBinding> {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_setting_more);
        context = this;
        initView();
    }

    private void initView() {
        // When the stored login type is "phone", `isHide` is set to true. Any other value,
        // including the empty default, gives false.
        if(SharedPreferenceUtil.INSTANCE.read("logType", "").equals("phone")){
            binding.setIsHide(true);
        }else{
            binding.setIsHide(false);
        }
        binding.setHandlers(new HandlerClick());
    }

    @Override
    void initTile() {
        // The login state is read each time initTile runs and is bound to the layout as `isLogin`.
        binding.setIsLogin(isLogin());
        binding.titleBar.title.setText("设置");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
