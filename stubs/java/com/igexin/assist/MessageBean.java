// Stand-in for Getui vendor-channel message ("payload" or "token").
package com.igexin.assist;

import android.content.Context;

public class MessageBean {
    private final Context context;
    private final String messageType, stringMessage;
    private String messageSource;

    public MessageBean(Context context, String messageType, String stringMessage) {
        this.context = context;
        this.messageType = messageType;
        this.stringMessage = stringMessage;
    }

    public Context getContext() { return context; }

    public String getMessageType() { return messageType; }

    public String getStringMessage() { return stringMessage; }

    public void setMessageSource(String source) { messageSource = source; }
}
