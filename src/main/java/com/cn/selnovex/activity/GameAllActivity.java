/*
 * Shows the game area: a vertical list of category labels on the left and a SearchGameFragment in
 * the all_game_data container. The title bar gets a back button that closes the screen and a
 * search icon that hands off to HandlerClick.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.GameAllLeftAdapter;
import com.cn.selnovex.databinding.ActivityGameAllBinding;
import com.cn.selnovex.event.HandlerClick;
import com.cn.selnovex.fragment.SearchGameFragment;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
public class GameAllActivity extends BaseActivity<ActivityGameAllBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_game_all);
        context = this;
        // The category list holds four identical hard-coded labels.
        List<String> listType = new ArrayList<>();
        listType.add("四大四大所");
        listType.add("四大四大所");
        listType.add("四大四大所");
        listType.add("四大四大所");
        binding.allGameType.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the context and labels, with null as its third argument.
        GameAllLeftAdapter adapterLeft = new GameAllLeftAdapter(context,listType,null);
        binding.allGameType.setAdapter(adapterLeft);

        // The fragment goes into all_game_data on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.all_game_data,
                    SearchGameFragment.newInstance("2","")).commit();
        }

    }

    private Context context;

    @Override
    void initTile() {
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.title.setText("游戏专区");
        // menuDate is made visible and reused as a search button for this screen.
        binding.titleBar.menuDate.setVisibility(View.VISIBLE);
        binding.titleBar.menuDate.setImageResource(R.mipmap.sousuo);
        binding.titleBar.menuDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HandlerClick().goSearch(v);
            }
        });
    }
}
