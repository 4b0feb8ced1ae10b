/*
 * Binds the activity_store_info layout, a LinearLayout root with fifteen required views, to final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates detached,
 * optionally attaches, then calls bind. bind looks the ids up in the order listed and records each
 * id before its lookup. On the first miss it jumps to a single throw, so callers get either a
 * fully populated binding or a NullPointerException naming that id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityStoreInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot as a LinearLayout; it is the view bind
   * received, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etConsume;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPromise;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivStoreAvatar;

  @NonNull
  public final RelativeLayout rlConsume;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPromise;

  @NonNull
  public final RelativeLayout rlStoreAvatar;

  @NonNull
  public final RelativeLayout rlStoreName;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final DINTextView tvPromiseLeft;

  /**
   * Private so the only way to build one is through bind, which has already checked every argument
   * against null.
   */
  private ActivityStoreInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etConsume, @NonNull EditText etMobile, @NonNull EditText etPromise,
      @NonNull EditText etStoreName, @NonNull ImageView ivStoreAvatar,
      @NonNull RelativeLayout rlConsume, @NonNull RelativeLayout rlMobile,
      @NonNull RelativeLayout rlPromise, @NonNull RelativeLayout rlStoreAvatar,
      @NonNull RelativeLayout rlStoreName, @NonNull TextView tvConsumeTitle,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvNameTitle,
      @NonNull DINTextView tvPromiseLeft) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etConsume = etConsume;
    this.etMobile = etMobile;
    this.etPromise = etPromise;
    this.etStoreName = etStoreName;
    this.ivStoreAvatar = ivStoreAvatar;
    this.rlConsume = rlConsume;
    this.rlMobile = rlMobile;
    this.rlPromise = rlPromise;
    this.rlStoreAvatar = rlStoreAvatar;
    this.rlStoreName = rlStoreName;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPromiseLeft = tvPromiseLeft;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then has no parent-derived
   * layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    // Manual attach: a null parent with attachToParent true throws NullPointerException at
    // addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      // The generic lookup casts to Button at this assignment; a view of a different class with
      // this id throws ClassCastException instead of reaching the break.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_consume;
      EditText etConsume = ViewBindings.findChildViewById(rootView, id);
      if (etConsume == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_promise;
      EditText etPromise = ViewBindings.findChildViewById(rootView, id);
      if (etPromise == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_store_avatar;
      ImageView ivStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAvatar == null) {
        break missingId;
      }

      id = R.id.rl_consume;
      RelativeLayout rlConsume = ViewBindings.findChildViewById(rootView, id);
      if (rlConsume == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_promise;
      RelativeLayout rlPromise = ViewBindings.findChildViewById(rootView, id);
      if (rlPromise == null) {
        break missingId;
      }

      id = R.id.rl_store_avatar;
      RelativeLayout rlStoreAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreAvatar == null) {
        break missingId;
      }

      id = R.id.rl_store_name;
      RelativeLayout rlStoreName = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreName == null) {
        break missingId;
      }

      id = R.id.tv_consume_title;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_promise_left;
      // Checked last, so this id is reported only when every earlier id was found.
      DINTextView tvPromiseLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseLeft == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the root cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ActivityStoreInfoBinding((LinearLayout) rootView, btnSave, etConsume, etMobile,
          etPromise, etStoreName, ivStoreAvatar, rlConsume, rlMobile, rlPromise, rlStoreAvatar,
          rlStoreName, tvConsumeTitle, tvMobileTitle, tvNameTitle, tvPromiseLeft);
    }
    // Reached only via break. getResourceName converts id into a readable resource name, and
    // itself throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
