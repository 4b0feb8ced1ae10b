/*
 * Binds the views of the fragment_rural_mine layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout, which hands the new tree to bind, or call
 * bind on a tree that is already inflated. bind finds thirteen child views by id in a fixed order,
 * casts the root to ConstraintLayout and passes everything to the private constructor. A binding
 * is produced only with every field set, because bind throws on the first view it cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.midevan.nbgys.ui.widget.TopRoundFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root plus one final field per looked-up view; instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentRuralMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnEditUserInfo;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final TopRoundFrameLayout layoutMineDefault;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View topView;

  @NonNull
  public final LeftToRightLayout tvChangePwd;

  @NonNull
  public final TextView tvUserMark;

  @NonNull
  public final LeftToRightLayout txtChangeVersion;

  @NonNull
  public final LeftToRightLayout txtCheckVersion;

  @NonNull
  public final LeftToRightLayout txtClearCache;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final DINTextView userPhoneTv;

  /**
   * Stores the references as given, without checks; bind has already ensured that none is null
   * before calling it.
   */
  private FragmentRuralMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnEditUserInfo, @NonNull TextView btnLogout,
      @NonNull CircleImageView headerIv, @NonNull TopRoundFrameLayout layoutMineDefault,
      @NonNull StatusBarView statusBarView, @NonNull View topView,
      @NonNull LeftToRightLayout tvChangePwd, @NonNull TextView tvUserMark,
      @NonNull LeftToRightLayout txtChangeVersion, @NonNull LeftToRightLayout txtCheckVersion,
      @NonNull LeftToRightLayout txtClearCache, @NonNull TextView userNameTv,
      @NonNull DINTextView userPhoneTv) {
    this.rootView = rootView;
    this.btnEditUserInfo = btnEditUserInfo;
    this.btnLogout = btnLogout;
    this.headerIv = headerIv;
    this.layoutMineDefault = layoutMineDefault;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.tvChangePwd = tvChangePwd;
    this.tvUserMark = tvUserMark;
    this.txtChangeVersion = txtChangeVersion;
    this.txtCheckVersion = txtCheckVersion;
    this.txtClearCache = txtClearCache;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRuralMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root itself, and the XML root's
    // layout attributes get no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRuralMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here. This keeps the returned view the layout's own root rather than the parent,
    // which is what bind expects; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_rural_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If any child id is absent, bind throws after inflation, so a caller gets either a complete
    // binding or an exception.
    return bind(root);
  }

  @NonNull
  public static FragmentRuralMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break the variable still holds the view
    // that failed. Lookups run in declaration order: if both header_iv and topView were absent,
    // the error would report header_iv and topView would never be searched.
    missingId: {
      id = R.id.btn_edit_user_info;
      View btnEditUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserInfo == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.header_iv;
      CircleImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.layout_mine_default;
      TopRoundFrameLayout layoutMineDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineDefault == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd;
      LeftToRightLayout tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_userMark;
      TextView tvUserMark = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMark == null) {
        break missingId;
      }

      id = R.id.txtChangeVersion;
      LeftToRightLayout txtChangeVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeVersion == null) {
        break missingId;
      }

      id = R.id.txtCheckVersion;
      LeftToRightLayout txtCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckVersion == null) {
        break missingId;
      }

      id = R.id.txtClearCache;
      LeftToRightLayout txtClearCache = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCache == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      DINTextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRuralMineBinding((ConstraintLayout) rootView, btnEditUserInfo, btnLogout,
          headerIv, layoutMineDefault, statusBarView, topView, tvChangePwd, tvUserMark,
          txtChangeVersion, txtCheckVersion, txtClearCache, userNameTv, userPhoneTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the absent view, for example ending in id/header_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
