/*
 * Keeps direct references to the views of the item_goods_property_input layout: a LinearLayout
 * root, one EditText and two TextViews. Callers get an instance from inflate, which creates the
 * layout and hands its root to bind, or by calling bind on a view that already exists. bind looks
 * up the three children in a fixed order and throws on the first one it cannot find, so a finished
 * object never has a null field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemGoodsPropertyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvPropertyContent;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so every instance passes through bind's checks first; the arguments are stored
   * exactly as given.
   */
  private ItemGoodsPropertyInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvPropertyContent, @NonNull TextView tvPropertyName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvPropertyContent = tvPropertyContent;
    this.tvPropertyName = tvPropertyName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPropertyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPropertyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params and the view is not attached here;
    // the addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_property_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPropertyInputBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_propertyContent;
      EditText tvPropertyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyContent == null) {
        break missingId;
      }

      id = R.id.tv_propertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ItemGoodsPropertyInputBinding((LinearLayout) rootView, tvPropertyContent,
          tvPropertyName, tvUnit);
    }
    // Example: if tv_propertyName and tv_unit are both absent, id still holds tv_propertyName
    // because that check runs first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
