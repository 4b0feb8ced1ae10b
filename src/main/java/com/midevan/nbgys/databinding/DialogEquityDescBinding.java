/*
 * Binds dialog_equity_desc: a LinearLayout root with a RecyclerView equity_desc_rv and an included
 * header exposed as a DialogBottomCommonTitleBinding. Callers inflate or bind, then reach the list
 * through equityDescRv and the title views through header.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class DialogEquityDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the list; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView equityDescRv;

  @NonNull
  public final DialogBottomCommonTitleBinding header;

  /**
   * Private; instances exist only after bind has found both required views.
   */
  private DialogEquityDescBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView equityDescRv, @NonNull DialogBottomCommonTitleBinding header) {
    this.rootView = rootView;
    this.equityDescRv = equityDescRv;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquityDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attaching, when asked, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_equity_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquityDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The list is looked up before the header, so a layout missing both reports equity_desc_rv.
      id = R.id.equity_desc_rv;
      RecyclerView equityDescRv = ViewBindings.findChildViewById(rootView, id);
      if (equityDescRv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding wraps the included layout's root; its own lookups run before this
      // holder is built.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      return new DialogEquityDescBinding((LinearLayout) rootView, equityDescRv, binding_header);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
