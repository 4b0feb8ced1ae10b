/*
 * Shows one fragment at a time inside this FrameLayout, creating each page's fragment on first use
 * through the listener and caching it by page number. setOnFragmentListener must supply the
 * FragmentManager and listener before any page is set. The view needs an id, because new fragments
 * are added into it. The current page number can be saved into a Bundle and later restored, which
 * shows that page again.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment界面的容器
 * 实现Fragment的展示和保存
 */
public class FragmentPageView extends FrameLayout {

    private static final String FRAGMENT_PAGE_VIEW_CURRENT_PAGE = "fragment_page_view_current_page";

    private OnFragmentListener listener;
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private int page;

    private FragmentManager fm;

    public FragmentPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FragmentPageView(Context context) {
        this(context, null);
    }

    public FragmentPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCurrentPage(int page) {
        // Every fragment known to the manager is hidden, not only those added here, before the
        // chosen one is shown.
        hideFragment();
        Fragment fragment = fragments.get(page);
        if (fragment != null) {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            fragment = listener.getFragment(page);
            // The class name serves as the tag, so when the manager already holds a fragment under
            // that name, that instance is reused instead of adding a duplicate. Pages whose
            // fragments share a class share one tag.
            String name = fragment.getClass().getName();
            Fragment findFragment = fm.findFragmentByTag(name);
            if (findFragment != null) {
                fm.beginTransaction().show(findFragment).commitAllowingStateLoss();
                fragment = findFragment;
            } else {
                // Adds the fragment into the container whose id is this view's id.
                // commitAllowingStateLoss lets the switch happen even after the host's state has
                // been saved.
                fm.beginTransaction().add(getId(), fragment, name).commitAllowingStateLoss();
            }
            fragments.put(page, fragment);
        }
        listener.onChange(page, fragment);
        this.page = page;
    }

    private void hideFragment() {
        List<Fragment> list = fm.getFragments();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < list.size(); i++) {
            transaction.hide(list.get(i));
        }
        transaction.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return fragments.get(page);
    }

    public void setOnFragmentListener(FragmentManager fm, OnFragmentListener listener) {
        this.fm = fm;
        this.listener = listener;
    }

    public void onSaveCurrentFragment(Bundle outState) {
        outState.putInt(FRAGMENT_PAGE_VIEW_CURRENT_PAGE, page);
    }

    public void onRestoreCurrentFragment(Bundle savedInstanceState) {
        // A missing key reads as 0, so the first page is shown.
        setCurrentPage(savedInstanceState.getInt(FRAGMENT_PAGE_VIEW_CURRENT_PAGE));
    }


    public interface OnFragmentListener {
        Fragment getFragment(int page);

        void onChange(int page, Fragment fragment);
    }
}
