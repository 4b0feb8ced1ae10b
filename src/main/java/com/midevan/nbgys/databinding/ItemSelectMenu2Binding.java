package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

import com.midevan.nbgys.R;

/**
 * Binding for item_select_menu2. The layout's root view is itself the bound TextView, so getRoot()
 * and menuTv always return the same object.
 */
public final class ItemSelectMenu2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView menuTv;

  private ItemSelectMenu2Binding(@NonNull TextView rootView, @NonNull TextView menuTv) {
    this.rootView = rootView;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemSelectMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent only supplies layout params. Attaching happens below, so
    // a true flag needs a non-null parent.
    View view = inflater.inflate(R.layout.item_select_menu2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the views of an already inflated layout whose root is {@code rootView}.
   */
  @UiThread
  @NonNull
  public static ItemSelectMenu2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No ID lookup is done. A root that is not a TextView throws ClassCastException here.
    TextView menuTv = (TextView) rootView;

    return new ItemSelectMenu2Binding((TextView) rootView, menuTv);
  }
}
