/*
 * Binds the dialog_lable_show layout, rooted in a FrameLayout, which holds an operate button text,
 * an included header and a RecyclerView. bind checks the three ids in that order and turns the
 * header view into a LayoutNormalHeaderDialogBinding. It returns a binding only when every lookup
 * succeeded and otherwise throws a NullPointerException naming the missing id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogLableShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOperate;

  /**
   * Nested binding for the included header; the header's own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogLableShowBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOperate,
      @NonNull LayoutNormalHeaderDialogBinding layoutHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLableShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLableShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lable_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLableShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // The header is looked up as a plain View because its concrete type is handled by the nested
      // binding.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This runs only after the null check. If the header is found but the RecyclerView is
      // missing, this nested binding is built and then dropped when the error is thrown.
      LayoutNormalHeaderDialogBinding bindingLayoutHeader = LayoutNormalHeaderDialogBinding.bind(layoutHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogLableShowBinding((FrameLayout) rootView, btnOperate, bindingLayoutHeader,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
