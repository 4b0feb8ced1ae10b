/*
 * Binds the fragment_label_system layout. The inflate overloads build the tree and hand the root
 * to bind, which resolves six required descendants by id and stops at the first one that is
 * absent. These include two RecyclerViews, a SmartRefreshLayout and a StatusLayout. The result
 * keeps the root LinearLayout and those views in final fields.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;
import com.lishang.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLabelSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGroupTag;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAdd;

  private FragmentLabelSystemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvGroupTag, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
    this.rvGroupTag = rvGroupTag;
    this.statusLayout = statusLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_label_system, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelSystemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Because id is reassigned before each find, a break exits with the id of the view that
    // failed. The six lookups go in order, so if fl_add and mSmartRefreshLayout resolve but
    // recyclerView does not, id is R.id.recyclerView and the later lookups never run.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_group_tag;
      RecyclerView rvGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupTag == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // All six views exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentLabelSystemBinding((LinearLayout) rootView, flAdd, mSmartRefreshLayout,
          recyclerView, rvGroupTag, statusLayout, tvAdd);
    }
    // Only reached via a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
