/*
 * Feeds a ViewPager2 through FragmentStateAdapter and forwards both the item count and fragment
 * creation to a caller-supplied callback, holding no fragments itself. FragmentStateAdapter calls
 * createFragment whenever a page needs a fragment it does not keep, so the callback is expected to
 * return a fresh instance on each call.
 */
package com.midevan.common.widget.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

public class BaseViewPager2FragmentAdapter extends FragmentStateAdapter {
    BaseViewPager2FragmentAdapter.OnRegisterFragmentCallBack callBack;

    public BaseViewPager2FragmentAdapter(FragmentManager fm, Lifecycle lifecycle, BaseViewPager2FragmentAdapter.OnRegisterFragmentCallBack onRegisterFragmentCallBack) {
        super(fm, lifecycle);
        this.callBack = onRegisterFragmentCallBack;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return callBack.createFragment(position);
    }

    @Override
    public int getItemCount() {
        return callBack.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public interface OnRegisterFragmentCallBack {
        Fragment createFragment(int position);

        int size();
    }
}
