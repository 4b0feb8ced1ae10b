/*
 * Gives typed access to the message_notification_dialog views: a FrameLayout root, an inner
 * LinearLayout llRoot, the btnOpen TextView and the imgClose ImageView. bind looks them up under
 * the root in the order btnOpen, imgClose, llRoot. It builds the holder only when all three are
 * found, otherwise throwing with the first missing id's resource name. inflate reads the layout
 * and passes its root to bind.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.nbgys.R;

public final class MessageNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView imgClose;

  /**
   * llRoot is a child of the root, not the root itself; getRoot returns the outer FrameLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  private MessageNotificationDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOpen, @NonNull ImageView imgClose, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imgClose = imgClose;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null, as the root is
    // added to it next.
    View root = inflater.inflate(R.layout.message_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout, unlike the LinearLayout roots of the
      // other bindings in this package.
      return new MessageNotificationDialogBinding((FrameLayout) rootView, btnOpen, imgClose, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
