/*
 * Holds typed references to the views of the dialog_loan_choose layout: two LinearLayoutCompat
 * choices and a close ImageView. Either inflate overload inflates that layout, attaches it to a
 * parent only on request, and passes the root to bind. bind resolves each child by ID in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogLoanChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnCompany;

  @NonNull
  public final LinearLayoutCompat btnSingle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null.
   */
  private DialogLoanChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnCompany, @NonNull LinearLayoutCompat btnSingle,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnSingle = btnSingle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand below. A true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_loan_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path, with id left at the ID
    // that failed; only a full pass returns from inside the block.
    missingId: {
      id = R.id.btn_company;
      LinearLayoutCompat btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_single;
      LinearLayoutCompat btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogLoanChooseBinding((LinearLayoutCompat) rootView, btnCompany, btnSingle,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
