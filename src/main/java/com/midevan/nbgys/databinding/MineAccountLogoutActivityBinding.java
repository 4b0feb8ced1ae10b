/*
 * Gives typed access to the mine_account_logout_activity views: a LinearLayout root with the
 * btnLogout TextView, a CheckBox and the webViewParent LinearLayout. bind finds the three views by
 * id in that order and builds the holder only when all exist. If one is missing, it throws with
 * that view's resource name and the later ids are not looked up. inflate reads the layout and
 * passes its root to bind.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.nbgys.R;

public final class MineAccountLogoutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CheckBox checkbox;

  /**
   * webViewParent is a second LinearLayout besides the root; getRoot does not return it.
   */
  @NonNull
  public final LinearLayout webViewParent;

  private MineAccountLogoutActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout, @NonNull CheckBox checkbox, @NonNull LinearLayout webViewParent) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.checkbox = checkbox;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAccountLogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAccountLogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, since it receives
    // the root next.
    View root = inflater.inflate(R.layout.mine_account_logout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAccountLogoutActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.web_view_parent;
      LinearLayout webViewParent = ViewBindings.findChildViewById(rootView, id);
      if (webViewParent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new MineAccountLogoutActivityBinding((LinearLayout) rootView, btnLogout, checkbox, webViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
