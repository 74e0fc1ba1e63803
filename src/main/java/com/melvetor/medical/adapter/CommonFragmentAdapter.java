/*
 * Feeds a fixed list of Fragments to a ViewPager through FragmentPagerAdapter, with an optional
 * parallel titles array that supplies each tab label; the fragment list alone sets the page count.
 */
package com.melvetor.medical.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 通用 Fragment 适配器，titles 为各页标题（供 TabLayout 显示）
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    /**
     * The fragment list is kept by reference, so later changes to it show up in getItem and
     * getCount.
     */
    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array, or one shorter than the fragment list, gives null titles for the
        // extra pages; three fragments with two titles leave page 2 untitled.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
