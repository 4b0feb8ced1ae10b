/*
 * Binds the layout_input_price_item tree to typed fields for its input field, content label and
 * unit label. Instances come from inflate, which inflates and then binds, or from bind on an
 * existing root; each child is found by id once and the references stay fixed afterwards. Reading
 * or writing the entered value goes through etInput directly, since the binding keeps no text of
 * its own.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutInputPriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView unit;

  private LayoutInputPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull TextView tvContent, @NonNull TextView unit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvContent = tvContent;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; attachment happens in
    // the next step only when asked, which requires parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_input_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPriceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_input, tv_content, unit; the first that comes back null ends the block, and
    // the throw below reports that id.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new LayoutInputPriceItemBinding((ConstraintLayout) rootView, etInput, tvContent,
          unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
