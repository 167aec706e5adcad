/*
 * Posts either a comment or a reply, chosen by the int extra "type" (1, the default, means
 * comment). onCreate reads the extras, adjusts the labels, then wires the post button and a live
 * character counter. A successful post sends an RxBus event, fires a separate getCore request and
 * closes the screen.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.databinding.ActivityPushBinding;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.cn.selnovex.tools.SharedPreferenceUtil;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EnableDragToClose
public class PushActivity extends BaseActivity<ActivityPushBinding> {
    private Context context;
    /**
     * cid stays "" in comment mode, so the push call sends an empty cid for comments and the extra
     * value for replies.
     */
    private String id = "", cid = "", uid = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_push);
        context = this;
        id = getIntent().getStringExtra("id");
        if (getIntent().getIntExtra("type", 1) == 1) {
            binding.titleBar.title.setText("写评论");
            binding.setIsHide(true);
            binding.setTitle(getIntent().getStringExtra("name"));
            binding.setStr("发表评论");
            binding.content.setHint("评论将对所有人可见");
        } else {
            // getStringExtra returns null when the extra is absent, so these fields are then null
            // rather than "".
            cid = getIntent().getStringExtra("cid");
            uid = getIntent().getStringExtra("uid");
            binding.titleBar.title.setText("写回复");
            binding.setIsHide(false);
            binding.setStr("发表回复");
            binding.content.setHint("回复将对所有人可见");
        }
        binding.push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
                    showTip("请输入内容");
                    return;
                }
                // Disabling the button stops duplicate posts while the request is pending; both
                // response branches turn it back on.
                binding.push.setClickable(false);
                ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().push(id, SharedPreferenceUtil.INSTANCE.read("token", ""), cid,
                        binding.content.getText().toString().trim()), new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        TestBeanResponse testBeanResponse = (TestBeanResponse) baseResponse;
                        if (testBeanResponse.getCode() == 1) {
                            binding.push.setClickable(true);
                            showTip(testBeanResponse.getMsg());
                            // Tells other screens listening on the shared bus, through an event of
                            // type 1, that a post was added.
                            RxBus.getDefault().post(new EventType().setType(1));
                            // getCore is sent with "4" and its response is discarded. finish runs
                            // right after and does not wait for it.
                            pushScore();
                            finish();
                        } else {
                            binding.push.setClickable(true);
                            showTip(testBeanResponse.getMsg());
                        }
                        return null;
                    }
                });
            }
        });

        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The "/200" counter only displays the length; no limit is enforced in this class.
                binding.num.setText(s.length() + "/200");
            }
        });
    }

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
    }
}
