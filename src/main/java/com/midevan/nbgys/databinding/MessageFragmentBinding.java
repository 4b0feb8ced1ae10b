/*
 * Gives typed access to the message_fragment views: a LinearLayout root with a StatusLayout and a
 * ConversationLayout. inflate reads the layout and passes its root to bind. bind finds both views
 * by id, status_layout first, and builds the holder only when both are present. Otherwise it
 * throws, naming the first id not found.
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
import com.lishang.library.statuslayout.StatusLayout;
import com.midevan.nbgys.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class MessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ConversationLayout mConversationLayout;

  private MessageFragmentBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout statusLayout, @NonNull ConversationLayout mConversationLayout) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.mConversationLayout = mConversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent, which then must
    // not be null.
    View root = inflater.inflate(R.layout.message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.mConversationLayout;
      ConversationLayout mConversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConversationLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the root of this layout rather than
      // one of its children.
      return new MessageFragmentBinding((LinearLayout) rootView, statusLayout, mConversationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
