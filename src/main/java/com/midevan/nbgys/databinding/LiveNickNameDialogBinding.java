/*
 * Holds typed references to the plain View line, the RecyclerView, the txtTitle TextView and the
 * LinearLayout root of the live_nick_name_dialog layout. The inflate overloads inflate it and pass
 * the root to bind. bind finds line, recyclerView and txtTitle in that order and throws a
 * NullPointerException naming the first id missing. The root is cast and stored in both the
 * private field behind getRoot and the public rootView field.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.nbgys.R;

public final class LiveNickNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtTitle;

  private LiveNickNameDialogBinding(@NonNull LinearLayout rootView_, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveNickNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveNickNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root joins parent below only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.live_nick_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveNickNameDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes before txtTitle is looked up, so a wrong root type throws
      // ClassCastException even when txtTitle is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LiveNickNameDialogBinding((LinearLayout) rootView, line, recyclerView, rootView_,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
