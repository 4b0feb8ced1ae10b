// Stand-in for Getui vendor-channel bridge: payloads go to the app's GTIntentService, tokens are kept.
package com.igexin.assist.action;

import android.content.Context;
import android.content.Intent;
import com.igexin.assist.MessageBean;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import java.nio.charset.StandardCharsets;

public class MessageManger {
    private static final MessageManger INSTANCE = new MessageManger();

    public static MessageManger getInstance() { return INSTANCE; }

    public void addMessage(MessageBean bean) {
        Context c = bean.getContext();
        if ("payload".equals(bean.getMessageType()))
            PushManager.getInstance().sendToService(c, new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, bean.getStringMessage().getBytes(StandardCharsets.UTF_8)));
        else if ("token".equals(bean.getMessageType()))
            c.getSharedPreferences("getui", Context.MODE_PRIVATE).edit().putString("vendor_token", bean.getStringMessage()).apply();
    }
}
