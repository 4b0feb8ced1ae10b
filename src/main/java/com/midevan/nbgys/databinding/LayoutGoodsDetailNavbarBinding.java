/*
 * Gives typed access to the five views of the goods detail navigation bar, whose root is a
 * LinearLayout. inflate builds R.layout.layout_goods_detail_navbar and forwards the root to bind.
 * bind takes container from the root and finds the other four by id, throwing with the name of the
 * first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class LayoutGoodsDetailNavbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view returned by getRoot; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DINTextView viewMessagePoint;

  private LayoutGoodsDetailNavbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull TabLayout tabLayout, @NonNull DINTextView viewMessagePoint) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
    this.viewMessagePoint = viewMessagePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutGoodsDetailNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goods_detail_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailNavbarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a missing id can be reported.
      LinearLayout container = (LinearLayout) rootView;

      // From here the ids are checked in the order iv_back, iv_menu, tab_layout,
      // view_message_point; a miss at iv_menu leaves id as R.id.iv_menu and skips the last two.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_message_point;
      DINTextView viewMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (viewMessagePoint == null) {
        break missingId;
      }

      return new LayoutGoodsDetailNavbarBinding((LinearLayout) rootView, container, ivBack, ivMenu,
          tabLayout, viewMessagePoint);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
