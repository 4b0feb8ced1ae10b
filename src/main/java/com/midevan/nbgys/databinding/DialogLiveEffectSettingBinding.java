/*
 * Gives typed access to the dialog_live_effect_setting layout with a ConstraintLayout root. The
 * root holds two FrameLayout containers, two included setting layouts each wrapped in its own
 * binding, a line view, a menu title and a top view. bind resolves the seven ids in declaration
 * order, converting each included layout right after it is found. It creates the binding only when
 * all seven exist. A missing id stops the lookup at once and surfaces as a NullPointerException
 * naming it, so a returned binding never has a null field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogLiveEffectSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout beautySettingRoot;

  @NonNull
  public final FrameLayout filterSettingRoot;

  /**
   * This nested binding and the next are separate objects from beautySettingRoot and
   * filterSettingRoot, which are FrameLayouts found by their own ids.
   */
  @NonNull
  public final LayoutBeautySettingBinding layoutBeautySetting;

  @NonNull
  public final LayoutFilterSettingBinding layoutFilterSetting;

  @NonNull
  public final View line;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final View topView;

  private DialogLiveEffectSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout beautySettingRoot, @NonNull FrameLayout filterSettingRoot,
      @NonNull LayoutBeautySettingBinding layoutBeautySetting,
      @NonNull LayoutFilterSettingBinding layoutFilterSetting, @NonNull View line,
      @NonNull TextView menuTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.beautySettingRoot = beautySettingRoot;
    this.filterSettingRoot = filterSettingRoot;
    this.layoutBeautySetting = layoutBeautySetting;
    this.layoutFilterSetting = layoutFilterSetting;
    this.line = line;
    this.menuTitle = menuTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEffectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEffectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView below attaches the root,
    // while bind still runs on the inflated root either way.
    View root = inflater.inflate(R.layout.dialog_live_effect_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEffectSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.beauty_setting_root;
      FrameLayout beautySettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingRoot == null) {
        break missingId;
      }

      id = R.id.filter_setting_root;
      FrameLayout filterSettingRoot = ViewBindings.findChildViewById(rootView, id);
      if (filterSettingRoot == null) {
        break missingId;
      }

      id = R.id.layout_beauty_setting;
      // Found as a plain View and handed to the nested bind on the next step only when it is not
      // null.
      View layoutBeautySetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeautySetting == null) {
        break missingId;
      }
      LayoutBeautySettingBinding bindingLayoutBeautySetting = LayoutBeautySettingBinding.bind(layoutBeautySetting);

      id = R.id.layout_filter_setting;
      View layoutFilterSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSetting == null) {
        break missingId;
      }
      // Built before line, menu_title and top_view are checked, so those later lookups run only
      // after both nested bindings exist.
      LayoutFilterSettingBinding bindingLayoutFilterSetting = LayoutFilterSettingBinding.bind(layoutFilterSetting);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the root cast to ConstraintLayout first, then the
      // found views and nested bindings in lookup order.
      return new DialogLiveEffectSettingBinding((ConstraintLayout) rootView, beautySettingRoot,
          filterSettingRoot, bindingLayoutBeautySetting, bindingLayoutFilterSetting, line, menuTitle,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
