/*
 * Gives typed access to the dialog_say_topic_choose layout: a commit MediumTextView, an included
 * header wrapped in DialogBottomCommonTitleBinding, and a topic RecyclerView in a LinearLayout
 * root. bind checks them in that order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.midevan.nbgys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midevan.common.widget.MediumTextView;
import com.midevan.nbgys.R;

public final class DialogSayTopicChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView btnCommit;

  @NonNull
  public final DialogBottomCommonTitleBinding header;

  @NonNull
  public final RecyclerView rvTopic;

  private DialogSayTopicChooseBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView btnCommit, @NonNull DialogBottomCommonTitleBinding header, @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.header = header;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSayTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSayTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_say_topic_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSayTopicChooseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out of this block reports the exact view that
    // is missing.
    missingId: {
      id = R.id.btn_commit;
      MediumTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is stored as this nested binding, which is created before rv_topic is checked.
      DialogBottomCommonTitleBinding headerBinding = DialogBottomCommonTitleBinding.bind(header);

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      return new DialogSayTopicChooseBinding((LinearLayout) rootView, btnCommit, headerBinding, rvTopic);
    }
    // The name has the form package:id/rv_topic when the topic list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
