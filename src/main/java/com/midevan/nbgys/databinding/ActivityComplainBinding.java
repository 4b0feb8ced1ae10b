/*
 * Binds the complain layout, rooted in a LinearLayout, to typed fields for five child views,
 * including a FlexboxLayout and a RecyclerView. inflate loads R.layout.activity_complain and
 * passes the view to bind. bind looks up the five ids in order and returns an instance only if
 * none is missing, so each field is non-null; otherwise it throws naming the first absent id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.live_new.weiget.StatusBarView;

public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCommit;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines as
   * space runs out.
   */
  @NonNull
  public final FlexboxLayout fblReason;

  /**
   * This status bar view is looked up under layout_base_status_bar, not under statusBarView as in
   * the collection-account and goods-choose bindings.
   */
  @NonNull
  public final StatusBarView layoutBaseStatusBar;

  @NonNull
  public final RecyclerView rvPic;

  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnCommit, @NonNull FlexboxLayout fblReason,
      @NonNull StatusBarView layoutBaseStatusBar, @NonNull RecyclerView rvPic) {
    this.rootView = rootView;
    this.back = back;
    this.btnCommit = btnCommit;
    this.fblReason = fblReason;
    this.layoutBaseStatusBar = layoutBaseStatusBar;
    this.rvPic = rvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; it is added to parent only
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is back, btn_commit, fbl_reason, layout_base_status_bar, rv_pic; the first null
    // result breaks out, and the remaining ids are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.fbl_reason;
      FlexboxLayout fblReason = ViewBindings.findChildViewById(rootView, id);
      if (fblReason == null) {
        break missingId;
      }

      id = R.id.layout_base_status_bar;
      StatusBarView layoutBaseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityComplainBinding((LinearLayout) rootView, back, btnCommit, fblReason,
          layoutBaseStatusBar, rvPic);
    }
    // Turns the failed numeric id into its resource name, so the thrown message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
