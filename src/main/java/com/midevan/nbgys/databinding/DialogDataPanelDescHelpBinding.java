/*
 * Binds the dialog_data_panel_desc_help layout, rooted at a RelativeLayout, to typed fields for a
 * close icon, a title row, a close text and two plain views. Instances come from inflate, which
 * ends in bind, or from bind directly. bind checks each child id in turn and either returns a
 * fully populated binding or throws with the resource name of the first missing id. The root is
 * exposed twice, as getRoot() and as container.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogDataPanelDescHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  private DialogDataPanelDescHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull TextView tvClose, @NonNull View vLeft, @NonNull View vRight) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvClose = tvClose;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataPanelDescHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataPanelDescHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so attaching happens below; passing true for attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_data_panel_desc_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataPanelDescHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it is taken before id is first
      // set. A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // vLeft and vRight are bound as plain View, so any view type with these ids satisfies the
      // lookup.
      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      return new DialogDataPanelDescHelpBinding((RelativeLayout) rootView, container, ivClose,
          llTitle, tvClose, vLeft, vRight);
    }
    // Only a break reaches here, and every break follows an id assignment, so id always holds the
    // id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
