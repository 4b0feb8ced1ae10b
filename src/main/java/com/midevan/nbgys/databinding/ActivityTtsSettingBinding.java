/*
 * Holds the views of the activity_tts_setting layout under a ConstraintLayout root: a label, a
 * nested ConstraintLayout, a tip text and a CheckBox. inflate creates the tree and hands it to
 * bind, which finds each id below the root. bind either builds the binding or throws, naming the
 * first missing id in the order label, menu_root, tip_tv, tts_check.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ActivityTtsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Looked up below the root, so it is a nested layout distinct from the view that getRoot
   * returns, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout menuRoot;

  @NonNull
  public final TextView tipTv;

  /**
   * Only the CheckBox reference is exposed; reading its checked state or listening for changes is
   * left to the caller.
   */
  @NonNull
  public final CheckBox ttsCheck;

  private ActivityTtsSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ConstraintLayout menuRoot, @NonNull TextView tipTv, @NonNull CheckBox ttsCheck) {
    this.rootView = rootView;
    this.label = label;
    this.menuRoot = menuRoot;
    this.tipTv = tipTv;
    this.ttsCheck = ttsCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind and its cast.
    View root = inflater.inflate(R.layout.activity_tts_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtsSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.menu_root;
      ConstraintLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      // The same id tip_tv is used in activity_upload_certificate_of_honor; the search is limited
      // to this root, so it resolves to this layout's view.
      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tts_check;
      CheckBox ttsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ttsCheck == null) {
        break missingId;
      }

      return new ActivityTtsSettingBinding((ConstraintLayout) rootView, label, menuRoot, tipTv,
          ttsCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
