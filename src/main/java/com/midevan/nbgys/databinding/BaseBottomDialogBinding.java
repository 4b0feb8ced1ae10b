/*
 * Binds the base_bottom_dialog layout: a LinearLayout root holding an included header and a
 * content TextView. The header is exposed as its own DialogBottomCommonTitleBinding rather than as
 * a plain view. bind finds the header view by id, binds it through that nested binding, and only
 * then looks up tv_content.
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

public final class BaseBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the header sub-tree; the header's children are reached through this object,
   * not as fields of this class.
   */
  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final TextView tvContent;

  private BaseBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBottomCommonTitleBinding header, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.header = header;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before tv_content is checked, so an error inside the header layout is
      // thrown from DialogBottomCommonTitleBinding and not reported with an id from this method.
      DialogBottomCommonTitleBinding binding_header = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BaseBottomDialogBinding((LinearLayout) rootView, binding_header, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
