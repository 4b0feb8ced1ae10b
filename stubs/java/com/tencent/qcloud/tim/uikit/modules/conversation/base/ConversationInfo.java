// Stand-in for TUIKit conversation list item.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private String id, title, lastText = "";
    private boolean group;
    private int type = 1, unRead;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public boolean isGroup() { return group; }

    public void setGroup(boolean group) { this.group = group; }

    /**
     * Always 1 here, since the stub has no setter for the type; TUIKit's class lets callers set
     * it.
     */
    public int getType() { return type; }

    public int getUnRead() { return unRead; }

    public void setUnRead(int unRead) { this.unRead = unRead; }

    public String getLastText() { return lastText; }

    public void setLastText(String lastText) { this.lastText = lastText; }
}
