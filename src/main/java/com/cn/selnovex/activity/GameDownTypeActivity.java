package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityGameDownTypeBinding;
import com.cn.selnovex.fragment.SearchGameFragment;

/**
 * Game list for one category. The title comes from the "name" extra, and the "id" extra is handed
 * to SearchGameFragment in mode "3" (category list).
 */
public class GameDownTypeActivity extends BaseActivity<ActivityGameDownTypeBinding> {
    private Context context;
    private String id="";
    private String name="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(R.layout.activity_game_down_type);
        context=this;
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        binding.titleBar.title.setText(name);
        // Adds the fragment on first creation only; a restored state already holds it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.type_game_data, SearchGameFragment.newInstance("3",id)).commit();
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
