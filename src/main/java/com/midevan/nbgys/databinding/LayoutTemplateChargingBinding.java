/*
 * Binds the charging template layout, whose root is a LinearLayout holding two required TextViews.
 * inflate builds the views and bind looks up both by id, throwing with the id's full name if one
 * is absent. Unlike the poster bindings, the root has no separate public field and is reached only
 * through getRoot().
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

import com.midevan.nbgys.R;

public final class LayoutTemplateChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChargingName;

  private LayoutTemplateChargingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvChargingName) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvChargingName = tvChargingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when asked. parent must be non-null in that case, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_template_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_area is checked before tv_charging_name; if both are missing, only tv_area is reported,
      // because id still holds it at the break.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_charging_name;
      TextView tvChargingName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both children are found. A root of another
      // type fails with ClassCastException at this point.
      return new LayoutTemplateChargingBinding((LinearLayout) rootView, tvArea, tvChargingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
