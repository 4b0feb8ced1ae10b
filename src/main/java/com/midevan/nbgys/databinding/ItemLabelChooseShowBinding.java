/*
 * Binds a label row made of a delete icon and two text views, a name and a look-picture link.
 * inflate loads the layout and passes its root to bind. bind looks up the three children in order
 * and wraps them with the root. If any child is absent, bind throws a NullPointerException naming
 * the first one not found, so the holder's fields are never null.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemLabelChooseShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLookPic;

  @NonNull
  public final TextView tvName;

  private ItemLabelChooseShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvLookPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvLookPic = tvLookPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelChooseShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelChooseShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. The later add needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_choose_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelChooseShowBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // Order matters for the error: iv_delete is checked first, so its absence is reported even
      // if the text views are missing as well.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_look_pic;
      TextView tvLookPic = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; getRoot relies on that type.
      return new ItemLabelChooseShowBinding((ConstraintLayout) rootView, ivDelete, tvLookPic,
          tvName);
    }
    // getResourceName gives the "package:id/name" form of the int id, so a missing tv_name reads
    // as its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
