/*
 * Binds the layout_chat_goods view tree, rooted at a LinearLayout, to an image view, a
 * MediumTextView and a plain text view. Both inflate overloads funnel into bind, which resolves
 * the three ids in order and either returns a fully populated binding or throws for the first
 * absent one.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class LayoutChatGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  /**
   * Declared as the app's MediumTextView, so the view with id txtPrice must be of that type, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumTextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  private LayoutChatGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull MediumTextView txtPrice, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot is false so that the layout root, not
    // parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_chat_goods, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGoodsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgGoods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      MediumTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast follows the three lookups, so a missing view is reported before a wrong root
      // type.
      return new LayoutChatGoodsBinding((LinearLayout) rootView, imgGoods, txtPrice, txtTitle);
    }
    // If txtPrice is missing, id still equals R.id.txtPrice, and txtTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
