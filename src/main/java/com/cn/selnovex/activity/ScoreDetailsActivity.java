/*
 * Coupon and lottery list screen that reads the `type` extra (default 1). The type sets the title
 * and which argument is passed to ScoreDetailsFragment in the details frame. Types 1, 2 and 3 map
 * to arguments "1", "2" and "3". Any other value leaves the title unset and adds no fragment.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityScoreDetailsBinding;
import com.cn.selnovex.fragment.ScoreDetailsFragment;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class ScoreDetailsActivity extends BaseActivity<ActivityScoreDetailsBinding> {

    private Context context;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_score_details);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        // When the activity is recreated, the frame already holds the restored fragment. This flag
        // stops a second one from being added while the title is still set.
        boolean restored = getSupportFragmentManager().findFragmentById(R.id.score_details_frame) != null;
        if (type == 1) {
            binding.titleBar.title.setText("折扣卷");
            if (!restored) getSupportFragmentManager().beginTransaction().add(R.id.score_details_frame, ScoreDetailsFragment.newInstance("1", ""))
                    .commit();
        } else if (type == 2) {
            binding.titleBar.title.setText("减免卷");
            if (!restored) getSupportFragmentManager().beginTransaction().add(R.id.score_details_frame, ScoreDetailsFragment.newInstance("2", ""))
                    .commit();
        } else if (type == 3) {
            binding.titleBar.title.setText("积分抽奖");
            if (!restored) getSupportFragmentManager().beginTransaction().add(R.id.score_details_frame, ScoreDetailsFragment.newInstance("3", ""))
                    .commit();
        }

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
