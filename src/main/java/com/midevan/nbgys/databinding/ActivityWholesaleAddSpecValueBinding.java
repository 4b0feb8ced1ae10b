/*
 * Binds the activity_wholesale_add_spec_value layout: a NestedScrollView root containing five
 * EditText inputs, a delete ImageView, a ShapeableImageView and a save TextView. The inflate
 * overloads create the tree and pass it to bind. bind fetches all eight children by ID in the
 * order their fields are declared and calls the private constructor only after every search
 * succeeds. A missing child stops bind at that ID with a NullPointerException, so callers get
 * either a binding whose public fields are all non-null or no binding at all.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midevan.nbgys.R;

public final class ActivityWholesaleAddSpecValueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtvWholesaleInventory;

  @NonNull
  public final EditText edtvWholesaleMarketPrice;

  @NonNull
  public final EditText edtvWholesaleMinNum;

  @NonNull
  public final EditText edtvWholesaleSpecName;

  @NonNull
  public final EditText edtvWholesaleWholesalePrice;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ShapeableImageView imgSpec;

  @NonNull
  public final TextView tvSave;

  private ActivityWholesaleAddSpecValueBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtvWholesaleInventory, @NonNull EditText edtvWholesaleMarketPrice,
      @NonNull EditText edtvWholesaleMinNum, @NonNull EditText edtvWholesaleSpecName,
      @NonNull EditText edtvWholesaleWholesalePrice, @NonNull ImageView imgDel,
      @NonNull ShapeableImageView imgSpec, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtvWholesaleInventory = edtvWholesaleInventory;
    this.edtvWholesaleMarketPrice = edtvWholesaleMarketPrice;
    this.edtvWholesaleMinNum = edtvWholesaleMinNum;
    this.edtvWholesaleSpecName = edtvWholesaleSpecName;
    this.edtvWholesaleWholesalePrice = edtvWholesaleWholesalePrice;
    this.imgDel = imgDel;
    this.imgSpec = imgSpec;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholesaleAddSpecValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholesaleAddSpecValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the NestedScrollView from the layout, not the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_wholesale_add_spec_value, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholesaleAddSpecValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its search, so a break leaves id naming the missing view. For
    // example, with edtv_wholesale_minNum absent, inventory and market price are found, then bind
    // breaks with id equal to R.id.edtv_wholesale_minNum, and the five later searches never run.
    missingId: {
      id = R.id.edtv_wholesale_inventory;
      EditText edtvWholesaleInventory = ViewBindings.findChildViewById(rootView, id);
      if (edtvWholesaleInventory == null) {
        break missingId;
      }

      id = R.id.edtv_wholesale_marketPrice;
      EditText edtvWholesaleMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtvWholesaleMarketPrice == null) {
        break missingId;
      }

      id = R.id.edtv_wholesale_minNum;
      EditText edtvWholesaleMinNum = ViewBindings.findChildViewById(rootView, id);
      if (edtvWholesaleMinNum == null) {
        break missingId;
      }

      id = R.id.edtv_wholesale_specName;
      EditText edtvWholesaleSpecName = ViewBindings.findChildViewById(rootView, id);
      if (edtvWholesaleSpecName == null) {
        break missingId;
      }

      id = R.id.edtv_wholesale_wholesalePrice;
      EditText edtvWholesaleWholesalePrice = ViewBindings.findChildViewById(rootView, id);
      if (edtvWholesaleWholesalePrice == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_spec;
      // The result type is inferred from this declaration. A view with this ID that is not a
      // ShapeableImageView throws ClassCastException here rather than reaching the missing-ID
      // path.
      ShapeableImageView imgSpec = ViewBindings.findChildViewById(rootView, id);
      if (imgSpec == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Casting the root means a layout whose top element is not a NestedScrollView fails with
      // ClassCastException.
      return new ActivityWholesaleAddSpecValueBinding((NestedScrollView) rootView,
          edtvWholesaleInventory, edtvWholesaleMarketPrice, edtvWholesaleMinNum,
          edtvWholesaleSpecName, edtvWholesaleWholesalePrice, imgDel, imgSpec, tvSave);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
