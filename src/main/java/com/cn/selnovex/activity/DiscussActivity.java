/*
 * Shows comments for one item in two tabbed pages, each a DisFragment built from the same id plus
 * "1" or "2". The tab titles are restyled by hand: the selected tab gets 18 bold and the others 16
 * normal. A floating button opens PushActivity with the id and name, or LoginActivity when the
 * user is not logged in. The title text comes only from type-3 RxBus events, which carry a count;
 * the subscription lives from initView until onDestroy.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.PagerAdapter;
import com.cn.selnovex.databinding.ActivityDiscussBinding;
import com.cn.selnovex.fragment.DisFragment;
import com.cn.selnovex.rxbus.EventType;
import com.cn.selnovex.rxbus.RxBus;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

@EnableDragToClose()
public class DiscussActivity extends BaseActivity<ActivityDiscussBinding> {

    private Context context;
    private PagerAdapter pagerAdapter;
    private Subscription rx;
    /**
     * Both are read from the intent in initView; id goes to both fragments, and id and name go to
     * PushActivity.
     */
    private String id="";
    private String name="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_discuss);
        context=this;

        initView();
    }

    private void initView() {
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        binding.pushOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user goes to the compose screen with type 1; anyone else is sent to
                // log in first.
                if(isLogin()){
                    startActivity(new Intent(context,PushActivity.class)
                            .putExtra("id",id)
                            .putExtra("type",1)
                            .putExtra("name",name));
                }else{
                    startActivity(new Intent(context,LoginActivity.class));
                }
            }
        });

        List<String> titles_list=new ArrayList<>();
        List<Fragment> fragmentList=new ArrayList<>();

        titles_list.add("热门");
        titles_list.add("最新");

        // Both pages share the id, and the second argument "1" or "2" tells them apart.
        fragmentList.add(DisFragment.newInstance(id,"1"));
        fragmentList.add(DisFragment.newInstance(id,"2"));

        // A limit equal to the tab count (2) keeps both fragments alive while switching tabs.
        binding.brView.setOffscreenPageLimit(titles_list.size());

        pagerAdapter = new PagerAdapter(titles_list, fragmentList, getSupportFragmentManager());

        binding.brTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.brTab.setupWithViewPager(binding.brView);
        // The adapter is set before the second setupWithViewPager, so that call builds the tabs
        // from pagerAdapter's titles.
        binding.brView.setAdapter(pagerAdapter);
        binding.brTab.setupWithViewPager(binding.brView);
        // Walks TabLayout's view tree: child 0 is the strip holding one view per tab, and that
        // view's child at index 1 is cast to TextView. Tab 0 gets the selected style here to match
        // what the listener applies.
        LinearLayout linearLayout = (LinearLayout) ((LinearLayout)binding.brTab.getChildAt(0)).getChildAt(0);
        TextView childView = (TextView) linearLayout.getChildAt(1);

        childView.setTextSize(18);
        childView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.brTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Uses the same lookup by position as above and applies the selected style, 18
                // bold.
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout)binding.brTab.getChildAt(0)).getChildAt(tab.getPosition());
                TextView childView = (TextView) linearLayout.getChildAt(1);
                childView.setTextSize(18);
                childView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab being left reverts to 16 normal, so only one tab looks selected at a
                // time.
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout)binding.brTab.getChildAt(0)).getChildAt(tab.getPosition());
                TextView childView = (TextView) linearLayout.getChildAt(1);
                childView.setTextSize(16);
                childView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        rx= RxBus.getDefault().toObservable(EventType.class)
                .subscribe(new Observer<EventType>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(EventType type) {
                        // A type-3 event carries the comment count in its extra; for example, an
                        // extra of 12 makes the title end in "(12)". This is the only place the
                        // title text is set in this class.
                        if(type!=null&&type.getType() == 3){
                            binding.titleBar.title.setText("全部评论("+type.getExtra()+")");
                            }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unsubscribing a subscription that has already ended.
        if(!rx.isUnsubscribed()){
            rx.unsubscribe();
        }
    }
}
