/*
 * Shows a vertical RecyclerView filled by DisAdapter under a title bar whose right-hand button is
 * made visible with a label.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.DisAdapter;
import com.cn.selnovex.databinding.ActivityChoseDisBinding;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose()
public class ChoseDisActivity extends BaseActivity<ActivityChoseDisBinding> {

    private Context context;
    /**
     * Rows for DisAdapter. onCreate adds four empty strings, so the list holds four items.
     */
    private List<String> moreList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_chose_dis);
        context=this;
        moreList.add("");
        moreList.add("");
        moreList.add("");
        moreList.add("");

        // The linear layout manager is set before the adapter, so rows stack vertically.
        binding.disList.setLayoutManager(new LinearLayoutManager(context));
        binding.disList.setAdapter(new DisAdapter(context,moreList));

    }

    @Override
    void initTile() {
        // Uses binding, so this can only run after initBinding has been called.
        binding.titleBar.title.setText("我的优惠券");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand button is shown and labelled here, but this class attaches no click
        // listener to it.
        binding.titleBar.titleRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleRight.setText("完成");
    }
}
