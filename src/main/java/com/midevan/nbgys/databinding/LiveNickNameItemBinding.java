/*
 * Holds typed references to the TextViews btn_estoppel, btn_relieve and txtNickName of the
 * live_nick_name_item layout, under a RelativeLayout root. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass its root to bind, which also works on a tree
 * that already exists. bind looks up btn_estoppel, btn_relieve and txtNickName in that order, and
 * throws a NullPointerException naming the first id not found.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LiveNickNameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEstoppel;

  @NonNull
  public final TextView btnRelieve;

  @NonNull
  public final TextView txtNickName;

  private LiveNickNameItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEstoppel,
      @NonNull TextView btnRelieve, @NonNull TextView txtNickName) {
    this.rootView = rootView;
    this.btnEstoppel = btnEstoppel;
    this.btnRelieve = btnRelieve;
    this.txtNickName = txtNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveNickNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNickNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the inflater uses it for the root's layout params without attaching
    // the root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_nick_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNickNameItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_estoppel;
      TextView btnEstoppel = ViewBindings.findChildViewById(rootView, id);
      if (btnEstoppel == null) {
        break missingId;
      }

      id = R.id.btn_relieve;
      TextView btnRelieve = ViewBindings.findChildViewById(rootView, id);
      if (btnRelieve == null) {
        break missingId;
      }

      id = R.id.txtNickName;
      TextView txtNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LiveNickNameItemBinding((RelativeLayout) rootView, btnEstoppel, btnRelieve,
          txtNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
