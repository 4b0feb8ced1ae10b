/*
 * Inflates the fragment_collection_account_info_audit_failed layout and binds its LinearLayout
 * root together with two TextViews and a TitleBar found inside it. Both inflate overloads pass
 * through bind, which checks btn_edit, reason_tv and title_bar in that order and throws naming the
 * first missing one; instances come only from bind through the private constructor.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.midevan.nbgys.R;

public final class FragmentCollectionAccountInfoAuditFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TitleBar titleBar;

  private FragmentCollectionAccountInfoAuditFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEdit, @NonNull TextView reasonTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.reasonTv = reasonTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAccountInfoAuditFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAccountInfoAuditFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collection_account_info_audit_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAccountInfoAuditFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new FragmentCollectionAccountInfoAuditFailedBinding((LinearLayout) rootView, btnEdit,
          reasonTv, titleBar);
    }
    // A missing title_bar, for instance, yields a message ending in its resource name,
    // package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
