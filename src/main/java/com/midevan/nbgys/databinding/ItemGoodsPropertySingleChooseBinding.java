/*
 * Binds the item_goods_property_single_choose layout, whose LinearLayout root holds a FrameLayout
 * and two TextViews, to typed final fields. inflate creates the layout and passes it to bind, and
 * bind can also wrap a view made elsewhere. The lookups run in a fixed order and stop at the first
 * absent child, which is then named in the thrown exception, so each constructed binding has all
 * three views set.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemGoodsPropertySingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so when fl_content is absent the error names it whatever the state of
   * the two TextViews.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvPropertyContent;

  @NonNull
  public final TextView tvPropertyName;

  private ItemGoodsPropertySingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvPropertyContent,
      @NonNull TextView tvPropertyName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvPropertyContent = tvPropertyContent;
    this.tvPropertyName = tvPropertyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPropertySingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPropertySingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching on its own; attaching happens only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_property_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPropertySingleChooseBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.fl_content;
      // The result is cast to the type of the variable it is assigned to, so a child with this id
      // that is not a FrameLayout fails with ClassCastException rather than being reported as
      // missing.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_propertyContent;
      TextView tvPropertyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyContent == null) {
        break missingId;
      }

      id = R.id.tv_propertyName;
      TextView tvPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyName == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ItemGoodsPropertySingleChooseBinding((LinearLayout) rootView, flContent,
          tvPropertyContent, tvPropertyName);
    }
    // Reached only through a break; it turns the numeric id left by the failed check into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
