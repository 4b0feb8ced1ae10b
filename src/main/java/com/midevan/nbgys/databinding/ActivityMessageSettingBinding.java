/*
 * Binds the activity_message_setting layout, whose root is a LinearLayout, to its single required
 * child txtAttentionGZH, a LeftToRightLayout. inflate builds the tree and bind resolves that one
 * id, so an instance exists only when the child was found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout txtAttentionGZH;

  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout txtAttentionGZH) {
    this.rootView = rootView;
    this.txtAttentionGZH = txtAttentionGZH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.txtAttentionGZH;
      LeftToRightLayout txtAttentionGZH = ViewBindings.findChildViewById(rootView, id);
      if (txtAttentionGZH == null) {
        break missingId;
      }

      // The cast makes a layout whose root is not a LinearLayout fail with ClassCastException.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, txtAttentionGZH);
    }
    // Only txtAttentionGZH can be missing, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
