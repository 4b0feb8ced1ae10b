/*
 * Gives typed access to the message_chat_fragment views: a LinearLayout root holding a ChatLayout.
 * inflate reads the layout and hands its root to bind, which can also be used on a root inflated
 * elsewhere. bind throws unless the ChatLayout is found under the root.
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
import com.midevan.nbgys.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class MessageChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout mChatLayout;

  private MessageChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout mChatLayout) {
    this.rootView = rootView;
    this.mChatLayout = mChatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.message_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatFragmentBinding bind(@NonNull View rootView) {
    // With a single required view, a failure here always reports mChatLayout; the root is cast, so
    // it must be a LinearLayout.
    int id;
    missingId: {
      id = R.id.mChatLayout;
      ChatLayout mChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (mChatLayout == null) {
        break missingId;
      }

      return new MessageChatFragmentBinding((LinearLayout) rootView, mChatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
