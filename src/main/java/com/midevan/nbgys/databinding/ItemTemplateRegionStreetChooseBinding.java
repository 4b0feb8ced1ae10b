/*
 * Wraps the item_template_region_street_choose row, whose root view is itself the street TextView.
 * inflate inflates the layout and bind casts the root, with no child lookups.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

public final class ItemTemplateRegionStreetChooseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStreet;

  private ItemTemplateRegionStreetChooseBinding(@NonNull TextView rootView,
      @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateRegionStreetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRegionStreetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_template_region_street_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRegionStreetChooseBinding bind(@NonNull View rootView) {
    // This check runs despite @NonNull, since that annotation is not enforced at run time; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvStreet are one object; the cast throws ClassCastException if the root isn't a
    // TextView.
    TextView tvStreet = (TextView) rootView;

    return new ItemTemplateRegionStreetChooseBinding((TextView) rootView, tvStreet);
  }
}
