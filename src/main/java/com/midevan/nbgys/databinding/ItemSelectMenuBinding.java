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
 * Binding for item_select_menu. The root view is the only bound view, so rootView and menuTv
 * always hold the same TextView.
 */
public final class ItemSelectMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView menuTv;

  private ItemSelectMenuBinding(@NonNull TextView rootView, @NonNull TextView menuTv) {
    this.rootView = rootView;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this layout binding, optionally attaching it to the specified
   * {@link ViewGroup} with the given {@code attachToParent} flag.
   */
  @NonNull
  public static ItemSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. addView below
    // attaches it, and throws NullPointerException if the flag is true and the parent is null.
    View view = inflater.inflate(R.layout.item_select_menu, parent, false);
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
  public static ItemSelectMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast directly, so a root that is not a TextView fails with ClassCastException.
    TextView menuTv = (TextView) rootView;

    return new ItemSelectMenuBinding((TextView) rootView, menuTv);
  }
}
