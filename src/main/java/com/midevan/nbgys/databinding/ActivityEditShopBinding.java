/*
 * Turns the edit-shop form layout, whose root is a NestedScrollView, into one object with fields
 * for its views. These are three TextViewAndEditTextView rows, a LinearLayout for times, a
 * TextView for adding a time and a confirm MediumTextView. Both inflate overloads pass the tree to
 * bind. bind finds the six ids in order and hands them to the private constructor. At the first id
 * it cannot find, it stops with a NullPointerException that carries the resource name.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.common.widget.TextViewAndEditTextView;
import com.midevan.nbgys.R;

public final class ActivityEditShopBinding implements ViewBinding {
  /**
   * The NestedScrollView that bind received. It is returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextViewAndEditTextView layoutAddress;

  @NonNull
  public final TextViewAndEditTextView layoutShopMobile;

  @NonNull
  public final TextViewAndEditTextView layoutShopName;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final MediumTextView tvConfirm;

  /**
   * Private, so instances exist only after bind has found all six views and none of the fields can
   * be null.
   */
  private ActivityEditShopBinding(@NonNull NestedScrollView rootView,
      @NonNull TextViewAndEditTextView layoutAddress,
      @NonNull TextViewAndEditTextView layoutShopMobile,
      @NonNull TextViewAndEditTextView layoutShopName, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvAddTime, @NonNull MediumTextView tvConfirm) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutShopMobile = layoutShopMobile;
    this.layoutShopName = layoutShopName;
    this.layoutTime = layoutTime;
    this.tvAddTime = tvAddTime;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the form's own root. The parent, if
    // given, is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_shop, parent, false);
    // Attaching is done by hand. When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked as layout_address, layout_shop_mobile, layout_shop_name, layout_time,
    // tv_add_time and tv_confirm. If layout_time and tv_confirm are both absent, the error names
    // layout_time.
    missingId: {
      id = R.id.layout_address;
      TextViewAndEditTextView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_shop_mobile;
      TextViewAndEditTextView layoutShopMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopMobile == null) {
        break missingId;
      }

      id = R.id.layout_shop_name;
      TextViewAndEditTextView layoutShopName = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopName == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityEditShopBinding((NestedScrollView) rootView, layoutAddress,
          layoutShopMobile, layoutShopName, layoutTime, tvAddTime, tvConfirm);
    }
    // Turns the int id of the first missing view into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
