/*
 * Lets the user rate and review an item identified by the "id" and "typeGame" extras. A rating and
 * non-blank text are both required before submitGamePush is called. On code 1 it shows the server
 * message, fires a getCore request and closes. The title is set in initTile.
 */
package com.cn.selnovex.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityPushGameDownBinding;
import com.cn.selnovex.tools.SharedPreferenceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PushGameDownActivity extends BaseActivity<ActivityPushGameDownBinding> {
    private String id = "";
    /**
     * Stays "" until the rating bar reports a change, and isNull uses that to detect that no star
     * was chosen.
     */
    private String ratings = "";
    private String typeGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_push_game_down);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        typeGame = getIntent().getStringExtra("typeGame");
        binding.pushGameBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Stored as the float's text, for example 3.5 becomes "3.5", and sent to the
                // server in that form.
                ratings = String.valueOf(rating);
            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows length over 200 on every edit, for example "12/200" after twelve
                // characters; no cap is applied here.
                binding.num.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });
    }

    /**
     * Checks run in order, rating first, so with both missing only the star prompt is shown.
     */
    private void isNull() {
        if (TextUtils.isEmpty(ratings)) {
            showTip("请选择星级");
            return;
        }

        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            showTip("请输入内容");
            return;
        }
        // On a non-1 code, only the server message is shown and the screen stays open so the user
        // can retry.
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().submitGamePush(SharedPreferenceUtil.INSTANCE.read("token", ""), id, ratings, binding.content.getText().toString().trim(), typeGame), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse testBeanResponse = (TestBeanResponse) baseResponse;
                if (testBeanResponse.getCode() == 1) {
                    showTip(testBeanResponse.getMsg());
                    pushScore();
                    finish();
                } else {
                    showTip(testBeanResponse.getMsg());
                }
                return null;
            }
        });
    }

    /**
     * getCore is sent with "4" and its result is ignored. The caller finishes right after without
     * waiting.
     */
    private void pushScore() {
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().getCore(SharedPreferenceUtil.INSTANCE.read("token", ""), "4"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                return null;
            }
        });
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("发表评论");
    }
}
