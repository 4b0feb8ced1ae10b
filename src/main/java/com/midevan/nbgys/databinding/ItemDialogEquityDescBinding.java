/*
 * Binds the item_dialog_equity_desc layout, whose LinearLayout root holds two text views, to final
 * fields. inflate builds the layout and passes its root to bind; bind finds both views by id,
 * stores them through the private constructor, and throws naming the first one it cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class ItemDialogEquityDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final MediumTextView tvTitleDesc;

  private ItemDialogEquityDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDesc, @NonNull MediumTextView tvTitleDesc) {
    this.rootView = rootView;
    this.tvContentDesc = tvContentDesc;
    this.tvTitleDesc = tvTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogEquityDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogEquityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_equity_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogEquityDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are looked up by the exact names the layout declares, mixed case included; changing a
      // name there without changing it here makes bind throw.
      id = R.id.tv_contentDesc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_titleDesc;
      MediumTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      // Only runs when both views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemDialogEquityDescBinding((LinearLayout) rootView, tvContentDesc, tvTitleDesc);
    }
    // id names the first failed lookup, so if both views are missing only tv_contentDesc is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
