/*
 * Builds typed references to the views of the dialog_homestay_pay_detail layout, whose root is a
 * LinearLayout. Each inflate overload creates the root and hands it to bind. bind finds the
 * header, the total row and the RecyclerView by id, wraps the header in its own nested binding,
 * and stores everything in one immutable instance. The constructor is private, so an instance
 * exists only once every required view has been found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;

public final class DialogHomestayPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final LeftToRightLayout layoutTotal;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogHomestayPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull LeftToRightLayout layoutTotal,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.layoutTotal = layoutTotal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomestayPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomestayPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_homestay_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomestayPayDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null.
      DialogBottomCommonTitleBinding bindingHeader = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.layout_total;
      LeftToRightLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogHomestayPayDetailBinding((LinearLayout) rootView, bindingHeader, layoutTotal,
          recyclerView);
    }
    // This is reached only through a break, so id still names the first view that was not found.
    // For example, a missing layout_total leaves id at R.id.layout_total, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
