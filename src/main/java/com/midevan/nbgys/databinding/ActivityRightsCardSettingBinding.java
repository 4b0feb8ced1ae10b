/*
 * Binds the rights card setting screen's layout. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up the add and confirm buttons, the container and the
 * recycler view by id, and throws with the resource name of the first view it cannot find. The
 * root is a StatusLayout and is reachable both through getRoot and through the status field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;

public final class ActivityRightsCardSettingBinding implements ViewBinding {
  /**
   * Holds the same object as status; it stays private so callers reach it through getRoot.
   */
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final MediumTextView btnAdd;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the inflated root itself rather than a child found by id, so it is set whenever bind
   * returns.
   */
  @NonNull
  public final StatusLayout status;

  private ActivityRightsCardSettingBinding(@NonNull StatusLayout rootView,
      @NonNull MediumTextView btnAdd, @NonNull MediumTextView btnConfirm,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull StatusLayout status) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. Attaching happens
    // on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rights_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsCardSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A full pass returns from inside this labeled block. Any break falls through to the throw
    // below with id still set to the failed lookup; for example, a missing btn_confirm leaves id
    // at R.id.btn_confirm.
    missingId: {
      id = R.id.btn_add;
      MediumTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a root that is not a StatusLayout
      // fails with ClassCastException rather than the missing-view error.
      StatusLayout status = (StatusLayout) rootView;

      return new ActivityRightsCardSettingBinding((StatusLayout) rootView, btnAdd, btnConfirm,
          container, recyclerView, status);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
