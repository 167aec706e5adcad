/*
 * Collects user feedback. A fixed set of four categories is shown in a four-column grid; the user
 * picks one, enters content and an unchecked phone field, then submits. initView builds the
 * categories, the adapter and the submit listener. onClick records and marks the chosen category,
 * and isNull validates the form and sends it.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.SetOnClick;
import com.cn.selnovex.adapter.TextAdapter;
import com.cn.selnovex.api.ApiUtill;
import com.cn.selnovex.api.AppRequest;
import com.cn.selnovex.api.bean.BaseResponse;
import com.cn.selnovex.api.bean.response.GevalResponse;
import com.cn.selnovex.api.bean.response.TestBeanResponse;
import com.cn.selnovex.bean.TextBean;
import com.cn.selnovex.bean.anno.Voluation;
import com.cn.selnovex.databinding.ActivityOpinionBinding;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 意见反馈
 */
@EnableDragToClose()
public class OpinionActivity extends BaseActivity<ActivityOpinionBinding> implements SetOnClick {
    private Context context;

    /**
     * Raw category entries with ids "1" to "4", each converted into a TextBean in moreList for the
     * adapter.
     */
    private List<GevalResponse.DataBean> list = new ArrayList<>();
    private List<TextBean> moreList = new ArrayList<>();

    private TextAdapter textAdapter;
    /**
     * Value sent as the feedback type; it stays empty until the first onClick, and isNull treats
     * empty as no category chosen.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_opinion);
        context = this;
        initView();
    }

    /**
     * The title bar is configured in initView instead.
     */
    @Override
    void initTile() {

    }

    private void isNull() {
        if (TextUtils.isEmpty(type)) {
            showTip("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(binding.opinionContent.getText().toString().trim())) {
            showTip("请输入反馈内容");
            return;
        }
        // Disabling the button blocks a second submit while the request is in flight; both
        // response branches enable it again.
        binding.opCommit.setClickable(false);
        // Sends the type, the trimmed content, the trimmed phone (possibly empty) and a fixed "1".
        ApiUtill.Companion.getInstance().getApi(AppRequest.INSTANCE.getApi().opinion(type, binding.opinionContent.getText().toString().trim(), binding.opPhone.getText().toString().trim(),
                "1"), new Function1<BaseResponse, Unit>() {
            @Override
            public Unit invoke(BaseResponse baseResponse) {
                TestBeanResponse ms = (TestBeanResponse) baseResponse;
                // Code 1 closes the screen after showing the server message; any other code keeps
                // the form open so the user can edit and retry.
                if (ms.getCode() == 1) {
                    binding.opCommit.setClickable(true);
                    showTip(ms.getMsg());
                    finish();
                } else {
                    binding.opCommit.setClickable(true);
                    showTip(ms.getMsg());
                }
                return null;
            }
        });

    }

    private void initView() {
        binding.titleBar.title.setText("意见反馈");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Ids are built as strings; for example, "" + 1 gives "1". Voluation converts each entry,
        // and onClick later sends the converted item's name as the type.
        GevalResponse.DataBean contentCategory = new GevalResponse.DataBean();
        contentCategory.setId("" + 1);
        contentCategory.setValue("内容建议");
        GevalResponse.DataBean productCategory = new GevalResponse.DataBean();
        productCategory.setId("" + 2);
        productCategory.setValue("产品建议");
        GevalResponse.DataBean technicalCategory = new GevalResponse.DataBean();
        technicalCategory.setId("" + 3);
        technicalCategory.setValue("技术问题");
        GevalResponse.DataBean otherCategory = new GevalResponse.DataBean();
        otherCategory.setId("" + 4);
        otherCategory.setValue("其它");
        list.add(contentCategory);
        list.add(productCategory);
        list.add(technicalCategory);
        list.add(otherCategory);
        Voluation voluations = new Voluation();
        for (int j = 0; j < list.size(); j++) {
            TextBean voluation = (TextBean) voluations.getVari(list.get(j), TextBean.class);

            moreList.add(voluation);
        }
        // The adapter is created only on the first call; if one already exists, it is only
        // refreshed.
        if (textAdapter == null) {
            textAdapter = new TextAdapter(context, OpinionActivity.this, moreList, this);
            binding.opinionRecycle.setLayoutManager(new GridLayoutManager(context, 4));
            binding.opinionRecycle.setAdapter(textAdapter);
        } else {
            textAdapter.notifyDataSetChanged();
        }


        binding.opCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNull();
            }
        });
    }

    /**
     * Adapter callback: flags the tapped position "2" and every other item "1", so exactly one
     * category is marked, and stores that item's name in type. Example: tapping position 2 sets
     * type to item 2's name, flags items 0, 1 and 3 as "1", then refreshes the grid.
     */
    @Override
    public void onClick(int pos, String value) {
        for (int j = 0; j < moreList.size(); j++) {
            if (pos == j) {
                type = moreList.get(pos).getName();
                moreList.get(pos).setIsChose("2");
            } else {
                moreList.get(j).setIsChose("1");
            }
        }
        textAdapter.notifyDataSetChanged();
    }
}
