/*
 * Gives typed access to the dialog_promote_greatly_help layout: a close TextView and a tip content
 * TextView under a LinearLayout root. Both inflate overloads pass through bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.nbgys.R;

public final class DialogPromoteGreatlyHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tipContentTv;

  private DialogPromoteGreatlyHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tipContentTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tipContentTv = tipContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoteGreatlyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoteGreatlyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_promote_greatly_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoteGreatlyHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break leaves it pointing at the missing view.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tip_content_tv;
      // A view at this id that is not a TextView fails on assignment with ClassCastException.
      TextView tipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (tipContentTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new DialogPromoteGreatlyHelpBinding((LinearLayout) rootView, btnClose, tipContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
