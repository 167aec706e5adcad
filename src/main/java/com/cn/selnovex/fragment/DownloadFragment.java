/*
 * Builds the four-page ViewPager behind the download tab: initView pairs titles with page
 * fragments, links the TabLayout to the pager, gives every tab a custom text view and restyles the
 * texts as the selection moves. The search icon forwards its click to HandlerClick. The two string
 * arguments are stored in the Bundle by newInstance and read back in onCreate.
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
import com.cn.selnovex.databinding.FragmentDownloadBinding;
import com.cn.selnovex.event.HandlerClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 0 "游戏试玩": the trial home, trial categories (pid 2), download categories (pid 4) and the
 * leaderboard page, one tab each, and the game search icon beside them.
 */
public class DownloadFragment extends BaseFragment<FragmentDownloadBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private PagerAdapter pagerAdapter;

    public DownloadFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments go in the Bundle so they survive the system re-creating the fragment through
     * the empty constructor.
     */
    public static DownloadFragment newInstance(String param1, String param2) {
        DownloadFragment fragment = new DownloadFragment();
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
        // binding exists only after initBinding, and initView reads it, so this order must stay.
        initBinding(R.layout.fragment_download, container);
        mView = binding.getRoot();
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void initBindingVar() {
    }

    /**
     * Titles and fragments are matched by index. DownTypeFragment needs "3", the only
     * SearchGameFragment mode that loads a category's list.
     */
    private void initView() {
        List<String> titles = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        titles.add("推荐");
        titles.add("试玩");
        titles.add("下载");
        titles.add("排行榜");
        // Each fragment sits at the same index as its title, so changing one list without the
        // other mislabels the tabs.
        list.add(DownloadItemFragment.newInstance("1", ""));
        list.add(DownTypeGameFragment.newInstance("", ""));
        list.add(DownTypeFragment.newInstance("3", ""));
        list.add(GameWebviewFragment.newInstance("", ""));
        // Zero height hides the underline, so the selected tab is marked only by the text style
        // from styleTab.
        binding.downloadTab.setSelectedTabIndicatorHeight(0);
        // With a limit of 4 pages on each side, all four pages stay created, so switching tabs
        // does not rebuild a page or lose its loaded list.
        binding.downloadView.setOffscreenPageLimit(titles.size());
        pagerAdapter = new PagerAdapter(titles, list, getChildFragmentManager());
        binding.downloadTab.setTabMode(TabLayout.MODE_FIXED);
        binding.downloadTab.setupWithViewPager(binding.downloadView);
        binding.downloadView.setAdapter(pagerAdapter);
        // Custom tab views exist only once setupWithViewPager and setAdapter have made the tabs.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = binding.downloadTab.getTabAt(i);
            tab.setCustomView(R.layout.tab_iterm);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setText(titles.get(i));
            // The pager opens on page 0, so only the first tab starts in the selected style.
            styleTab(tab, i == 0);
        }
        binding.downloadSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new HandlerClick().goSearch(v);
            }
        });
        binding.downloadTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected and unselected callbacks together keep the large bold style on the
                // current tab only.
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            // Tapping the current tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Same look as HomeFragment: 18sp bold index_tex when selected, 15sp normal color_home_no otherwise.
    private void styleTab(TabLayout.Tab tab, boolean selected) {
        // Works only on tabs that went through the setCustomView loop in initView, since the text
        // view is looked up inside the custom view.
        TextView tab_text = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
        tab_text.setTextSize(selected ? 18 : 15);
        tab_text.setTextColor(getResources().getColor(selected ? R.color.index_tex : R.color.color_home_no));
        tab_text.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
}
