/*
 * Binds the item_template layout, a ConstraintLayout root with an ImageView, a LinearLayout, a
 * BLTextView and a MediumTextView. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves the four children by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. On success, the views are reached through the public final
 * fields, and getRoot returns the layout's root view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCharging;

  @NonNull
  public final BLTextView tvSysSet;

  @NonNull
  public final MediumTextView tvTemplateName;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llCharging, @NonNull BLTextView tvSysSet,
      @NonNull MediumTextView tvTemplateName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llCharging = llCharging;
    this.tvSysSet = tvSysSet;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    // The root was inflated unattached so the parent could supply layout params. This addView is
    // the only attachment, and it throws if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id identifies exactly that view for the message below.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_charging;
      LinearLayout llCharging = ViewBindings.findChildViewById(rootView, id);
      if (llCharging == null) {
        break missingId;
      }

      id = R.id.tv_sys_set;
      // BLTextView and MediumTextView come from outside this package. The lookup result is cast to
      // them at assignment, so an element of another class throws ClassCastException instead of
      // reaching the missing-id message.
      BLTextView tvSysSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSysSet == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      MediumTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root that is not a
      // ViewGroup would already have failed the first lookup, since findChildViewById returns null
      // for it.
      return new ItemTemplateBinding((ConstraintLayout) rootView, ivEdit, llCharging, tvSysSet,
          tvTemplateName);
    }
    // For example, if only tv_template_name is absent, the first three lookups succeed and the
    // message ends in "id/tv_template_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
