/*
 * Binds the activity_guide_dialog layout: five text views and two plain views under a
 * ConstraintLayout root. The inflate overloads produce the view tree and pass its root to bind,
 * which looks each view up by id. bind stops with a NullPointerException at the first id it cannot
 * find, so a binding is returned only when all seven views exist.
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

public final class ActivityGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYes;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted; the same holds for
   * viewBottom.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Reachable only from bind, which has already verified that all seven views are non-null.
   */
  private ActivityGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtDesc, @NonNull TextView txtNo,
      @NonNull TextView txtTitle, @NonNull TextView txtYes, @NonNull View viewBg,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtDesc = txtDesc;
    this.txtNo = txtNo;
    this.txtTitle = txtTitle;
    this.txtYes = txtYes;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; a non-null parent
    // contributes only layout params here.
    View root = inflater.inflate(R.layout.activity_guide_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups go in field order, txtContent first. id is overwritten before each one, so
    // at a break it names the view that was missing.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast fixes the layout's top view as a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityGuideDialogBinding((ConstraintLayout) rootView, txtContent, txtDesc, txtNo,
          txtTitle, txtYes, viewBg, viewBottom);
    }
    // Turns the failing id into its full resource name for the exception message. For example, a
    // missing viewBottom reports R.id.viewBottom's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
