/*
 * Inflates or binds the activity_goods_main layout and keeps typed references to thirteen of its
 * descendant views, whose root is a FrameLayout. Inflating goes through bind, so every path to a
 * binding runs the same checks. bind looks up the thirteen ids in order. If one returns null it
 * reports that id's resource name in a NullPointerException; otherwise it builds the binding in
 * one constructor call. Besides platform and AndroidX widgets, the views include a MagicIndicator
 * from an external library and custom MediumTextView and ScrollViewPager types, so bind needs each
 * of those views to be declared with a matching class.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.viewpager.ScrollViewPager;
import com.midevan.nbgys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Unlike the choose and search bindings, this root is a FrameLayout, so getRoot and the cast in
 * bind use that type.
 */
public final class ActivityGoodsMainBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. Every other field is a descendant found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBatchSync;

  @NonNull
  public final MediumTextView btnCloseHomestay;

  @NonNull
  public final MediumTextView btnOpenHomestay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutHomestayAllSet;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHomestaySet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * All thirteen view arguments are non-null by the time bind calls this, and nothing else can
   * call it because it is private.
   */
  private ActivityGoodsMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBatchSync,
      @NonNull MediumTextView btnCloseHomestay, @NonNull MediumTextView btnOpenHomestay,
      @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layoutFilter, @NonNull LinearLayout layoutHomestayAllSet,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvFilter,
      @NonNull TextView tvHomestaySet, @NonNull TextView tvTitle,
      @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnBatchSync = btnBatchSync;
    this.btnCloseHomestay = btnCloseHomestay;
    this.btnOpenHomestay = btnOpenHomestay;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutFilter = layoutFilter;
    this.layoutHomestayAllSet = layoutHomestayAllSet;
    this.magicIndicator = magicIndicator;
    this.tvFilter = tvFilter;
    this.tvHomestaySet = tvHomestaySet;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree, so the caller is responsible for attaching getRoot() somewhere, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only shapes the root's layout params here, and
    // the attach below is done separately so bind always gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_main, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in order from btn_batch_sync to viewPager, and the first null one decides
      // the reported id. For example, with both iv_filter and tv_title missing, the check breaks
      // at iv_filter and tv_title is never looked up.
      id = R.id.btn_batch_sync;
      ImageView btnBatchSync = ViewBindings.findChildViewById(rootView, id);
      if (btnBatchSync == null) {
        break missingId;
      }

      id = R.id.btn_close_homestay;
      MediumTextView btnCloseHomestay = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseHomestay == null) {
        break missingId;
      }

      id = R.id.btn_open_homestay;
      MediumTextView btnOpenHomestay = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenHomestay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ConstraintLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_homestay_all_set;
      LinearLayout layoutHomestayAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomestayAllSet == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The lookup's return type follows the local variable, so the view with this id must be a
      // MagicIndicator, or the assignment fails with ClassCastException instead of the
      // missing-view error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_homestay_set;
      TextView tvHomestaySet = ViewBindings.findChildViewById(rootView, id);
      if (tvHomestaySet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ScrollViewPager is a custom type, and the same type rule applies: a view with this id but
      // a different class does not count as missing.
      ScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast to FrameLayout fails with
      // ClassCastException if the layout's top view has a different type.
      return new ActivityGoodsMainBinding((FrameLayout) rootView, btnBatchSync, btnCloseHomestay,
          btnOpenHomestay, ivBack, ivFilter, ivSearch, layoutFilter, layoutHomestayAllSet,
          magicIndicator, tvFilter, tvHomestaySet, tvTitle, viewPager);
    }
    // Maps the id left by the break to its name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
