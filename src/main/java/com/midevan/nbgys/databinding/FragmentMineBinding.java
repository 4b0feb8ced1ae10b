/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * NestedScrollView. The inflate overloads turn the layout into views and hand the root to bind.
 * bind looks up each required child by id in a fixed order. It either builds the binding through
 * the private constructor or throws, naming the first id it could not find. Every field is final
 * and set once, so a binding keeps pointing at the view tree it was bound to.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;
import com.midevan.nbgys.ui.widget.DINTextView;
import com.midevan.nbgys.ui.widget.TopRoundFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Each instance holds references to existing views, not copies of them.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete NestedScrollView
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View btnEditUserInfo;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LeftToRightLayout layoutAddressManage;

  @NonNull
  public final LeftToRightLayout layoutBusinessInfo;

  @NonNull
  public final LeftToRightLayout layoutMessageSetting;

  @NonNull
  public final TopRoundFrameLayout layoutMineDefault;

  @NonNull
  public final LeftToRightLayout layoutRefundManage;

  @NonNull
  public final LeftToRightLayout layoutStoreInfo;

  @NonNull
  public final LeftToRightLayout layoutTtsSetting;

  /**
   * Like btnEditUserInfo, line1 and topView are typed as plain View.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final View topView;

  @NonNull
  public final LeftToRightLayout txtChangeVersion;

  @NonNull
  public final LeftToRightLayout txtCheckVersion;

  @NonNull
  public final LeftToRightLayout txtClearCache;

  @NonNull
  public final LeftToRightLayout txtICP;

  @NonNull
  public final LeftToRightLayout txtPrivacyPolicy;

  @NonNull
  public final LeftToRightLayout txtServiceAgreement;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as DINTextView. If the view found under user_phone_tv has another class, bind fails with
   * a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final DINTextView userPhoneTv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Takes the found views in the same order bind looks them up and stores them unchanged. It does
   * no null checks of its own and relies on bind having already rejected any missing view.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull View btnEditUserInfo,
      @NonNull TextView btnLogout, @NonNull CircleImageView headerIv,
      @NonNull LeftToRightLayout layoutAddressManage, @NonNull LeftToRightLayout layoutBusinessInfo,
      @NonNull LeftToRightLayout layoutMessageSetting,
      @NonNull TopRoundFrameLayout layoutMineDefault,
      @NonNull LeftToRightLayout layoutRefundManage, @NonNull LeftToRightLayout layoutStoreInfo,
      @NonNull LeftToRightLayout layoutTtsSetting, @NonNull View line1,
      @NonNull StatusBarView statusBarView, @NonNull View topView,
      @NonNull LeftToRightLayout txtChangeVersion, @NonNull LeftToRightLayout txtCheckVersion,
      @NonNull LeftToRightLayout txtClearCache, @NonNull LeftToRightLayout txtICP,
      @NonNull LeftToRightLayout txtPrivacyPolicy, @NonNull LeftToRightLayout txtServiceAgreement,
      @NonNull TextView userNameTv, @NonNull DINTextView userPhoneTv,
      @NonNull TextView userTypeTv) {
    this.rootView = rootView;
    this.btnEditUserInfo = btnEditUserInfo;
    this.btnLogout = btnLogout;
    this.headerIv = headerIv;
    this.layoutAddressManage = layoutAddressManage;
    this.layoutBusinessInfo = layoutBusinessInfo;
    this.layoutMessageSetting = layoutMessageSetting;
    this.layoutMineDefault = layoutMineDefault;
    this.layoutRefundManage = layoutRefundManage;
    this.layoutStoreInfo = layoutStoreInfo;
    this.layoutTtsSetting = layoutTtsSetting;
    this.line1 = line1;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.txtChangeVersion = txtChangeVersion;
    this.txtCheckVersion = txtCheckVersion;
    this.txtClearCache = txtClearCache;
    this.txtICP = txtICP;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtServiceAgreement = txtServiceAgreement;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.userTypeTv = userTypeTv;
  }

  /**
   * Satisfies ViewBinding with a covariant NestedScrollView return, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that leaves the inflated tree unattached, with no parent to supply layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so parent only supplies layout
    // parameters. Attaching is done separately, so the inflated view itself becomes the root
    // passed to bind rather than parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters built during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids. The root itself must be a
   * NestedScrollView, or the cast just before construction fails.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    // Labelled block: every failed lookup jumps past the return to the exception below, so no
    // lookup after a missing one is ever made.
    missingId: {
      // Each step records its id before searching, so at any break id names the view that was just
      // searched for.
      id = R.id.btn_edit_user_info;
      // Searches below rootView for a view with this id and yields null when none has it.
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

      id = R.id.layout_address_manage;
      LeftToRightLayout layoutAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressManage == null) {
        break missingId;
      }

      id = R.id.layout_business_info;
      LeftToRightLayout layoutBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessInfo == null) {
        break missingId;
      }

      id = R.id.layout_message_setting;
      LeftToRightLayout layoutMessageSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageSetting == null) {
        break missingId;
      }

      id = R.id.layout_mine_default;
      TopRoundFrameLayout layoutMineDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineDefault == null) {
        break missingId;
      }

      id = R.id.layout_refund_manage;
      LeftToRightLayout layoutRefundManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundManage == null) {
        break missingId;
      }

      id = R.id.layout_store_info;
      LeftToRightLayout layoutStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreInfo == null) {
        break missingId;
      }

      id = R.id.layout_tts_setting;
      LeftToRightLayout layoutTtsSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTtsSetting == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.txtICP;
      LeftToRightLayout txtICP = ViewBindings.findChildViewById(rootView, id);
      if (txtICP == null) {
        break missingId;
      }

      id = R.id.txtPrivacyPolicy;
      LeftToRightLayout txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txtServiceAgreement;
      LeftToRightLayout txtServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceAgreement == null) {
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

      id = R.id.user_type_tv;
      TextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast only here, after
      // every child has been found.
      return new FragmentMineBinding((NestedScrollView) rootView, btnEditUserInfo, btnLogout,
          headerIv, layoutAddressManage, layoutBusinessInfo, layoutMessageSetting,
          layoutMineDefault, layoutRefundManage, layoutStoreInfo, layoutTtsSetting, line1,
          statusBarView, topView, txtChangeVersion, txtCheckVersion, txtClearCache, txtICP,
          txtPrivacyPolicy, txtServiceAgreement, userNameTv, userPhoneTv, userTypeTv);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as a name
    // ending in id/btnLogout when btnLogout was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull result. Only the first missing id is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
