/*
 * Hosts one of several fragments in a single screen, chosen by the launching intent's action
 * string. initView sets the window to pan for the soft keyboard. It takes the title from the
 * "flag" extra when present and from the action otherwise. It then adds the fragment that
 * getFragment maps from the action into R.id.frame. Drag-to-close comes from the Snake library.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.cn.selnovex.R;
import com.cn.selnovex.databinding.ActivityTurnOnBinding;
import com.cn.selnovex.fragment.GameDisFragment;
import com.cn.selnovex.fragment.GameDownAllFragment;
import com.cn.selnovex.fragment.GoodsDataFragment;
import com.cn.selnovex.fragment.MyDisFragment;
import com.cn.selnovex.fragment.PromoteFragment;
import com.cn.selnovex.fragment.PullGoodsFragment;
import com.cn.selnovex.fragment.RecommendFragment;
import com.cn.selnovex.fragment.ScoreDetailsDataFragment;
import com.cn.selnovex.fragment.ScoreTaskFragment;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class TurnOnActivity extends BaseActivity<ActivityTurnOnBinding> {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with Snake before the layout is bound, so the drag-to-close
        // behaviour requested by the annotation applies.
        Snake.host(this);
        initBinding(R.layout.activity_turn_on);
        context = this;
        initView();
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The title falls back to the action text both when there are no extras and when the
        // extras lack a "flag" key.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("flag")){
                binding.titleBar.title.setText(bundle.getString("flag"));
            }else {
                binding.titleBar.title.setText(getIntent().getAction());
            }
        }else {
            binding.titleBar.title.setText(getIntent().getAction());
        }

        Fragment mFragment = getFragment(getIntent().getAction());
        // The frame check keeps a second fragment from being added when the activity is recreated
        // and the framework has already restored one there.
        if (mFragment != null && getSupportFragmentManager().findFragmentById(R.id.frame) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, mFragment).commit();
        }
    }

    /**
     * Maps the action text to a fragment. The four message actions reuse MyDisFragment with
     * arguments "1" to "4", and "全部评论" passes the intent's "id" and "typeGame" extras. Any
     * unmatched action falls back to MyDisFragment with empty arguments.
     */
    private Fragment getFragment(String action) {
        if (action.equals("我的评论")) {
            return MyDisFragment.newInstance("1", "");
        } else if (action.equals("我的消息")) {
            return MyDisFragment.newInstance("2", "");
        } else if(action.equals("系统通知")){
            return MyDisFragment.newInstance("3", "");
        }
        else if(action.equals("评论消息")){
            return MyDisFragment.newInstance("4", "");
        }else if (action.equals("做任务领积分")) {
            return ScoreTaskFragment.newInstance("", "");
        } else if (action.equals("积分明细")) {
            return ScoreDetailsDataFragment.newInstance("", "");
        }else if (action.equals("全部评论")) {
            return GameDisFragment.newInstance(getIntent().getStringExtra("id"), getIntent().getStringExtra("typeGame"));
        }else if (action.equals("我的发布")) {
            return PullGoodsFragment.newInstance("", "");
        }else if (action.equals("商品列表")) {
            return GoodsDataFragment.newInstance("", "");
        }else if (action.equals("游戏试玩")) {
            return GameDownAllFragment.newInstance("", "");
        }else if (action.equals("推广赚钱")) {
            return PromoteFragment.newInstance("", "");
        }else if (action.equals("精选推荐")) {
            return RecommendFragment.newInstance("", "");
        }
        else {
            return MyDisFragment.newInstance("", "");
        }
    }

    @Override
    void initTile() {
        // Only the back button is wired here; the title is set in initView from the intent.
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
