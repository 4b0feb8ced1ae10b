/*
 * Gives typed access to the message_chat_goods_dialog views: a LinearLayout root with an included
 * header, a SmartRefreshLayout and a RecyclerView. bind looks these up in that order and stops at
 * the first missing one. The header is wrapped in its own LayoutNormalHeaderDialogBinding, so its
 * inner views are reached through layoutHeader rather than through this class. inflate reads the
 * layout and passes its root to bind.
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
import com.midevan.nbgys.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageChatGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNormalHeaderDialogBinding layoutHeader;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MessageChatGoodsDialogBinding(@NonNull LinearLayout rootView, @NonNull LayoutNormalHeaderDialogBinding layoutHeader, @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, since the root is
    // added to it next.
    View root = inflater.inflate(R.layout.message_chat_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatGoodsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is first found as a plain View and then handed to the header binding, which
      // looks up its own children; the null check here covers only the include itself.
      id = R.id.layout_header;
      View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }
      LayoutNormalHeaderDialogBinding layoutHeader = LayoutNormalHeaderDialogBinding.bind(layoutHeaderView);

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // If this lookup fails, the header binding already built is dropped and the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MessageChatGoodsDialogBinding((LinearLayout) rootView, layoutHeader, mSmartRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
