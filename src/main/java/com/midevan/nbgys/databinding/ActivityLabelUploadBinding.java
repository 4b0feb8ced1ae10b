/*
 * Binds the label-upload screen's view tree to typed fields: a save button, a sync check box, a
 * `RecyclerView` and a sync label, all under a `LinearLayout` root. `inflate` builds the tree from
 * `R.layout.activity_label_upload` and passes the root to `bind`. `bind` looks the four views up
 * in a fixed order and builds the instance only when all of them are found. The first absent view
 * stops the lookups and is reported by resource name in a `NullPointerException`.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ActivityLabelUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnSave;

  @NonNull
  public final AppCompatCheckBox cbSync;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSync;

  private ActivityLabelUploadBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnSave, @NonNull AppCompatCheckBox cbSync,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSync = cbSync;
    this.recyclerView = recyclerView;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the returned
    // root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to `addView` rather than the inflater, so a null parent together with
    // `attachToParent` true fails at `addView`.
    View root = inflater.inflate(R.layout.activity_label_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run as `btn_save`, `cb_sync`, `recyclerView`, `tv_sync`. Breaking out at the first
    // null keeps `id` on that view, so with both `cb_sync` and `tv_sync` absent only `cb_sync` is
    // named.
    missingId: {
      id = R.id.btn_save;
      MediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_sync;
      // The lookup's result is cast to the declared type on assignment. A view with this id that
      // is not an `AppCompatCheckBox` therefore raises `ClassCastException` here instead of the
      // missing-view exception.
      AppCompatCheckBox cbSync = ViewBindings.findChildViewById(rootView, id);
      if (cbSync == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; any other root type fails this cast after all four
      // lookups have passed.
      return new ActivityLabelUploadBinding((LinearLayout) rootView, btnSave, cbSync, recyclerView,
          tvSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
