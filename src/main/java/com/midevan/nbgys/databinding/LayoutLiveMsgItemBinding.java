/*
 * Binds the layout_live_msg_item tree, a FrameLayout that also serves as the message background,
 * to a typed field for its message text. inflate creates the root and delegates to bind, which
 * only needs to find txtMsg because msgBg is the root itself.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LayoutLiveMsgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout msgBg;

  @NonNull
  public final TextView txtMsg;

  /**
   * bind passes the same FrameLayout as both rootView and msgBg.
   */
  private LayoutLiveMsgItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout msgBg,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.msgBg = msgBg;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the message background
      FrameLayout msgBg = (FrameLayout) rootView;
      // txtMsg is the only child looked up, so it is the only id the exception below can ever
      // report.
      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // A non-FrameLayout root would already have thrown ClassCastException at the msgBg cast,
      // before any lookup.
      return new LayoutLiveMsgItemBinding((FrameLayout) rootView, msgBg, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
