/*
 * One chat message: sender name, text, numeric type, a flag for the local user's own messages, and
 * a sender ID. equals and hashCode compare only type, isSelf, sender name and content, so such
 * entities can be matched or de-duplicated.
 */
package com.midevan.nbgys.ui.live_new.live_sdk.ui.msg;

public class TCChatEntity {

    public String grpSendName;
    public String content;
    public int type;

    public boolean isSelf;
    public String userId;

    /**
     * Returns "" rather than null. equals still compares the raw field, so a null name and ""
     * count as different.
     */
    public String getSenderName() {
        if (grpSendName == null) {
            return "";
        }
        return grpSendName;
    }

    public void setSenderName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String context) {
        this.content = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TCChatEntity)) return false;

        TCChatEntity entity = (TCChatEntity) obj;
        if (this.getType() != entity.getType()) return false;
        if (isSelf != entity.isSelf) return false;
        if (grpSendName != null ? !grpSendName.equals(entity.grpSendName) : entity.grpSendName != null)
            return false;

        return this.getContent() != null ? this.getContent().equals(entity.getContent()) : entity.getContent() == null;
    }

    @Override
    public int hashCode() {
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getType();
        result = 31 * result + (isSelf ? 100 : 10);
        return result;
    }

}
