/*
 * Binds the item_add_spec_value_child layout, whose root is a LinearLayout, to four required
 * children: two TextViews, an EditText and a nested LinearLayout. inflate reads the layout and
 * hands the root to bind. bind looks up del_spec_value, edit_spec_value, edtv_value and ll_root in
 * that order. The first one absent ends the lookup with a NullPointerException that names its id.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class ItemAddSpecValueChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delSpecValue;

  @NonNull
  public final TextView editSpecValue;

  @NonNull
  public final EditText edtvValue;

  @NonNull
  public final LinearLayout llRoot;

  private ItemAddSpecValueChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delSpecValue, @NonNull TextView editSpecValue, @NonNull EditText edtvValue,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.delSpecValue = delSpecValue;
    this.editSpecValue = editSpecValue;
    this.edtvValue = edtvValue;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSpecValueChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_width and layout_height are dropped for lack of a
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSpecValueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The view is inflated detached first so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_add_spec_value_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSpecValueChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if edtv_value and ll_root are both absent, id still holds R.id.edtv_value
      // when the block is left, so the exception names edtv_value.
      id = R.id.del_spec_value;
      TextView delSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (delSpecValue == null) {
        break missingId;
      }

      id = R.id.edit_spec_value;
      TextView editSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (editSpecValue == null) {
        break missingId;
      }

      id = R.id.edtv_value;
      EditText edtvValue = ViewBindings.findChildViewById(rootView, id);
      if (edtvValue == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Runs only after all four lookups return views. The cast to LinearLayout comes last, so a
      // wrong root class throws ClassCastException only once the children have been found.
      return new ItemAddSpecValueChildBinding((LinearLayout) rootView, delSpecValue, editSpecValue,
          edtvValue, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
