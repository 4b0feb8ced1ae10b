// Stand-in for Getui's receiving service: dispatches the client id and payloads to the subclass.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public static final String EXTRA_CID = "gt_cid", EXTRA_PAYLOAD = "gt_payload";

    public GTIntentService() { super("GTIntentService"); }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This stub passes only the client id and payload extras to the subclass, while the Getui
        // SDK also calls the pid, online-state, command and notification callbacks.
        if (intent == null) return;
        if (intent.hasExtra(EXTRA_CID)) onReceiveClientId(this, intent.getStringExtra(EXTRA_CID));
        if (intent.hasExtra(EXTRA_PAYLOAD)) onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage msg);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
