/*
 * Holds typed references to the nine named child views of one inflated item_market_activity row,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout, optionally add it to
 * a parent, and delegate to bind. bind also accepts a view that was inflated elsewhere. It looks
 * up the children in a fixed order and throws a NullPointerException naming the first missing id;
 * the root is cast only after every child is found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemMarketActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Declared as a plain View, so any view class under this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityContent2;

  @NonNull
  public final TextView tvActivityName;

  /**
   * Declared as an ImageView, so only ImageView methods are available through this field, and the
   * layout must put an ImageView under this id.
   */
  @NonNull
  public final ImageView tvActivityType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that the only way to get an instance is bind, after every view has been found.
   */
  private ItemMarketActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull View line, @NonNull ImageView platformLogo,
      @NonNull TextView submitBtn, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityContent2, @NonNull TextView tvActivityName,
      @NonNull ImageView tvActivityType, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.line = line;
    this.platformLogo = platformLogo;
    this.submitBtn = submitBtn;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityContent2 = tvActivityContent2;
    this.tvActivityName = tvActivityName;
    this.tvActivityType = tvActivityType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachToRoot stays false and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.item_market_activity, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported. For example, with
      // both line and tv_status missing, the message names line.
      id = R.id.content_root;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_activity_content;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_content2;
      TextView tvActivityContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent2 == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      // Finding a view that is not an ImageView under this id throws ClassCastException rather
      // than the missing-view error.
      ImageView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all nine children have been found.
      return new ItemMarketActivityBinding((ConstraintLayout) rootView, contentRoot, line,
          platformLogo, submitBtn, tvActivityContent, tvActivityContent2, tvActivityName,
          tvActivityType, tvStatus);
    }
    // Converts the numeric id into its resource name, so the exception identifies the view by its
    // layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
