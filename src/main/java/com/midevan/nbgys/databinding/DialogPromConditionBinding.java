/*
 * Binds the dialog_prom_condition layout, a LinearLayoutCompat root holding a close button, a
 * RecyclerView and a tip TextView. inflate creates the view tree, and bind resolves the three
 * children by ID in that order. bind then either returns the binding or throws a
 * NullPointerException naming the first missing ID. This class sets no adapter or layout manager
 * on the RecyclerView; it only exposes it.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogPromConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MediumTextView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  private DialogPromConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumTextView btnClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root; passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prom_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The order is btn_close, recyclerView, tv_tip; a lookup that returns null jumps past the
    // return to the error path below.
    missingId: {
      id = R.id.btn_close;
      MediumTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayoutCompat for
      // this cast.
      return new DialogPromConditionBinding((LinearLayoutCompat) rootView, btnClose, recyclerView,
          tvTip);
    }
    // getResourceName turns the stored id into its package:id/name form, for example ending in
    // id/tv_tip when the tip view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
