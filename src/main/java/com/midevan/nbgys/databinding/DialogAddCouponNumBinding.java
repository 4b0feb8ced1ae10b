/*
 * Inflates the dialog_add_coupon_num layout, or takes a view that is already inflated, and
 * collects fourteen of its descendants by resource id into public final fields. The root layout is
 * kept private and handed out by getRoot. Both inflate overloads end in bind, and the constructor
 * is private, so bind is the only way to get an instance. bind looks the views up in a fixed order
 * and stops at the first id it cannot find, so an instance either holds every view or is never
 * created.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class DialogAddCouponNumBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind. That cast runs only after every lookup has
   * succeeded, so a root of another class passes all the checks and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null for the life of the binding, because bind constructs
   * nothing until all fourteen have been found.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final EditText couponNumEt;

  @NonNull
  public final TextView lastNumLabel;

  @NonNull
  public final DINTextView lastNumTv;

  @NonNull
  public final Flow numFlow;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalNumLabel;

  @NonNull
  public final DINTextView totalNumTv;

  private DialogAddCouponNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull ImageView btnReduce, @NonNull ConstraintLayout contentRoot,
      @NonNull EditText couponNumEt, @NonNull TextView lastNumLabel, @NonNull DINTextView lastNumTv,
      @NonNull Flow numFlow, @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull TextView totalNumLabel, @NonNull DINTextView totalNumTv) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReduce = btnReduce;
    this.contentRoot = contentRoot;
    this.couponNumEt = couponNumEt;
    this.lastNumLabel = lastNumLabel;
    this.lastNumTv = lastNumTv;
    this.numFlow = numFlow;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.totalNumLabel = totalNumLabel;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not applied and the root
   * is left unattached. The caller must place getRoot() into a window or view hierarchy itself.
   */
  @NonNull
  public static DialogAddCouponNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static DialogAddCouponNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when attachment is deferred, so the inflater can build the root's
    // layout parameters from it.
    View root = inflater.inflate(R.layout.dialog_add_coupon_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCouponNumBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below and skips the
    // constructor. Reaching the return therefore means all fourteen views exist.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no descendant has the id.
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.coupon_num_et;
      EditText couponNumEt = ViewBindings.findChildViewById(rootView, id);
      if (couponNumEt == null) {
        break missingId;
      }

      id = R.id.last_num_label;
      TextView lastNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNumLabel == null) {
        break missingId;
      }

      id = R.id.last_num_tv;
      DINTextView lastNumTv = ViewBindings.findChildViewById(rootView, id);
      if (lastNumTv == null) {
        break missingId;
      }

      id = R.id.num_flow;
      Flow numFlow = ViewBindings.findChildViewById(rootView, id);
      if (numFlow == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_num_label;
      TextView totalNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLabel == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      DINTextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      return new DialogAddCouponNumBinding((ConstraintLayout) rootView, btnAdd, btnCancel, btnClose,
          btnConfirm, btnReduce, contentRoot, couponNumEt, lastNumLabel, lastNumTv, numFlow,
          subTitleTv, titleTv, totalNumLabel, totalNumTv);
    }
    // Turns the numeric id into its package-qualified resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, starting with btn_add, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
