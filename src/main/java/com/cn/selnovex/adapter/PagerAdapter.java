/*
 * Supplies fragments and tab titles to a ViewPager through FragmentPagerAdapter, pairing
 * fragments.get(i) with the title moreList.get(i).
 */
package com.cn.selnovex.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<String> moreList;
    private List<Fragment> fragments;

    public PagerAdapter(List<String> moreList, List<Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.moreList = moreList;
        this.fragments = fragments;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so fragments must hold at least as many entries as
        // moreList, or getItem will go out of range.
        return moreList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return moreList.get(position);
    }
}
