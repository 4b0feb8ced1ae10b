// Stand-in for TUIKit conversation list: tap opens, long press asks to delete.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo info);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position, ConversationInfo info);
    }

    final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemDeleteListener deleteListener;

    public ConversationListLayout(Context context) { this(context, null); }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.setPadding(32, 24, 32, 24);
                row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                row.addView(new UnreadCountTextView(parent.getContext()));
                return new ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(ViewHolder h, int position) {
                ConversationInfo info = data.get(position);
                ViewGroup row = (ViewGroup) h.itemView;
                ((TextView) row.getChildAt(0)).setText(info.getTitle() + "\n" + info.getLastText());
                TextView unread = (TextView) row.getChildAt(1);
                unread.setText(String.valueOf(info.getUnRead()));
                unread.setVisibility(info.getUnRead() > 0 ? VISIBLE : GONE);
                row.setOnClickListener(v -> { if (clickListener != null) clickListener.onItemClick(v, h.getBindingAdapterPosition(), info); });
                row.setOnLongClickListener(v -> {
                    if (deleteListener != null) deleteListener.onItemDelete(v, h.getBindingAdapterPosition(), info);
                    return true;
                });
            }

            @Override
            public int getItemCount() { return data.size(); }
        });
    }

    public void setOnItemClickListener(OnItemClickListener l) { clickListener = l; }

    public void setOnItemDeleteListener(OnItemDeleteListener l) { deleteListener = l; }
}
