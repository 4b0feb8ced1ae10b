/*
 * Wraps the item_promote_greatly_activity layout, whose ConstraintLayout root holds eleven
 * referenced children. These include TextViews, ImageViews, a plain View and a nested
 * ConstraintLayout. Every path to an instance runs through bind, whether the tree comes from
 * inflate or from the caller. bind looks up the eleven ids one after another. Only when all are
 * present does it build the object holding them. Otherwise it throws, naming the first missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemPromoteGreatlyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final ImageView activityTypeIv;

  /**
   * Typed as plain View, so any view class carrying the line id satisfies the lookup. Unlike the
   * typed fields, it cannot fail on a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView preTimeTv;

  @NonNull
  public final TextView signupTimeTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * A ConstraintLayout nested inside the root, found by id like the other children. The view with
   * time_root must be a ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout timeRoot;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so only bind creates instances, and only after it has found all eleven views.
   */
  private ItemPromoteGreatlyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityTimeTv, @NonNull ImageView activityTypeIv, @NonNull View line,
      @NonNull ImageView platformLogo, @NonNull TextView preTimeTv, @NonNull TextView signupTimeTv,
      @NonNull TextView submitBtn, @NonNull ConstraintLayout timeRoot,
      @NonNull TextView tvActivityContent, @NonNull TextView tvActivityName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.activityTimeTv = activityTimeTv;
    this.activityTypeIv = activityTypeIv;
    this.line = line;
    this.platformLogo = platformLogo;
    this.preTimeTv = preTimeTv;
    this.signupTimeTv = signupTimeTv;
    this.submitBtn = submitBtn;
    this.timeRoot = timeRoot;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityName = tvActivityName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteGreatlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() and supplies layout params
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteGreatlyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout params that fit parent. The manual
    // addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_promote_greatly_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteGreatlyActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field declaration order, and the first null breaks out with id set. For
    // example, if platform_logo is missing, the first three lookups succeed, the fourth fails, and
    // the exception names platform_logo. Any views after that are never checked.
    missingId: {
      id = R.id.activity_time_tv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_type_iv;
      ImageView activityTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeIv == null) {
        break missingId;
      }

      // line is checked for presence like the typed views. The generic lookup here infers View, so
      // only a missing id can stop it.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.pre_time_tv;
      TextView preTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (preTimeTv == null) {
        break missingId;
      }

      id = R.id.signup_time_tv;
      TextView signupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (signupTimeTv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // timeRoot is searched for under the root, so it must be a descendant of the root and cannot
      // be the root view itself.
      id = R.id.time_root;
      ConstraintLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All eleven references are non-null at this point, and the cast requires the root itself to
      // be a ConstraintLayout.
      return new ItemPromoteGreatlyActivityBinding((ConstraintLayout) rootView, activityTimeTv,
          activityTypeIv, line, platformLogo, preTimeTv, signupTimeTv, submitBtn, timeRoot,
          tvActivityContent, tvActivityName, tvStatus);
    }
    // Resolves the integer id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
