/*
 * Binds the fragment_home layout, whose NestedScrollView root holds a banner container, an XBanner
 * and three included sections. Both inflate overloads create the layout and defer to bind. For the
 * three included sections, bind finds each child view by id, then wraps it in the matching
 * Layout…Binding, so callers reach those sections' views through nested bindings. A missing child
 * stops bind with an exception naming its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot() returns that type and bind's final cast fails
   * with ClassCastException for any other root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bannerRoot;

  /**
   * This field and the next two hold bindings built in bind from the included sections, not the
   * raw section views.
   */
  @NonNull
  public final LayoutHomeStoreInfoBinding layoutStoreInfo;

  @NonNull
  public final LayoutHomeStudyBinding layoutStudy;

  @NonNull
  public final LayoutHomeToolsBinding layoutTools;

  @NonNull
  public final XBanner xbanner;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bannerRoot, @NonNull LayoutHomeStoreInfoBinding layoutStoreInfo,
      @NonNull LayoutHomeStudyBinding layoutStudy, @NonNull LayoutHomeToolsBinding layoutTools,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.bannerRoot = bannerRoot;
    this.layoutStoreInfo = layoutStoreInfo;
    this.layoutStudy = layoutStudy;
    this.layoutTools = layoutTools;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; with attachToParent true the view is
    // added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path reports whichever child was being
    // resolved when the null appeared.
    int id;
    missingId: {
      ConstraintLayout bannerRoot = ViewBindings.findChildViewById(rootView, id = R.id.banner_root);
      if (bannerRoot == null) {
        break missingId;
      }

      // Each included section is looked up as a plain View, null-checked, and only then passed to
      // its binding's bind, so bind never receives a null view.
      View layoutStoreInfo;
      layoutStoreInfo = ViewBindings.findChildViewById(rootView, id = R.id.layout_store_info);
      if (layoutStoreInfo == null) {
        break missingId;
      }
      LayoutHomeStoreInfoBinding binding_layoutStoreInfo = LayoutHomeStoreInfoBinding.bind(layoutStoreInfo);

      View layoutStudy;
      layoutStudy = ViewBindings.findChildViewById(rootView, id = R.id.layout_study);
      if (layoutStudy == null) {
        break missingId;
      }
      LayoutHomeStudyBinding binding_layoutStudy = LayoutHomeStudyBinding.bind(layoutStudy);

      View layoutTools;
      layoutTools = ViewBindings.findChildViewById(rootView, id = R.id.layout_tools);
      if (layoutTools == null) {
        break missingId;
      }
      LayoutHomeToolsBinding binding_layoutTools = LayoutHomeToolsBinding.bind(layoutTools);

      XBanner xbanner = ViewBindings.findChildViewById(rootView, id = R.id.xbanner);
      if (xbanner == null) {
        break missingId;
      }

      // The nested bindings, not the section views, are passed here, matching the constructor's
      // parameter types.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerRoot, binding_layoutStoreInfo,
          binding_layoutStudy, binding_layoutTools, xbanner);
    }
    // Reached only after a failed lookup; the resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
