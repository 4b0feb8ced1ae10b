/*
 * Binds the views of the dialog_goods_property_custom layout into one object with typed, non-null
 * fields. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or call bind on a view inflated elsewhere. bind looks up every required child by id in
 * a fixed order and wraps the included header view in its own binding. It builds the instance only
 * when every lookup succeeds; the first id not found stops the lookups and raises an exception
 * that names it. All fields are final, so they stay tied to the views found at bind time.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogGoodsPropertyCustomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the incoming view to
   * LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnSwitch;

  @NonNull
  public final MaterialCheckBox cbSave;

  @NonNull
  public final EditText etContent;

  /**
   * This is a binding object for the included title block, not a View. Its child views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same LinearLayout object as rootView. bind takes it by casting, with no lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View vOut;

  private DialogGoodsPropertyCustomBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCommit, @NonNull MediumTextView btnSwitch,
      @NonNull MaterialCheckBox cbSave, @NonNull EditText etContent,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull LinearLayout layoutContainer,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root, @NonNull View vOut) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSwitch = btnSwitch;
    this.cbSave = cbSave;
    this.etContent = etContent;
    this.header = header;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.root = root;
    this.vOut = vOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPropertyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPropertyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_goods_property_custom, parent, false);
    // The explicit addView does the attaching. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPropertyCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      MediumTextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cb_save;
      MaterialCheckBox cbSave = ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It wraps the
      // header before the remaining lookups run.
      DialogBottomCommonTitleBinding headerBinding = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, before v_out is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.v_out;
      View vOut = ViewBindings.findChildViewById(rootView, id);
      if (vOut == null) {
        break missingId;
      }

      return new DialogGoodsPropertyCustomBinding((LinearLayout) rootView, btnCommit, btnSwitch,
          cbSave, etContent, headerBinding, layoutContainer, recyclerView, root, vOut);
    }
    // Reached only through a break, while id still holds the id that failed. For example, if
    // btn_switch is absent, id is R.id.btn_switch, no later lookups are attempted, and the message
    // ends with the resource name for btn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
