/*
 * Receives Huawei HMS push callbacks and hands them to the MessageManger queue of the com.igexin
 * assist library: data payloads become payload MessageBeans tagged with source HW_, and new tokens
 * are saved under PUSH_TOKEN in SPUtils and forwarded as HW_ plus the token. Each callback catches
 * Throwable and only logs it, so no error leaves the service callback.
 */
package com.midevan.nbgys.tools.thirdpush;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.igexin.assist.MessageBean;
import com.igexin.assist.action.MessageManger;

public class HUAWEIPushReceiver extends HmsMessageService {
    public static final String TAG = "Assist_HW";

    @Override
    public void onMessageReceived(RemoteMessage receivedMessage) {
        try {
            if (receivedMessage == null) {
                Log.e("Assist_HW", "Received message entity is null!");
                return;
            }

            Log.i("Assist_HW", "Received payload");
            // A null or empty data payload is skipped, so nothing is queued for it.
            String payload_hw = receivedMessage.getData();
            if (!TextUtils.isEmpty(payload_hw)) {
                MessageBean data_payload = new MessageBean(this.getApplicationContext(), "payload", payload_hw);
                data_payload.setMessageSource("HW_");
                MessageManger.getInstance().addMessage(data_payload);
            }
        } catch (Throwable e) {
            Log.d("Assist_HW", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            Log.i("Assist_HW", "onNewToken :" + token);
            // The token is saved before the emptiness check, so an empty token still overwrites
            // PUSH_TOKEN; only a non-empty token is forwarded to MessageManger.
            SPUtils.getInstance().put("PUSH_TOKEN", token);
            LogUtils.d("pushdebug：  " + "PUSH_TOKEN1:  " + token);
            if (!TextUtils.isEmpty(token)) {
                MessageBean message = new MessageBean(this.getApplicationContext(), "token", "HW_" + token);
                MessageManger.getInstance().addMessage(message);
                SPUtils.getInstance().put("PUSH_TOKEN", token);
                LogUtils.d("pushdebug：  " + "var1:  " + token);
            }
        } catch (Throwable e) {
            Log.d("Assist_HW", String.valueOf(e.getMessage()));
            LogUtils.d("pushdebug：  " + "var3.getMessage():  " + e.getMessage());
        }
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        try {
            Log.i("Assist_HW", "onNewTokenAndBundle :" + token);
            SPUtils.getInstance().put("PUSH_TOKEN", token);
            LogUtils.d("pushdebug：  " + "PUSH_TOKEN2:  " + token);
            if (!TextUtils.isEmpty(token)) {
                MessageBean message = new MessageBean(this.getApplicationContext(), "token", "HW_" + token);
                MessageManger.getInstance().addMessage(message);
                SPUtils.getInstance().put("PUSH_TOKEN", token);
            }
        } catch (Throwable e) {
            Log.d("Assist_HW", String.valueOf(e.getMessage()));
        }
    }
}
