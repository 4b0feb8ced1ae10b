// Stand-in for TUIKit conversation view: lists the IM stand-in's conversations.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import java.util.List;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout list;

    public ConversationLayout(Context context) { this(context, null); }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initDefault() { loadConversation(); }

    public ConversationListLayout getConversationList() { return list; }

    @SuppressWarnings("unchecked")
    public void loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override public void onSuccess(Object data) {
                list.data.clear();
                list.data.addAll((List<ConversationInfo>) data);
                list.getAdapter().notifyDataSetChanged();
            }

            @Override public void onError(String module, int errCode, String errMsg) { }
        });
    }

    public void deleteConversation(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().deleteConversation(info.getId(), info.isGroup());
        list.data.remove(info);
        list.getAdapter().notifyDataSetChanged();
    }
}
