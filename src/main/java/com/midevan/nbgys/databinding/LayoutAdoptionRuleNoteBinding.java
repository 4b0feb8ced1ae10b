/*
 * Binds the layout_adoption_rule_note layout, whose LinearLayout root contains two
 * TextInputEditTexts, an inner LinearLayout and an AddGoodsTitleView, to typed final fields. Each
 * inflate overload ends in bind, which finds the four children by id in order and builds the
 * binding only when all of them exist.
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

import com.google.android.material.textfield.TextInputEditText;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutAdoptionRuleNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAdoptionRule;

  @NonNull
  public final TextInputEditText etShipmentRule;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  /**
   * Private, so bind is its one caller, and bind has already confirmed that every argument is
   * non-null.
   */
  private LayoutAdoptionRuleNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAdoptionRule, @NonNull TextInputEditText etShipmentRule,
      @NonNull LinearLayout layoutRule, @NonNull AddGoodsTitleView layoutTop) {
    this.rootView = rootView;
    this.etAdoptionRule = etAdoptionRule;
    this.etShipmentRule = etShipmentRule;
    this.layoutRule = layoutRule;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdoptionRuleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() into a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdoptionRuleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own root for bind. Attaching
    // happens below when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adoption_rule_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdoptionRuleNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_adoption_rule;
      TextInputEditText etAdoptionRule = ViewBindings.findChildViewById(rootView, id);
      if (etAdoptionRule == null) {
        break missingId;
      }

      id = R.id.et_shipment_rule;
      TextInputEditText etShipmentRule = ViewBindings.findChildViewById(rootView, id);
      if (etShipmentRule == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      LinearLayout layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Assigned as AddGoodsTitleView, so a layout_top of another class throws ClassCastException
      // here instead of being reported as missing.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      return new LayoutAdoptionRuleNoteBinding((LinearLayout) rootView, etAdoptionRule,
          etShipmentRule, layoutRule, layoutTop);
    }
    // For example, if both editors exist but layout_rule does not, id is R.id.layout_rule and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
