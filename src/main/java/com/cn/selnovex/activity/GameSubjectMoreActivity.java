/*
 * A screen that shows the title from its intent and hosts a GameSubjectMoreFragment in game_more.
 * The fragment gets the intent's "type" and "id" extras unchanged, so the calling screen decides
 * which section list is shown.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityGameSubjectMoreBinding;
import com.cn.selnovex.fragment.GameSubjectMoreFragment;

public class GameSubjectMoreActivity extends BaseActivity<ActivityGameSubjectMoreBinding> {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_game_subject_more);
        context = this;
        binding.titleBar.title.setText(getIntent().getStringExtra("title"));
        // Adding only on first creation keeps the restored fragment from being duplicated after
        // recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.game_more,
                    GameSubjectMoreFragment.newInstance(getIntent().getStringExtra("type"), getIntent().getStringExtra("id"))).commit();
        }
    }

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen.
                finish();
            }
        });
    }
}
