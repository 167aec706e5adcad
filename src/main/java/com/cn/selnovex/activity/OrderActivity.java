/*
 * Builds a three-tab pager screen whose title, tab labels and list fragments are chosen by the
 * integer "type" extra: 1 gives the order lists, 2 the coupon lists and 3 the rating and comment
 * lists. initView fills a label list and a fragment list in step, hands both to PagerAdapter,
 * binds the TabLayout to the ViewPager, and then styles the selected tab's label by reaching into
 * the TabLayout's child views. A tab listener keeps one label at 18sp bold and the rest at 16sp
 * normal. For type 1 only, a "tip" extra picks the starting tab.
 */
package com.cn.selnovex.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.PagerAdapter;
import com.cn.selnovex.databinding.ActivityOrderBinding;
import com.cn.selnovex.fragment.DisCountsFragment;
import com.cn.selnovex.fragment.MyDisFragment;
import com.cn.selnovex.fragment.OrderAllFragment;
import com.youngfeng.snake.Snake;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@EnableDragToClose
public class OrderActivity extends BaseActivity<ActivityOrderBinding> {

    /**
     * type holds the screen mode read from the intent, defaulting to 1; tip is the 1-based
     * starting tab and is read only when type is 1.
     */
    private int type, tip = 1;
    private Context context;
    private PagerAdapter adapterPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Snake.host(this);
        initBinding(R.layout.activity_order);
        context = this;
        initView();
    }

    private void initView() {
        // Titles go in list and fragments in list1 in the same order, so index i of each list
        // describes the same tab.
        List<String> list = new ArrayList<>();
        List<Fragment> list1 = new ArrayList<>();
        // A type other than 1, 2 or 3 matches no branch, leaving both lists empty and the title
        // unset.
        type = getIntent().getIntExtra("type", 1);

        if (type == 1) {
            tip = getIntent().getIntExtra("tip", 1);
            binding.titleBar.title.setText("我的订单");
            list.add("全部");
            list.add("待发货");
            list.add("已完成");

            // The first argument picks the order status for the fragment: "0" for all, "1" for
            // awaiting shipment and "3" for completed.
            list1.add(OrderAllFragment.newInstance("0","")); // 全部
            list1.add(OrderAllFragment.newInstance("1","")); // 待发货
            list1.add(OrderAllFragment.newInstance("3","")); // 已完成

        } else if (type == 2) {
            binding.titleBar.title.setText("我的优惠卷");
            list.add("可使用");
            list.add("已使用");
            list.add("已过期");
            list1.add(DisCountsFragment.newInstance("1",""));
            list1.add(DisCountsFragment.newInstance("2",""));
            list1.add(DisCountsFragment.newInstance("3",""));
        } else if (type == 3) {
            binding.titleBar.title.setText("我的评论");
            list.add("手游评分");
            list.add("下载评分");
            list.add("资讯评论");
            list1.add(MyDisFragment.newInstance("1","2"));// 手游评分
            list1.add(MyDisFragment.newInstance("1","1"));// 下载
            list1.add(MyDisFragment.newInstance("1","0"));// 资讯
        }

        // Keeping as many off-screen pages as there are tabs (3 here) keeps every fragment alive
        // once created, so switching tabs does not rebuild them.
        binding.brView.setOffscreenPageLimit(list.size());
        adapterPage = new PagerAdapter(list, list1, getSupportFragmentManager());
        binding.brTab.setTabMode(TabLayout.MODE_FIXED);
        binding.brTab.setupWithViewPager(binding.brView);
        binding.brView.setAdapter(adapterPage);
        // The call after setAdapter is the one that sees the adapter, so it is the one that
        // creates the tabs from it.
        binding.brTab.setupWithViewPager(binding.brView);


        binding.brView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The TabLayout's first child is its tab strip, and each child of the strip is one tab's
        // view, whose child at index 1 is taken as the label. Tab 0 is styled here because the
        // pager starts on it.
        LinearLayout mTabStrip = (LinearLayout) binding.brTab.getChildAt(0);//获得子控件

        LinearLayout mTabStrip1 = (LinearLayout) mTabStrip.getChildAt(0);//获得子控件里的子控件

        TextView textView = (TextView) mTabStrip1.getChildAt(1);

        textView.setTextSize(18);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        binding.brTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { // 被选择
                LinearLayout mTabStrip = (LinearLayout) binding.brTab.getChildAt(0);
                // tab.getPosition() indexes the same strip, so the view restyled here is the newly
                // selected tab's label.
                LinearLayout mTabStrip1 = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                TextView textView = (TextView) mTabStrip1.getChildAt(1);
                textView.setTextSize(18);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                // Coupon tabs get counts appended when selected. The text stays after unselecting,
                // because onTabUnselected resets only size and weight.
                if (type == 2) {
                    if (tab.getPosition() == 0) {
                        textView.setText("可使用(3)");
                    } else if (tab.getPosition() == 1) {
                        textView.setText("已使用(1)");
                    } else if (tab.getPosition() == 2) {
                        textView.setText("已过期(2)");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {  //被取消
                LinearLayout mTabStrip = (LinearLayout) binding.brTab.getChildAt(0);
                LinearLayout mTabStrip1 = (LinearLayout) mTabStrip.getChildAt(tab.getPosition());
                TextView textView = (TextView) mTabStrip1.getChildAt(1);
                // Reverts to 16sp normal, the unselected style, against 18sp bold for the selected
                // tab.
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {  //重新选择
            }
        });
        if (type == 1) {

            // tip is 1-based, so tip 1 selects tab 0 and tip 3 selects tab 2. Mine's fourth
            // shortcut sends tip 4, which has no tab and keeps the first.
            TabLayout.Tab tab = binding.brTab.getTabAt(tip - 1);
            // Selecting the tab moves the pager and fires onTabSelected and onTabUnselected, which
            // move the bold style off tab 0.
            if (tab != null) tab.select();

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
