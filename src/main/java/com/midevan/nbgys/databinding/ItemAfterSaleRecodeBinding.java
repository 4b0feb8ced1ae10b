/*
 * Wraps the after-sale record item layout in typed fields: text views, a header image, a
 * RecyclerView for images, and the root itself. The inflate methods and bind share one path. bind
 * finds each child by id in constructor order and stops at the first one missing, naming it in a
 * NullPointerException. Unlike the other children, rootFrame is not looked up: it is the root view
 * itself, so it and getRoot always return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

// 售后记录item类
public final class ItemAfterSaleRecodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headerIv;

  /**
   * Refers to the same ConstraintLayout as rootView, giving callers a named field for the root in
   * addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final DINTextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConsultObj;

  private ItemAfterSaleRecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView headerIv,
      @NonNull ConstraintLayout rootFrame, @NonNull RecyclerView rvImage,
      @NonNull DINTextView timeTv, @NonNull TextView titleTv, @NonNull TextView tvConsultObj) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headerIv = headerIv;
    this.rootFrame = rootFrame;
    this.rvImage = rvImage;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvConsultObj = tvConsultObj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the view is added to parent only on
    // request; a null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_after_sale_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleRecodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the message below names
      // exactly the view that failed. If contentTv and timeTv are both absent, contentTv is
      // reported.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.headerIv;
      ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      // Taken by casting instead of a lookup, because findChildViewById searches only the root's
      // descendants and would not return the root itself. This cast also fails with
      // ClassCastException on a non-ConstraintLayout root before the remaining children are
      // checked.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.timeTv;
      DINTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_consult_obj;
      TextView tvConsultObj = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultObj == null) {
        break missingId;
      }

      return new ItemAfterSaleRecodeBinding((ConstraintLayout) rootView, contentTv, headerIv,
          rootFrame, rvImage, timeTv, titleTv, tvConsultObj);
    }
    // The full resource name, for example com.midevan.nbgys:id/rv_image, goes into the message, so
    // a layout missing a child fails at bind time instead of at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
