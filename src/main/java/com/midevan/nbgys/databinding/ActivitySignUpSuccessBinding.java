/*
 * Binds the three required views of the activity_sign_up_success layout, whose root is a
 * LinearLayoutCompat, to final fields. inflate inflates the layout detached, attaches it by hand
 * when asked, and hands the root to bind. bind looks up each id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivitySignUpSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnFinish;

  @NonNull
  public final MediumTextView btnSignGoods;

  @NonNull
  public final TextView tvAuditTime;

  private ActivitySignUpSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnFinish, @NonNull MediumTextView btnSignGoods,
      @NonNull TextView tvAuditTime) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSignGoods = btnSignGoods;
    this.tvAuditTime = tvAuditTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens on the next lines, which need
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      MediumTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_sign_goods;
      MediumTextView btnSignGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnSignGoods == null) {
        break missingId;
      }

      id = R.id.tv_auditTime;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type shows
      // up as ClassCastException here, not as a missing-view error.
      return new ActivitySignUpSuccessBinding((LinearLayoutCompat) rootView, btnFinish,
          btnSignGoods, tvAuditTime);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
