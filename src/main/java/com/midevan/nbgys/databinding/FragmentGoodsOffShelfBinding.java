/*
 * Binds the fragment_goods_off_shelf layout, a ConstraintLayout holding a MagicIndicator and a
 * ViewPager, to two typed fields. inflate creates the layout and defers to bind, which checks the
 * indicator first and the pager second, then builds the binding. Because the fields are final,
 * callers that link the indicator to the pager can rely on both views existing for the life of the
 * binding.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midevan.nbgys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentGoodsOffShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGoodsOffShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOffShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOffShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_goods_off_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOffShelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned inside the call, keeping id in step with the lookup that may fail
      // next.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id = R.id.magic_indicator);
      if (magicIndicator == null) {
        break missingId;
      }

      // If magic_indicator resolves but view_pager does not, id now holds view_pager, and that is
      // the name the exception reports.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGoodsOffShelfBinding((ConstraintLayout) rootView, magicIndicator,
          viewPager);
    }
    // Converts the failing id into its resource name so the thrown message identifies the view
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
