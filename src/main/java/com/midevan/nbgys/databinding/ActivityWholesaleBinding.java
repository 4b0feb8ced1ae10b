/*
 * Binds the activity_wholesale layout: a ConstraintLayout root with a StatusBarView, a back
 * ImageView, a TextView, a RadioGroup, two RadioButtons and a ViewPager. Both inflate overloads
 * end in bind, which resolves the seven children by ID in alphabetical field order. bind returns a
 * binding only when all seven are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityWholesaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton intentionRb;

  @NonNull
  public final RadioGroup menuGroup;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RadioButton wholesaleRb;

  private ActivityWholesaleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addIv,
      @NonNull ImageView backIv, @NonNull RadioButton intentionRb, @NonNull RadioGroup menuGroup,
      @NonNull StatusBarView statusBarView, @NonNull ViewPager viewPager,
      @NonNull RadioButton wholesaleRb) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.backIv = backIv;
    this.intentionRb = intentionRb;
    this.menuGroup = menuGroup;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
    this.wholesaleRb = wholesaleRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false and addView is called by hand, so that root stays the layout's
    // ConstraintLayout instead of the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.activity_wholesale, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholesaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets the code after this labeled block report exactly which
    // view was absent. For example, a missing menu_group stops bind with id equal to
    // R.id.menu_group, and statusBarView, viewPager and wholesale_rb are never searched.
    missingId: {
      id = R.id.add_iv;
      TextView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.intention_rb;
      RadioButton intentionRb = ViewBindings.findChildViewById(rootView, id);
      if (intentionRb == null) {
        break missingId;
      }

      id = R.id.menu_group;
      RadioGroup menuGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuGroup == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // The generic lookup casts to the declared StatusBarView, so a view with this ID of another
      // class throws ClassCastException instead of the missing-ID error.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wholesale_rb;
      RadioButton wholesaleRb = ViewBindings.findChildViewById(rootView, id);
      if (wholesaleRb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and fails with ClassCastException for any other root
      // type.
      return new ActivityWholesaleBinding((ConstraintLayout) rootView, addIv, backIv, intentionRb,
          menuGroup, statusBarView, viewPager, wholesaleRb);
    }
    // Reached only by a break. The resource's package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
