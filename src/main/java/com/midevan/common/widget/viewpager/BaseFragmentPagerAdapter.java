/*
 * Serves ViewPager pages by handing both the page count and fragment creation to a caller-supplied
 * callback, and keeps a position-keyed record of the fragments the pager currently has
 * instantiated. FragmentPagerAdapter calls getItem only when it cannot find an existing fragment
 * for a position, so the callback is asked only for missing instances.
 */
package com.midevan.common.widget.viewpager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    SparseArray<Fragment> fragments = new SparseArray<>();
    OnRegisterFragmentCallBack callBack;

    public BaseFragmentPagerAdapter(FragmentManager fm, int behavior, OnRegisterFragmentCallBack onRegisterFragmentCallBack) {
        super(fm, behavior);
        this.callBack = onRegisterFragmentCallBack;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, OnRegisterFragmentCallBack onRegisterFragmentCallBack) {
        this(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, onRegisterFragmentCallBack);
    }

    @Override
    public Fragment getItem(int position) {
        return callBack.createFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super may return a fragment the FragmentManager already had rather than one from
        // getItem; either way, that returned fragment is the one recorded for this position until
        // destroyItem removes it.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return callBack.size();
    }

    public interface OnRegisterFragmentCallBack {
        Fragment createFragment(int position);

        int size();
    }
}
