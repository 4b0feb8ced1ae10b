/*
 * Backs a ViewPager with fragment instances supplied up front, and the page count is the list
 * size. getItem first looks the position up in a soft-reference cache and falls back to the list,
 * caching what it finds. The instantiate and destroy overrides only pass through to
 * FragmentPagerAdapter.
 */
package com.midevan.common.widget.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private SparseArray<SoftReference<Fragment>> viewCache = new SparseArray<>();

    /**
     * Constructor for {@link BaseFragmentViewPagerAdapter}.
     *
     * @param fm          fragment manager
     * @param fragmentIds fragment list
     */
    public BaseFragmentViewPagerAdapter(FragmentManager fm, Fragment... fragmentIds) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The varargs form copies the fragments into the adapter's own ArrayList, so later changes
        // to the caller's array are not seen.
        this.fragments.addAll(Arrays.asList(fragmentIds));
    }

    public BaseFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        this(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, list);
    }

    public BaseFragmentViewPagerAdapter(FragmentManager fm, int behavior, List<Fragment> list) {
        super(fm, behavior);
        // This form keeps the caller's list itself, so later changes the caller makes to it change
        // what getItem and getCount see.
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        SoftReference<Fragment> softReference = viewCache.get(position);
        Fragment view = null;
        if (softReference != null && softReference.get() != null) {
            view = softReference.get();
        }
        if (view == null) {
            view = fragments.get(position);
            viewCache.put(position, new SoftReference<>(view));
        }
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
