/*
 * Binds the layout_add_custom_property_item layout, a LinearLayout root, to an EditText, an
 * ImageView and two text views found by id. Inflation and binding share one path: inflate builds
 * the tree and calls bind, which fails with a NullPointerException naming the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.noober.background.view.BLTextView;

public final class LayoutAddCustomPropertyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  /**
   * tvUnable is a BLTextView from com.noober.background, so that id must be declared with that
   * class in the layout.
   */
  @NonNull
  public final BLTextView tvUnable;

  private LayoutAddCustomPropertyItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etValue, @NonNull ImageView ivDelete, @NonNull TextView tvName,
      @NonNull BLTextView tvUnable) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvUnable = tvUnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCustomPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCustomPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_custom_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCustomPropertyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unable;
      BLTextView tvUnable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnable == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; by this point all four
      // children have resolved.
      return new LayoutAddCustomPropertyItemBinding((LinearLayout) rootView, etValue, ivDelete,
          tvName, tvUnable);
    }
    // For example, with iv_delete absent, et_value has resolved, tv_name and tv_unable are
    // skipped, and the exception message ends with iv_delete's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
