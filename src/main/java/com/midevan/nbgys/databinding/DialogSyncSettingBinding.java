/*
 * Turns the dialog_sync_setting layout into typed fields under a LinearLayout root. The fields are
 * a pair of publish rows, each with its own ImageView, cancel and confirm MediumTextViews, and an
 * included title layout held as a nested DialogBottomCommonTitleBinding. inflate creates the tree
 * and passes its root to bind. bind resolves the six plain views first and the included title
 * last, and only then calls the private constructor. Selecting a row or showing its image is left
 * entirely to the code that uses the binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSyncSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCancel;

  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final ImageView ivPublishNo;

  @NonNull
  public final ImageView ivPublishYes;

  @NonNull
  public final LinearLayout layoutPublishNo;

  @NonNull
  public final LinearLayout layoutPublishYes;

  /**
   * A nested binding for the included title layout; reach its views through its own fields and its
   * root through getRoot().
   */
  @NonNull
  public final DialogBottomCommonTitleBinding layoutTitle;

  /**
   * Private, so every instance comes from bind with all seven arguments already non-null.
   */
  private DialogSyncSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView btnCancel, @NonNull MediumTextView btnConfirm,
      @NonNull ImageView ivPublishNo, @NonNull ImageView ivPublishYes,
      @NonNull LinearLayout layoutPublishNo, @NonNull LinearLayout layoutPublishYes,
      @NonNull DialogBottomCommonTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivPublishNo = ivPublishNo;
    this.ivPublishYes = ivPublishYes;
    this.layoutPublishNo = layoutPublishNo;
    this.layoutPublishYes = layoutPublishYes;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. The view
    // is then attached by hand when asked.
    View root = inflater.inflate(R.layout.dialog_sync_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MediumTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_publish_no;
      ImageView ivPublishNo = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishNo == null) {
        break missingId;
      }

      id = R.id.iv_publish_yes;
      ImageView ivPublishYes = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishYes == null) {
        break missingId;
      }

      id = R.id.layout_publish_no;
      LinearLayout layoutPublishNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishNo == null) {
        break missingId;
      }

      id = R.id.layout_publish_yes;
      LinearLayout layoutPublishYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishYes == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because it is the root of an included layout. Its class is
      // whatever that layout declares.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This is the last lookup, so the nested bind runs only once the other six views are known
      // to exist. It never produces a binding that is later dropped.
      DialogBottomCommonTitleBinding layoutTitleBinding = DialogBottomCommonTitleBinding.bind(layoutTitle);

      // rootView must be a LinearLayout, or this cast throws after all lookups have passed.
      return new DialogSyncSettingBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          ivPublishNo, ivPublishYes, layoutPublishNo, layoutPublishYes, layoutTitleBinding);
    }
    // The message uses the resource name, such as package:id/layout_title, instead of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
