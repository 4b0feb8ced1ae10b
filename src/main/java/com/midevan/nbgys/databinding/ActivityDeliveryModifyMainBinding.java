/*
 * Turns the layout that holds a MagicIndicator tab strip and a ScrollViewPager into one object
 * with a field for each, and keeps the LinearLayoutCompat root behind getRoot. inflate builds the
 * tree from R.layout.activity_delivery_modify_main and passes it to bind. bind looks up
 * magic_indicator first and viewPager second, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.nbgys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDeliveryModifyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ScrollViewPager viewPager;

  private ActivityDeliveryModifyMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryModifyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryModifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching happens below, and when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_delivery_modify_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryModifyMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // magic_indicator is checked before viewPager, so a layout missing both reports only
    // magic_indicator.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when both views were found. The cast fails with ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityDeliveryModifyMainBinding((LinearLayoutCompat) rootView, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
