/*
 * Binds the layout_brand view tree, rooted at a LinearLayoutCompat, to ten child views. These are
 * nested LinearLayoutCompat and LinearLayout containers, three TextViews and an AddGoodsTitleView
 * header. inflate builds the tree and hands its root to bind. bind finds each id in turn and
 * either constructs the binding or throws for the first id it cannot find. The fields are final
 * and set once in the private constructor, so a binding always refers to the same views it was
 * built with.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.AddGoodsTitleView;

public final class LayoutBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Container and LinearLayout fields appear in pairs such as layoutAuthBrand and llAuthBrand.
   * They are separate views with separate ids, and each one is resolved on its own.
   */
  @NonNull
  public final LinearLayoutCompat layoutAuthBrand;

  /**
   * The name layoutContent also appears in other bindings, but each binding searches only its own
   * inflated root. This one is a LinearLayoutCompat found under the layout_brand tree.
   */
  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutSelfBrand;

  @NonNull
  public final AddGoodsTitleView layoutTop;

  @NonNull
  public final LinearLayout llAuthBrand;

  @NonNull
  public final LinearLayout llAuthBrandSize;

  @NonNull
  public final LinearLayout llSelfBrand;

  @NonNull
  public final TextView tvAuthBrandSize;

  @NonNull
  public final TextView tvAuthChoose;

  @NonNull
  public final TextView tvSelfChoose;

  /**
   * Reachable only from bind, which guarantees that none of the eleven arguments is null.
   */
  private LayoutBrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAuthBrand, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LinearLayoutCompat layoutSelfBrand, @NonNull AddGoodsTitleView layoutTop,
      @NonNull LinearLayout llAuthBrand, @NonNull LinearLayout llAuthBrandSize,
      @NonNull LinearLayout llSelfBrand, @NonNull TextView tvAuthBrandSize,
      @NonNull TextView tvAuthChoose, @NonNull TextView tvSelfChoose) {
    this.rootView = rootView;
    this.layoutAuthBrand = layoutAuthBrand;
    this.layoutContent = layoutContent;
    this.layoutSelfBrand = layoutSelfBrand;
    this.layoutTop = layoutTop;
    this.llAuthBrand = llAuthBrand;
    this.llAuthBrandSize = llAuthBrandSize;
    this.llSelfBrand = llSelfBrand;
    this.tvAuthBrandSize = tvAuthBrandSize;
    this.tvAuthChoose = tvAuthChoose;
    this.tvSelfChoose = tvSelfChoose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equivalent to inflate(inflater, null, false). The result has no parent
    // and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.layout_brand, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_auth_brand;
      LinearLayoutCompat layoutAuthBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthBrand == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_self_brand;
      LinearLayoutCompat layoutSelfBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfBrand == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // AddGoodsTitleView is an app class. The lookup casts to it, so a different view type under
      // layout_top would throw ClassCastException at this assignment.
      AddGoodsTitleView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_auth_brand;
      LinearLayout llAuthBrand = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBrand == null) {
        break missingId;
      }

      id = R.id.ll_auth_brand_size;
      LinearLayout llAuthBrandSize = ViewBindings.findChildViewById(rootView, id);
      if (llAuthBrandSize == null) {
        break missingId;
      }

      id = R.id.ll_self_brand;
      LinearLayout llSelfBrand = ViewBindings.findChildViewById(rootView, id);
      if (llSelfBrand == null) {
        break missingId;
      }

      id = R.id.tv_auth_brand_size;
      TextView tvAuthBrandSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthBrandSize == null) {
        break missingId;
      }

      id = R.id.tv_auth_choose;
      TextView tvAuthChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthChoose == null) {
        break missingId;
      }

      id = R.id.tv_self_choose;
      TextView tvSelfChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfChoose == null) {
        break missingId;
      }

      // The root cast assumes layout_brand's top element is a LinearLayoutCompat. It is checked
      // only after every child lookup has passed.
      return new LayoutBrandBinding((LinearLayoutCompat) rootView, layoutAuthBrand, layoutContent,
          layoutSelfBrand, layoutTop, llAuthBrand, llAuthBrandSize, llSelfBrand, tvAuthBrandSize,
          tvAuthChoose, tvSelfChoose);
    }
    // Converts the failing numeric id back to its resource name, such as a name ending in
    // id/tv_auth_choose when that view is absent. The error then identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
