/*
 * Shows the points details for one game. It fills the name and the Android and iOS play counts
 * from intent extras, and on first creation only it adds PushGameScoreFragment for the game id,
 * with an empty second argument.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityGameScoreBinding;
import com.cn.selnovex.fragment.PushGameScoreFragment;

public class GameScoreActivity extends BaseActivity<ActivityGameScoreBinding> {
    private String gameId;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_game_score);
        context = this;
        gameId = getIntent().getStringExtra("id");
        binding.gameScoreName.setText(getIntent().getStringExtra("name"));
        // Extras are shown as given; a missing count appears as "null" after the label, because of
        // Java string concatenation.
        binding.gameAndroidMan.setText("安卓已试玩人数：" + getIntent().getStringExtra("androidMan"));
        binding.gameIosMan.setText("苹果已试玩人数：" + getIntent().getStringExtra("iosMan"));
        // A restored instance already holds the fragment, so adding it again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.score_list, PushGameScoreFragment.newInstance(gameId,"")).commit();
        }
    }

    @Override
    void initTile() {
        binding.titleBar.title.setText("积分明细");
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
