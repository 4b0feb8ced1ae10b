/*
 * Gives typed access to the mine_account_safe_activity views: a LinearLayout root holding four
 * LeftToRightLayout rows, ltrAccountClear, ltrBlack, ltrUpdatePwd and txtAttentionGZH. bind looks
 * the four up by id in that order and builds the holder only when every one is found. The first
 * missing one stops the search and is named in the thrown exception. inflate reads the layout and
 * passes its root to bind.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.nbgys.R;

public final class MineAccountSafeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftToRightLayout ltrAccountClear;

  @NonNull
  public final LeftToRightLayout ltrBlack;

  @NonNull
  public final LeftToRightLayout ltrUpdatePwd;

  /**
   * Bound as a LeftToRightLayout like the other three rows; both its field name and its id are
   * txtAttentionGZH.
   */
  @NonNull
  public final LeftToRightLayout txtAttentionGZH;

  private MineAccountSafeActivityBinding(@NonNull LinearLayout rootView, @NonNull LeftToRightLayout ltrAccountClear, @NonNull LeftToRightLayout ltrBlack, @NonNull LeftToRightLayout ltrUpdatePwd, @NonNull LeftToRightLayout txtAttentionGZH) {
    this.rootView = rootView;
    this.ltrAccountClear = ltrAccountClear;
    this.ltrBlack = ltrBlack;
    this.ltrUpdatePwd = ltrUpdatePwd;
    this.txtAttentionGZH = txtAttentionGZH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAccountSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, since the root is
    // added to it next.
    View root = inflater.inflate(R.layout.mine_account_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAccountSafeActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If, say, ltrBlack is found but ltrUpdatePwd is not, the
    // message names ltr_update_pwd and txtAttentionGZH is never looked up.
    int id;
    missingId: {
      id = R.id.ltr_account_clear;
      LeftToRightLayout ltrAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ltrAccountClear == null) {
        break missingId;
      }

      id = R.id.ltr_black;
      LeftToRightLayout ltrBlack = ViewBindings.findChildViewById(rootView, id);
      if (ltrBlack == null) {
        break missingId;
      }

      id = R.id.ltr_update_pwd;
      LeftToRightLayout ltrUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (ltrUpdatePwd == null) {
        break missingId;
      }

      id = R.id.txtAttentionGZH;
      LeftToRightLayout txtAttentionGZH = ViewBindings.findChildViewById(rootView, id);
      if (txtAttentionGZH == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root view.
      return new MineAccountSafeActivityBinding((LinearLayout) rootView, ltrAccountClear, ltrBlack, ltrUpdatePwd, txtAttentionGZH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
