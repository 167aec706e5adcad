/*
 * Builds the home screen's tabbed pager. Three titles are paired by index with three child
 * fragments, served through PagerAdapter on the child fragment manager, and linked to a scrollable
 * TabLayout. Each tab gets a custom view showing its title. The selected tab is styled 18sp, bold,
 * in index_tex, and an unselected tab 15sp, normal, in color_home_no. onCreateView inflates the
 * binding before initView and only then defers to the base onCreateView, because initView works on
 * the bound views.
 */
package com.cn.selnovex.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.adapter.PagerAdapter;
import com.cn.selnovex.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private PagerAdapter pagerAdapter;
    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must come before initView, which dereferences binding.brTab and binding.brView.
        initBinding(R.layout.fragment_home,container);
        mView = binding.getRoot();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initBindingVar() {
    }
    private void initView(){
        // titles and list are matched by position. The loop below runs over list.size() and reads
        // titles.get(i), so both lists must stay the same length and order.
        List<String> titles = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        titles.add("推荐");
        titles.add("手游热点");
        titles.add("游戏专题");
        // The two HomeItemFragment pages differ only in their second argument. The third page uses
        // a different fragment type.
        list.add(HomeItemFragment.newInstance("", "0"));
        list.add(HomeItemFragment.newInstance("", "3"));
        list.add(GameLeftFragment.newInstance("", ""));
        // A zero-height indicator hides the underline, so the selected tab is marked only by its
        // text style.
        binding.brTab.setSelectedTabIndicatorHeight(0);
        // A limit equal to the tab count (3) keeps every page alive while swiping between them.
        binding.brView.setOffscreenPageLimit(titles.size());
        pagerAdapter = new PagerAdapter(titles,list,getChildFragmentManager());
        binding.brTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Linking before setAdapter still lets the tabs be built from the adapter once it is set.
        // The loop below needs those tabs to exist.
        binding.brTab.setupWithViewPager(binding.brView);
        binding.brView.setAdapter(pagerAdapter);
        // Each tab gets the tab_iterm custom view, and its title text is then replaced with the
        // matching entry from titles.
        for (int i = 0; i< list.size(); i++) {
            TabLayout.Tab tab =binding.brTab.getTabAt(i);
            tab.setCustomView(R.layout.tab_iterm);
            // Tab 0 is selected at start. The listener is added after this loop and is not called
            // for that first selection, so the selected style is applied here by hand.
            if (i==0)
            {
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                tab_text.setTextSize(18);
                tab_text.setTextColor(getResources().getColor(R.color.index_tex));
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            ((TextView)tab.getCustomView().findViewById(R.id.tv_tab)).setText(titles.get(i));
        }
        // Keeps text style in step with selection. The values must match the initial style given
        // to tab 0.
        binding.brTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                tab_text.setTextSize(18);
                tab_text.setTextColor(getResources().getColor(R.color.index_tex));
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look: 15sp, normal weight, color_home_no.
                TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                tab_text.setTextSize(15);
                tab_text.setTextColor(getResources().getColor(R.color.color_home_no));
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
