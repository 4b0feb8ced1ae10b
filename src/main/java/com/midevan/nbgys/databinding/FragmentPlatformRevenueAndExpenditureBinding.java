/*
 * Binds the fragment_platform_revenue_and_expenditure layout: a ConstraintLayout root with a
 * MagicIndicator and a ViewPager2. inflate builds the tree and passes it to bind. bind finds the
 * indicator and then the pager by id. It builds the binding only if both exist, and otherwise
 * throws with the resource name of the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.nbgys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPlatformRevenueAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as ViewPager2. The indicator is not attached to it here, so keeping the two in step is
   * the caller's task.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPlatformRevenueAndExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformRevenueAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to inflate only supplies layout parameters. A true attachToParent then adds
   * the root to it, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentPlatformRevenueAndExpenditureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_platform_revenue_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the ConstraintLayout cast on the root comes after
      // them.
      return new FragmentPlatformRevenueAndExpenditureBinding((ConstraintLayout) rootView,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
