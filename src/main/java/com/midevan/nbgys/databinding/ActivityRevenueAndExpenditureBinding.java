/*
 * Binds the activity_revenue_and_expenditure layout: a ConstraintLayout root with an
 * AppCompatTextView, an ImageView, a ViewPager2 and a StatusBarView. Callers get an instance only
 * through bind or an inflate overload that ends in bind. bind resolves the four ids in order and
 * throws at the first one that is absent, so a built binding never holds a null field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityRevenueAndExpenditureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView billMenu;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager2 contentVp;

  @NonNull
  public final StatusBarView statusBarView;

  private ActivityRevenueAndExpenditureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView billMenu, @NonNull ImageView btnBack,
      @NonNull ViewPager2 contentVp, @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.billMenu = billMenu;
    this.btnBack = btnBack;
    this.contentVp = contentVp;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach off and then added by hand. This keeps bind receiving the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_revenue_and_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueAndExpenditureBinding bind(@NonNull View rootView) {
    // The current id is kept so the error can name the first missing view.
    int id;
    // The checks go bill_menu, btn_back, content_vp and then statusBarView. If only content_vp is
    // absent, the first two pass, id becomes R.id.content_vp, and that name is reported.
    missingId: {
      id = R.id.bill_menu;
      AppCompatTextView billMenu = ViewBindings.findChildViewById(rootView, id);
      if (billMenu == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_vp;
      ViewPager2 contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityRevenueAndExpenditureBinding((ConstraintLayout) rootView, billMenu,
          btnBack, contentVp, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
