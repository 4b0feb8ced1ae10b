/*
 * Gives typed access to three LeftToRightLayout children of the activity_freight_main layout
 * beneath a LinearLayout root. Construction goes only through bind, which both inflate overloads
 * call after inflating, and which throws instead of returning when any of the three ids is absent.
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

public final class ActivityFreightMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout layoutCityDistribution;

  @NonNull
  public final LeftToRightLayout layoutExpress;

  @NonNull
  public final LeftToRightLayout layoutSelfPick;

  /**
   * Private; fields are final and set once from the views bind found.
   */
  private ActivityFreightMainBinding(@NonNull LinearLayout rootView,
      @NonNull LeftToRightLayout layoutCityDistribution, @NonNull LeftToRightLayout layoutExpress,
      @NonNull LeftToRightLayout layoutSelfPick) {
    this.rootView = rootView;
    this.layoutCityDistribution = layoutCityDistribution;
    this.layoutExpress = layoutExpress;
    this.layoutSelfPick = layoutSelfPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityFreightMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_freight_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up city distribution, express and self pick in that order; if, say, layout_express is
   * absent, id holds R.id.layout_express at the break and that name is reported.
   */
  @NonNull
  public static ActivityFreightMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.layout_city_distribution;
      LeftToRightLayout layoutCityDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityDistribution == null) {
        break missingId;
      }

      id = R.id.layout_express;
      LeftToRightLayout layoutExpress = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpress == null) {
        break missingId;
      }

      id = R.id.layout_self_pick;
      LeftToRightLayout layoutSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfPick == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFreightMainBinding((LinearLayout) rootView, layoutCityDistribution,
          layoutExpress, layoutSelfPick);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
