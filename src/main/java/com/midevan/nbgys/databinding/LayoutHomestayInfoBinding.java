/*
 * Binds the layout_homestay_info tree, whose root doubles as the extra-info container, to typed
 * fields for its title and two content text views, one of them a DINBoldTextView. inflate produces
 * the root and delegates to bind, which resolves the three children by id in a fixed order and
 * stops at the first missing one. Because layoutExtraInfo and the private root are the same
 * object, changes made through either field apply to one view.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINBoldTextView;

public final class LayoutHomestayInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutExtraInfo;

  @NonNull
  public final DINBoldTextView tvExtraContent;

  @NonNull
  public final TextView tvExtraContent2;

  @NonNull
  public final TextView tvExtraTitle;

  /**
   * Private and called only from bind, which always passes the same instance as rootView and
   * layoutExtraInfo.
   */
  private LayoutHomestayInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutExtraInfo, @NonNull DINBoldTextView tvExtraContent,
      @NonNull TextView tvExtraContent2, @NonNull TextView tvExtraTitle) {
    this.rootView = rootView;
    this.layoutExtraInfo = layoutExtraInfo;
    this.tvExtraContent = tvExtraContent;
    this.tvExtraContent2 = tvExtraContent2;
    this.tvExtraTitle = tvExtraTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomestayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomestayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_homestay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomestayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the extra info layout
      ConstraintLayout layoutExtraInfo = (ConstraintLayout) rootView;
      id = R.id.tv_extraContent;
      DINBoldTextView tvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tv_extraContent2;
      TextView tvExtraContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent2 == null) {
        break missingId;
      }

      id = R.id.tv_extraTitle;
      TextView tvExtraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraTitle == null) {
        break missingId;
      }

      return new LayoutHomestayInfoBinding((ConstraintLayout) rootView, layoutExtraInfo,
          tvExtraContent, tvExtraContent2, tvExtraTitle);
    }
    // id still holds the last id tried, so the exception names exactly the first child that could
    // not be found, for instance tv_extraContent2 when the first content view exists but the
    // second does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
