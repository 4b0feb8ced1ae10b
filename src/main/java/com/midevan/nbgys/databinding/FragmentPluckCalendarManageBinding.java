/*
 * Gives typed access to the views of the fragment_pluck_calendar_manage layout, so callers need
 * not look them up themselves. Both inflate overloads turn the layout into a view tree and pass it
 * to bind. bind finds ten required child views by id and only then calls the private constructor,
 * so every public field of a returned instance is non-null. If a child is missing, binding stops
 * with a NullPointerException that names it, and getRoot returns the ConstraintLayout the tree was
 * bound from.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.addgoods.view.CalendarList;

public final class FragmentPluckCalendarManageBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeStore;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final MediumTextView btnPreStep;

  @NonNull
  public final MediumTextView btnPreview;

  @NonNull
  public final CalendarList calendar;

  @NonNull
  public final RelativeLayout layoutAllSet;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutStore;

  @NonNull
  public final TextView tvAllSet;

  @NonNull
  public final MediumTextView tvStoreName;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentPluckCalendarManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeStore, @NonNull MediumTextView btnCommit,
      @NonNull MediumTextView btnPreStep, @NonNull MediumTextView btnPreview,
      @NonNull CalendarList calendar, @NonNull RelativeLayout layoutAllSet,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayoutCompat layoutStore,
      @NonNull TextView tvAllSet, @NonNull MediumTextView tvStoreName) {
    this.rootView = rootView;
    this.btnChangeStore = btnChangeStore;
    this.btnCommit = btnCommit;
    this.btnPreStep = btnPreStep;
    this.btnPreview = btnPreview;
    this.calendar = calendar;
    this.layoutAllSet = layoutAllSet;
    this.layoutBottom = layoutBottom;
    this.layoutStore = layoutStore;
    this.tvAllSet = tvAllSet;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static FragmentPluckCalendarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater, but attachToRoot stays false, and the tree is added by
   * hand only when attachToParent is set. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPluckCalendarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pluck_calendar_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluckCalendarManageBinding bind(@NonNull View rootView) {
    // Each step stores the id before the lookup, so after a null result breaks out of the labelled
    // block, id still holds the missing view. Checks run in field order and stop at the first gap:
    // if btn_commit and calendar are both absent, only btn_commit is reported.
    int id;
    missingId: {
      id = R.id.btn_change_store;
      TextView btnChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeStore == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_pre_step;
      MediumTextView btnPreStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreStep == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MediumTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarList calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.layout_all_set;
      RelativeLayout layoutAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSet == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_store;
      LinearLayoutCompat layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.tv_all_set;
      TextView tvAllSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSet == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPluckCalendarManageBinding((ConstraintLayout) rootView, btnChangeStore,
          btnCommit, btnPreStep, btnPreview, calendar, layoutAllSet, layoutBottom, layoutStore,
          tvAllSet, tvStoreName);
    }
    // Resolves the numeric id to its resource name, so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
