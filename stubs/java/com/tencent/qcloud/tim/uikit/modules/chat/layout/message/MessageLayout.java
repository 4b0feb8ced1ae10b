// Stand-in for TUIKit message list: one row per message, own messages on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * Never called in this stub, because its rows draw no avatar; TUIKit calls it when a
         * user's avatar is tapped.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private IOnCustomMessageDrawListener drawListener;
    private Drawable leftBubble, rightBubble;
    private int avatarRadius, fontSize = 14, leftColor = 0xff333333, rightColor = 0xff333333;

    public MessageLayout(Context context) { this(context, null); }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<MessageCustomHolder>() {
            @Override
            public MessageCustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.setPadding(24, 12, 24, 12);
                return new MessageCustomHolder(row);
            }

            @Override
            public void onBindViewHolder(MessageCustomHolder h, int position) { bind(h, position); }

            @Override
            public int getItemCount() { return data.size(); }
        });
    }

    private void bind(MessageCustomHolder h, int position) {
        MessageInfo info = data.get(position);
        ((LinearLayout) h.itemView).setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        h.msgContentFrame.removeAllViews();
        if (info.getElement() instanceof TIMCustomElem && drawListener != null) drawListener.onDraw(h, info);
        if (info.getElement() instanceof TIMImageElem) {
            ImageView iv = new ImageView(getContext());
            iv.setImageBitmap(BitmapFactory.decodeFile(((TIMImageElem) info.getElement()).getPath()));
            iv.setAdjustViewBounds(true);
            iv.setMaxWidth(400);
            h.msgContentFrame.addView(iv);
        }
        if (h.msgContentFrame.getChildCount() == 0) {
            TextView tv = new TextView(getContext());
            tv.setText(String.valueOf(info.getExtra()));
            tv.setTextSize(fontSize);
            tv.setTextColor(info.isSelf() ? rightColor : leftColor);
            Drawable bubble = info.isSelf() ? rightBubble : leftBubble;
            if (bubble != null && bubble.getConstantState() != null) tv.setBackground(bubble.getConstantState().newDrawable().mutate());
            tv.setPadding(24, 16, 24, 16);
            h.msgContentFrame.addView(tv);
        }
        h.msgContentFrame.setOnLongClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onMessageLongClick(v, h.getBindingAdapterPosition() + 1, info);
            return true;
        });
    }

    public void setMessages(List<MessageInfo> list) {
        data.clear();
        data.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    public void addMessage(MessageInfo info) {
        data.add(info);
        getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    private void scrollToEnd() { if (!data.isEmpty()) scrollToPosition(data.size() - 1); }

    /** Menu for the message at {@code index}: copy (text only) and delete. */
    public void showItemPopMenu(int index, MessageInfo info, View anchor) {
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        if (info.getElement() instanceof TIMTextElem) menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 0, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", ((TIMTextElem) info.getElement()).getText()));
            } else {
                info.getTimMessage().remove();
                data.remove(info);
                getAdapter().notifyDataSetChanged();
            }
            return true;
        });
        menu.show();
    }

    public void setOnItemClickListener(OnItemClickListener l) { itemClickListener = l; }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener l) { drawListener = l; }

    /**
     * The radius is only stored, and no row here shows an avatar, so it changes nothing; TUIKit
     * uses it to round avatar corners.
     */
    public void setAvatarRadius(int radius) { avatarRadius = radius; }

    public void setLeftBubble(Drawable d) { leftBubble = d; }

    public void setRightBubble(Drawable d) { rightBubble = d; }

    public void setChatContextFontSize(int size) { fontSize = size; }

    public void setLeftChatContentFontColor(int color) { leftColor = color; }

    public void setRightChatContentFontColor(int color) { rightColor = color; }
}
