/*
 * Links the views of the activity_mine_info layout to typed fields so callers can use them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind; both paths end in bind. Bind looks up each required child
 * by id, builds the object only when all nine are found, and otherwise throws, naming the first id
 * it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.CustomWithTitleEditText;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LeftToRightLayout layoutClerkMobile;

  @NonNull
  public final CustomWithTitleEditText layoutNickname;

  @NonNull
  public final LeftToRightLayout layoutOfflineStore;

  @NonNull
  public final LeftToRightLayout layoutSelfPick;

  @NonNull
  public final LeftToRightLayout ltrAccountClear;

  @NonNull
  public final LeftToRightLayout ltrUpdatePwd;

  @NonNull
  public final LinearLayout userInfoRoot;

  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout headRl,
      @NonNull ImageFilterView ivAvatar, @NonNull LeftToRightLayout layoutClerkMobile,
      @NonNull CustomWithTitleEditText layoutNickname, @NonNull LeftToRightLayout layoutOfflineStore,
      @NonNull LeftToRightLayout layoutSelfPick, @NonNull LeftToRightLayout ltrAccountClear,
      @NonNull LeftToRightLayout ltrUpdatePwd, @NonNull LinearLayout userInfoRoot) {
    this.rootView = rootView;
    this.headRl = headRl;
    this.ivAvatar = ivAvatar;
    this.layoutClerkMobile = layoutClerkMobile;
    this.layoutNickname = layoutNickname;
    this.layoutOfflineStore = layoutOfflineStore;
    this.layoutSelfPick = layoutSelfPick;
    this.ltrAccountClear = ltrAccountClear;
    this.ltrUpdatePwd = ltrUpdatePwd;
    this.userInfoRoot = userInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, so layout params that depend on a
    // parent are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, not the
    // parent, so bind receives the right view; the manual addView then attaches it. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Every lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the exact view that was missing, and the return below is skipped.
    missingId: {
      id = R.id.headRl;
      // The checks run in a fixed order, so when several views are absent only the first in this
      // sequence is reported; headRl is checked first.
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_clerk_mobile;
      LeftToRightLayout layoutClerkMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutClerkMobile == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      CustomWithTitleEditText layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layout_offline_store;
      LeftToRightLayout layoutOfflineStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflineStore == null) {
        break missingId;
      }

      id = R.id.layout_self_pick;
      LeftToRightLayout layoutSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPick == null) {
        break missingId;
      }

      id = R.id.ltrAccountClear;
      LeftToRightLayout ltrAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ltrAccountClear == null) {
        break missingId;
      }

      id = R.id.ltrUpdatePwd;
      LeftToRightLayout ltrUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (ltrUpdatePwd == null) {
        break missingId;
      }

      id = R.id.user_info_root;
      LinearLayout userInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRoot == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so every field passed here is non-null,
      // matching the constructor's annotations.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, headRl, ivAvatar,
          layoutClerkMobile, layoutNickname, layoutOfflineStore, layoutSelfPick, ltrAccountClear,
          ltrUpdatePwd, userInfoRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry form; if layout_nickname
    // were absent, the message would end with id/layout_nickname after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
