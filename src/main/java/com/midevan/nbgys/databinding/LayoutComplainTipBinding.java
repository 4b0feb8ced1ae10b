/*
 * Binds the complaint-tip layout: inflate creates the view tree, and bind resolves the icon and
 * text children by id, returning an object whose fields give direct typed access. The root
 * LinearLayout is both getRoot() and llComplain. Lookups run ivComplain then tvComplain, and the
 * first absent one stops bind with a NullPointerException naming that id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutComplainTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComplain;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView tvComplain;

  private LayoutComplainTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComplain,
      @NonNull LinearLayout llComplain, @NonNull TextView tvComplain) {
    this.rootView = rootView;
    this.ivComplain = ivComplain;
    this.llComplain = llComplain;
    this.tvComplain = tvComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by an optional addView keeps the parent's layout params while
    // bind still runs on the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_complain_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplainTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_complain;
      ImageView ivComplain = ViewBindings.findChildViewById(rootView, id);
      if (ivComplain == null) {
        break missingId;
      }

      // llComplain is the root cast, not a child lookup, so it is never null here, but the root
      // must be a LinearLayout.
      LinearLayout llComplain = (LinearLayout) rootView;

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      return new LayoutComplainTipBinding((LinearLayout) rootView, ivComplain, llComplain,
          tvComplain);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
