/*
 * Binds the fragment_pick_order layout: a ConstraintLayout root holding two ImageViews, a
 * MagicIndicator, a StatusBarView and a ScrollViewPager. Callers get a binding from inflate, which
 * inflates the layout and forwards its root to bind, or by calling bind on an existing tree. bind
 * looks up the five children in declaration order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPickOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as StatusBarView. If the view under this id has another class, the lookup fails with a
   * ClassCastException instead of being reported missing.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ScrollViewPager viewPager;

  private FragmentPickOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnScan,
      @NonNull ImageView logoIv, @NonNull MagicIndicator magicIndicator,
      @NonNull StatusBarView statusBarView, @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.logoIv = logoIv;
    this.magicIndicator = magicIndicator;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root handed to bind is the layout's own view. If attaching
   * is requested, it follows through addView and requires a non-null parent.
   */
  @NonNull
  public static FragmentPickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickOrderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    // Example: if logo_iv is missing, btnScan is found first, then id is set to R.id.logo_iv. The
    // break skips the remaining three lookups, and the message names logo_iv.
    missingId: {
      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPickOrderBinding((ConstraintLayout) rootView, btnScan, logoIv,
          magicIndicator, statusBarView, viewPager);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
