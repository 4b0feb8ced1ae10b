/*
 * Handles taps on admin push notifications posted by BackgroundPushNotification: after a
 * one-second delay it opens a notice page, a web page or the chat screen depending on the intent's
 * extras.
 */
package com.midevan.nbgys.tools.thirdpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.midevan.common.utils.ALog;
import com.midevan.common.utils.GsonUtils;
import com.midevan.nbgys.ui.message.activity.ChatActivity;
import com.midevan.nbgys.ui.message.activity.NoticeActivity;
import com.midevan.nbgys.ui.message.data.PushInfo;
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity;

import java.util.Map;

public class BackgroundPushReceiver extends BroadcastReceiver {
    public static final String ACTION_ONCLICK = "wsnb.background.push.notification.click";

    @Override
    public void onReceive(final Context context, final Intent intent) {

        ALog.e("BackgroundPushReceiver", "onReceive:" + intent);
        String action = intent.getAction();
        ALog.e("BackgroundPushReceiver", "onReceive  action:" + action);
        if (ACTION_ONCLICK.equals(action)) {
            // The Handler is bound to the looper of the thread running onReceive, and the captured
            // context and intent are used when it fires 1000 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    onPushClick(context, intent);
                }
            }, 1000);
        }
    }

    /**
     * 处理通知点击，按推送内容打开对应页面
     */
    private void onPushClick(Context context, Intent intent) {

        if ("adminpush".equals(intent.getStringExtra("id"))) {
            String jpushExt = intent.getStringExtra("ext");
            if (!TextUtils.isEmpty(jpushExt)) {

                PushInfo pushInfo = GsonUtils.fromJson(jpushExt, PushInfo.class);
                // Types 2 through 5 open NoticeActivity with the type minus one, so type 2 passes
                // 1 and type 5 passes 4; type 6 reads PushInfo's own ext as a JSON map and opens
                // its link value in the web view. Any other type does nothing.
                if (pushInfo != null && pushInfo.getType() > 1 && pushInfo.getType() < 6) {
                    Intent noticeIntent = new Intent(context, NoticeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", pushInfo.getType() - 1);
                    noticeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    noticeIntent.putExtras(bundle);
                    context.startActivity(noticeIntent);
                } else if (pushInfo != null && pushInfo.getType() == 6) {
                    Map maps = GsonUtils.fromJson(pushInfo.getExt(), Map.class);
                    AnChuWebViewActivity.openUrl(context, maps.get("link").toString(), false);
                }
            }
        } else {
            // Non-admin intents forward all their extras, chatInfo included, unchanged to
            // ChatActivity.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Intent chatIntent = new Intent(context, ChatActivity.class);
                chatIntent.putExtras(bundle);
                chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //这个是必须的，否则点击会没有触发
                context.startActivity(chatIntent);
            }
        }
    }
}
