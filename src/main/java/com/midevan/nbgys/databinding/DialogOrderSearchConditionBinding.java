/*
 * Binds the dialog_order_search_condition layout: a FrameLayout root containing a RadioGroup and
 * four RadioButtons. inflate creates the view tree and passes its root to bind. bind looks up the
 * buttons and then the group by ID, and either returns a binding holding all five or throws naming
 * the first ID it did not find. The binding keeps no selection state of its own; the checked state
 * lives in the views these fields point to.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogOrderSearchConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton goodsNameRB;

  @NonNull
  public final RadioButton logisticNoRB;

  @NonNull
  public final RadioButton mobileRB;

  @NonNull
  public final RadioButton orderNoRB;

  /**
   * The group is found by its own ID, separately from the buttons; bind does not check that the
   * four buttons are its children.
   */
  @NonNull
  public final RadioGroup searchRG;

  private DialogOrderSearchConditionBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton goodsNameRB, @NonNull RadioButton logisticNoRB,
      @NonNull RadioButton mobileRB, @NonNull RadioButton orderNoRB,
      @NonNull RadioGroup searchRG) {
    this.rootView = rootView;
    this.goodsNameRB = goodsNameRB;
    this.logisticNoRB = logisticNoRB;
    this.mobileRB = mobileRB;
    this.orderNoRB = orderNoRB;
    this.searchRG = searchRG;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout root; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_order_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSearchConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run goodsNameRB, logisticNoRB, mobileRB, orderNoRB, then searchRG. So if both
    // mobileRB and searchRG are absent, the error names mobileRB.
    missingId: {
      id = R.id.goodsNameRB;
      RadioButton goodsNameRB = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameRB == null) {
        break missingId;
      }

      id = R.id.logisticNoRB;
      RadioButton logisticNoRB = ViewBindings.findChildViewById(rootView, id);
      if (logisticNoRB == null) {
        break missingId;
      }

      id = R.id.mobileRB;
      RadioButton mobileRB = ViewBindings.findChildViewById(rootView, id);
      if (mobileRB == null) {
        break missingId;
      }

      id = R.id.orderNoRB;
      RadioButton orderNoRB = ViewBindings.findChildViewById(rootView, id);
      if (orderNoRB == null) {
        break missingId;
      }

      id = R.id.searchRG;
      RadioGroup searchRG = ViewBindings.findChildViewById(rootView, id);
      if (searchRG == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DialogOrderSearchConditionBinding((FrameLayout) rootView, goodsNameRB, logisticNoRB,
          mobileRB, orderNoRB, searchRG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
