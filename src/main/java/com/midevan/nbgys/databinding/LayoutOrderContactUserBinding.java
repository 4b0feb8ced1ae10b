/*
 * Gives typed access to the order contact layout: five TextViews and one BLTextView under a
 * ConstraintLayout root. Either inflate overload creates the layout and delegates to bind, which
 * can also wrap a view the caller inflated. bind looks up the six children in a fixed order. The
 * first missing one ends the labeled block and is reported by resource name in a
 * NullPointerException, so a binding never exists with a null field.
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

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class LayoutOrderContactUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactUsername;

  @NonNull
  public final BLTextView tvCopyPhone;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private and only called from bind once all six views are non-null, so the public final fields
   * never need null checks.
   */
  private LayoutOrderContactUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCall, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactUsername, @NonNull BLTextView tvCopyPhone,
      @NonNull TextView tvMobile, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvContactMobile = tvContactMobile;
    this.tvContactUsername = tvContactUsername;
    this.tvCopyPhone = tvCopyPhone;
    this.tvMobile = tvMobile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderContactUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderContactUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the following addView is the only attachment and
    // happens just when attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_order_contact_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderContactUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups matters only for the error: when several IDs are absent, the first in
      // this sequence is the one named.
      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_contact_mobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_contact_username;
      TextView tvContactUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsername == null) {
        break missingId;
      }

      id = R.id.tv_copy_phone;
      // Typed as BLTextView, so a tv_copy_phone view of another class fails with
      // ClassCastException during the assignment, not at the null check.
      BLTextView tvCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyPhone == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after every lookup passed. The root is cast to ConstraintLayout, so a
      // different root type throws ClassCastException.
      return new LayoutOrderContactUserBinding((ConstraintLayout) rootView, tvCall,
          tvContactMobile, tvContactUsername, tvCopyPhone, tvMobile, tvUsername);
    }
    // Runs only after a break. getResourceName gives the package:type/name text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
