/*
 * Gives typed references to the views of the activity_add_goods layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * four required children by ID and wraps them with the LinearLayout root, and it can also be
 * called directly on a tree that is already inflated. All fields are set once in the private
 * constructor, so a binding exists only when all four views were found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.ShadowCardView;
import com.midevan.nbgys.R;

public final class ActivityAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TitleBar layoutBaseTitleBar;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final ShadowCardView vStep;

  private ActivityAddGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull TitleBar layoutBaseTitleBar,
      @NonNull RecyclerView rvStep, @NonNull ShadowCardView vStep) {
    this.rootView = rootView;
    this.container = container;
    this.layoutBaseTitleBar = layoutBaseTitleBar;
    this.rvStep = rvStep;
    this.vStep = vStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's XML layout params, and the
    // returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching is done
    // by hand below, so bind receives the inflated root, not the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_goods, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out on the first null therefore
    // leaves id naming that view, later views are not searched, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_base_title_bar;
      TitleBar layoutBaseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.v_step;
      ShadowCardView vStep = ViewBindings.findChildViewById(rootView, id);
      if (vStep == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root makes bind throw
      // ClassCastException.
      return new ActivityAddGoodsBinding((LinearLayout) rootView, container, layoutBaseTitleBar,
          rvStep, vStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
