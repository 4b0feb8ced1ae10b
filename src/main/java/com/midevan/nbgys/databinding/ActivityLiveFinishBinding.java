/*
 * Binds the live-finish screen layout to typed view references. inflate builds the view tree from
 * its layout resource and passes the root to bind. bind resolves twenty-five child views by ID, in
 * a fixed order, into final fields. A binding exists only when every required child was found; the
 * first missing one aborts with an exception naming its resource.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.widget.DINTextView;

public final class ActivityLiveFinishBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * views of the one tree it was bound to; another tree needs a new instance from bind.
   */
  @NonNull
  public final DINTextView addedFansNumTv;

  @NonNull
  public final View bg1;

  @NonNull
  public final DINTextView buyNumTv;

  @NonNull
  public final DINTextView commissionTotalValueTv;

  /**
   * Helper views such as this Layer and the Flow fields below are required just like the visible
   * widgets, so bind fails if the layout lacks one.
   */
  @NonNull
  public final Layer descLayer;

  @NonNull
  public final Flow flow1;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final Flow flow3;

  @NonNull
  public final ImageView liveCoverIv;

  @NonNull
  public final TextView menu1;

  @NonNull
  public final TextView menu2;

  @NonNull
  public final TextView menu3;

  @NonNull
  public final TextView menu4;

  @NonNull
  public final TextView menu5;

  @NonNull
  public final TextView menu6;

  @NonNull
  public final TextView menu7;

  @NonNull
  public final DINTextView payMoneyTv;

  @NonNull
  public final DINTextView payOrderTv;

  @NonNull
  public final View shadowView;

  @NonNull
  public final DINTextView thumbNumTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TitleBar titleBarView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final DINTextView watchNumTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments arrive
   * in the same order as the fields.
   */
  private ActivityLiveFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull DINTextView addedFansNumTv, @NonNull View bg1, @NonNull DINTextView buyNumTv,
      @NonNull DINTextView commissionTotalValueTv, @NonNull Layer descLayer, @NonNull Flow flow1,
      @NonNull Flow flow2, @NonNull Flow flow3, @NonNull ImageView liveCoverIv,
      @NonNull TextView menu1, @NonNull TextView menu2, @NonNull TextView menu3,
      @NonNull TextView menu4, @NonNull TextView menu5, @NonNull TextView menu6,
      @NonNull TextView menu7, @NonNull DINTextView payMoneyTv, @NonNull DINTextView payOrderTv,
      @NonNull View shadowView, @NonNull DINTextView thumbNumTv, @NonNull TextView tip,
      @NonNull TextView title3, @NonNull TitleBar titleBarView, @NonNull TextView titleTv,
      @NonNull DINTextView watchNumTv) {
    this.rootView = rootView;
    this.addedFansNumTv = addedFansNumTv;
    this.bg1 = bg1;
    this.buyNumTv = buyNumTv;
    this.commissionTotalValueTv = commissionTotalValueTv;
    this.descLayer = descLayer;
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.liveCoverIv = liveCoverIv;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menu6 = menu6;
    this.menu7 = menu7;
    this.payMoneyTv = payMoneyTv;
    this.payOrderTv = payOrderTv;
    this.shadowView = shadowView;
    this.thumbNumTv = thumbNumTv;
    this.tip = tip;
    this.title3 = title3;
    this.titleBarView = titleBarView;
    this.titleTv = titleTv;
    this.watchNumTv = watchNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate returns the
    // parent, not the inflated view, when it attaches itself; passing false yields the layout's
    // own root for bind, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_finish, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFinishBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; only reaching
    // its end builds the binding. When several views are missing, only the first in this order is
    // reported, for example addedFansNumTv before bg1.
    missingId: {
      id = R.id.addedFansNumTv;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the ID; the result is assigned to the declared type, so a view of another class with this
      // ID would throw ClassCastException here.
      DINTextView addedFansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (addedFansNumTv == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.buyNumTv;
      DINTextView buyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNumTv == null) {
        break missingId;
      }

      id = R.id.commissionTotalValueTv;
      DINTextView commissionTotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionTotalValueTv == null) {
        break missingId;
      }

      // The lookup uses the layout's resource ID desc_layer, not the field name descLayer, so the
      // two spellings differ without affecting the match.
      id = R.id.desc_layer;
      Layer descLayer = ViewBindings.findChildViewById(rootView, id);
      if (descLayer == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow3;
      Flow flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      id = R.id.live_cover_iv;
      ImageView liveCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (liveCoverIv == null) {
        break missingId;
      }

      id = R.id.menu1;
      TextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      TextView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      TextView menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      TextView menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu5;
      TextView menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu6;
      TextView menu6 = ViewBindings.findChildViewById(rootView, id);
      if (menu6 == null) {
        break missingId;
      }

      id = R.id.menu7;
      TextView menu7 = ViewBindings.findChildViewById(rootView, id);
      if (menu7 == null) {
        break missingId;
      }

      id = R.id.payMoneyTv;
      DINTextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.payOrderTv;
      DINTextView payOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTv == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.thumbNumTv;
      DINTextView thumbNumTv = ViewBindings.findChildViewById(rootView, id);
      if (thumbNumTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      TitleBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watchNumTv;
      DINTextView watchNumTv = ViewBindings.findChildViewById(rootView, id);
      if (watchNumTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root class
      // would throw ClassCastException.
      return new ActivityLiveFinishBinding((ConstraintLayout) rootView, addedFansNumTv, bg1,
          buyNumTv, commissionTotalValueTv, descLayer, flow1, flow2, flow3, liveCoverIv, menu1,
          menu2, menu3, menu4, menu5, menu6, menu7, payMoneyTv, payOrderTv, shadowView, thumbNumTv,
          tip, title3, titleBarView, titleTv, watchNumTv);
    }
    // getResourceName gives the full resource name, in the form package:id/bg1, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
