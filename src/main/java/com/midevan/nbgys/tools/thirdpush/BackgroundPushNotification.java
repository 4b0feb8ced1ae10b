/*
 * Turns a received IM message into a local notification: the constructor draws title, text, sound,
 * extension bytes and conversation details from a TIMMessage, and doNotify posts them through
 * NotificationManager. The constructor marks the object valid only for C2C or group conversations
 * whose offline push settings, if present, are enabled, and isValid reports that outcome. The
 * extension bytes drive routing: when they parse as a PushInfo of type 7 the notification goes to
 * an order channel with its own sound, and a sender of adminpush gets a tap that goes through
 * BackgroundPushReceiver instead of opening the chat directly.
 */
package com.midevan.nbgys.tools.thirdpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.midevan.common.utils.ALog;
import com.midevan.common.utils.GsonUtils;
import com.midevan.nbgys.R;
import com.midevan.nbgys.ui.message.activity.ChatActivity;
import com.midevan.nbgys.ui.message.data.PushInfo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.log.QLog;
import com.tencent.liteav.demo.beauty.utils.BeautyUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class BackgroundPushNotification {
    /**
     * Static fallback sounds shared by every instance; the constructor uses them only when the
     * offline push settings supplied no sound.
     */
    public static Uri globleC2CRemindSound;
    public static Uri globleGroupRemindSound;
    private final String TAG = "BackgroundPushNotification";

    private String title;
    private String content;
    private byte[] ext;
    private Uri sound;


    /**
     * Raw value of the message's receive flag; getGroupReceiveMsgOpt maps it back to an enum
     * constant.
     */
    private long opt = 0;
    /* 以下是会话信息 */
    private TIMConversationType conversationType;  // 会话类型
    private String groupName;  // title
    private String conversationId; // 单聊对方 id 或群 id

    /* 以下是发送人信息 */
    private String senderIdentifier;
    private String senderNickName;

    /**
     * Stays false unless the message constructor runs to its end; the no-argument constructor
     * leaves it false.
     */
    private boolean isValid = false;


    public BackgroundPushNotification() {

    }

    public BackgroundPushNotification(Context context, TIMMessage message) {
        TIMConversationType type = message.getConversation().getType();
        // Only C2C and group messages produce a notification; any other conversation type leaves
        // the object invalid and stops here.
        if ((type == TIMConversationType.C2C) || (type == TIMConversationType.Group)) {
            // 群 c2c 类型
        } else {
            isValid = false;
            ALog.e("toString:" + toString());
            return;
        }

        String descr = null;
        // Offline push settings come first: a disabled setting rejects the message, otherwise its
        // sound, ext, description and Android title seed the fields that later steps fill only
        // when still empty.
        TIMMessageOfflinePushSettings pushSetting = message.getOfflinePushSettings();
        if (pushSetting != null) {
            ALog.e("has offline push setting ");
            if (!pushSetting.isEnabled()) {
                isValid = false;
                return;
            }
            setSound(pushSetting.getAndroidSettings().getSound());
            setExt(pushSetting.getExt());
            descr = pushSetting.getDescr();
            title = pushSetting.getAndroidSettings().getTitle();
            if (pushSetting.getExt() != null) {
                ALog.e("has offline push setting ext:" + new String(pushSetting.getExt()));
            } else {
                ALog.e("has offline push setting ext: null ");
            }
            ALog.e("has offline push setting descr:" + "  " + descr);
        }

        setGroupReceiveMsgOpt(message.getRecvFlag().getValue());

        setConversationType(message.getConversation().getType());

        setConversationId(message.getConversation().getPeer());

        String sender = message.getSender();
        if (!TextUtils.isEmpty(sender)) {
            setSenderIdentifier(sender);
        }

        String senderNickName = message.getSenderNickname();
        if (!TextUtils.isEmpty(senderNickName)) {
            setSenderNickName(senderNickName);
        }

        //判断群名备注
        if (message.getSenderGroupMemberProfile() != null) {
            // A non-empty group name card replaces the nickname set just above; an empty one is
            // ignored by setSenderNickName, so the nickname stays.
            String senderNameCard = message.getSenderGroupMemberProfile().getNameCard();
            if (!TextUtils.isEmpty(senderNameCard)) {
                setSenderNickName(senderNameCard);
            }
        }

        String msgContent = "";
        // Title fallback chain: push-setting title, then the sender nickname for C2C or the group
        // peer id for groups, then conversationId. Group content is prefixed with the sender's
        // name, or the sender id when no name is known.
        if (conversationType == TIMConversationType.C2C) {
            if (TextUtils.isEmpty(title))
                setTitle(this.senderNickName);
        } else {
            setGroupName(message.getConversation().getPeer());
            if (TextUtils.isEmpty(title))
                setTitle(this.groupName);
            String senderName = this.senderNickName;
            if (TextUtils.isEmpty(senderName)) {
                senderName = senderIdentifier;
            }
            msgContent = senderName + ": ";
        }

        //设置推送标题
        if (TextUtils.isEmpty(title)) {
            setTitle(conversationId);
        }

        // 没有设置离线消息则使用默认的描述方式
        if (!TextUtils.isEmpty(descr)) {
            msgContent += descr;
        } else {
            //设置消息内容
            TIMElem elem;
            // Without a push description, each element is appended in order: text as-is, media as
            // bracketed placeholders, location as a placeholder plus its description; a group
            // message from Ann with one text element hi becomes "Ann: hi". Element types not
            // listed add nothing.
            for (int i = 0; i < message.getElementCount(); i++) {
                elem = message.getElement(i);
                TIMElemType elemType = elem.getType();
                if (elemType == TIMElemType.Sound) {
                    msgContent += "[语音]";
                } else if (elemType == TIMElemType.File) {
                    msgContent += "[文件]";
                } else if (elemType == TIMElemType.Text) {
                    msgContent += ((TIMTextElem) elem).getText();
                } else if (elemType == TIMElemType.Image) {
                    msgContent += "[图片]";
                } else if (elemType == TIMElemType.Face) {
                    msgContent += "[表情]";
                } else if (elemType == TIMElemType.Custom) {
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                    if (!TextUtils.isEmpty(customElem.getDesc())) {
                        msgContent += "[" + customElem.getDesc() + "]";
                    }
                    ALog.e(" custom elem  desc:" + customElem.getDesc() + "");
                    if (customElem.getExt() != null) {
                        ALog.e(" custom elem  ext:" + new String(customElem.getExt()));
                    }
                    // A custom element's ext is used only when the push settings gave none; with
                    // several custom elements the first non-empty ext wins.
                    if (ext == null || ext.length == 0)
                        setExt(customElem.getExt());
                } else if (elemType == TIMElemType.Location) {
                    msgContent += "[位置信息]" + ((TIMLocationElem) elem).getDesc();
                } else if (elemType == TIMElemType.Video) {
                    msgContent += "[视频]";
                }
            }
        }
        //设置消息内容
        setContent(msgContent);

        // 设置消息提示音
        // 离线消息有设置消息提示音则使用离线的，否则用内置的
        if (getSound() == null) {
            // The global sounds apply only when no push-setting sound was set above.
            if (conversationType == TIMConversationType.C2C && globleC2CRemindSound != null) {
                setSound(globleC2CRemindSound);
            } else if (conversationType == TIMConversationType.Group && globleGroupRemindSound != null) {
                setSound(globleGroupRemindSound);
            }
        }
        // Reached only after every field has been filled, so a valid object always has its title
        // and content decided.
        setIsValid(true);
        ALog.e("toString:" + toString());
    }

    public Uri getSound() {
        return sound;
    }

    /**
     * Null is ignored so a later call cannot clear a sound already chosen; setExt and the sender
     * setters behave the same way, the latter also ignoring empty strings.
     */
    public void setSound(Uri sound) {
        if (sound != null) {
            this.sound = sound;
        }
    }

    public boolean isValid() {
        return isValid;
    }

    void setIsValid(boolean f) {
        isValid = f;
    }

    /**
     * Returns an empty string instead of null so the notification builder and chatInfo always get
     * text.
     */
    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns an empty array instead of null, so new String(getExt()) yields an empty string
     * rather than throwing.
     */
    public byte[] getExt() {
        if (ext == null) {
            return "".getBytes();
        }
        return ext;
    }

    public void setExt(byte[] ext) {
        if (ext != null) {
            this.ext = ext;
        }
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    void setConversationType(TIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getConversationId() {
        return conversationId;
    }

    //为用户资料，群id, 系统消息三种类型的会话
    void setConversationId(String id) {
        conversationId = id;
    }

    public String getSenderIdentifier() {
        return senderIdentifier;
    }

    void setSenderIdentifier(String senderIdentifier) {
        if (!TextUtils.isEmpty(senderIdentifier)) {
            this.senderIdentifier = senderIdentifier;
        }
    }


    public String getSenderNickName() {
        return senderNickName;
    }

    void setSenderNickName(String senderNickName) {
        if (!TextUtils.isEmpty(senderNickName)) {
            this.senderNickName = senderNickName;
        }
    }

    /**
     * Finds the enum constant whose value equals opt; an unmatched value falls back to
     * ReceiveAndNotify.
     */
    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        TIMGroupReceiveMessageOpt[] opts = TIMGroupReceiveMessageOpt.values();
        for (TIMGroupReceiveMessageOpt timGroupReceiverStatus : opts) {
            if (timGroupReceiverStatus.getValue() == this.opt) {
                return timGroupReceiverStatus;
            }
        }
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    void setGroupReceiveMsgOpt(long opt) {
        this.opt = opt;
    }

    public String getGroupName() {
        return groupName;
    }

    void setGroupName(String name) {
        groupName = name;
    }

    public void doNotify(Context context) {
        QLog.i(TAG, "notification: " + toString());
        final NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            QLog.e(TAG, "get NotificationManager failed");
            return;
        }
        String channelId;
        NotificationCompat.Builder mBuilder;
        NotificationChannel notificationChannel;
        //通知提醒
        if (isOrderReceiveMsg()) {
            channelId = "订单消息";
            mBuilder = new NotificationCompat.Builder(context, channelId);
            notificationChannel = new NotificationChannel(channelId, "订单", NotificationManager.IMPORTANCE_DEFAULT);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            notificationChannel.setSound(Uri.parse("android.resource://" + BeautyUtils.getPackageName() + "/2131820562"), attributes);
        } else {
            channelId = "FakeNotification";
            mBuilder = new NotificationCompat.Builder(context, channelId);
            notificationChannel = new NotificationChannel(channelId, "聊天", NotificationManager.IMPORTANCE_HIGH);
        }
        notificationManager.createNotificationChannel(notificationChannel);
        // 通知提醒
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                .setTicker("收到一条新消息");
        // The literal title adminpush is replaced before the title is used both as the
        // notification title and as chatInfo's chat name.
        if ("adminpush".equals(getTitle())) {
            setTitle("你有一条新消息");
        }
        mBuilder.setContentTitle(getTitle())//设置通知栏标题
                .setContentText(getContent())
                .setSmallIcon(R.mipmap.launcher)
                .setAutoCancel(true) // 设置这个标志当用户单击面板就可以让通知将自动取消
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(getConversationType());
        chatInfo.setId(getConversationId());
        chatInfo.setChatName(getTitle());
        PendingIntent pendingIntent;
        int flags;
        // On SDK 31 and above the PendingIntent is created immutable; earlier versions update an
        // existing matching PendingIntent.
        if (Build.VERSION.SDK_INT >= 31)//Android 12
        {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Admin pushes route the tap through BackgroundPushReceiver, carrying the sender id and
        // ext as a string so it can choose a page; other messages open ChatActivity directly with
        // chatInfo.
        if ("adminpush".equals(getSenderIdentifier())) {
            Intent intent = new Intent(context, BackgroundPushReceiver.class);
            intent.setAction(BackgroundPushReceiver.ACTION_ONCLICK);

            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("id", getSenderIdentifier());
            if (getExt() != null) {
                ALog.e("ext:" + new String(getExt()));
                intent.putExtra("ext", new String(getExt()));
            }
            // The uptimeMillis request code differs between calls, so each notification keeps its
            // own PendingIntent instead of sharing an earlier one.
            pendingIntent = PendingIntent.getBroadcast(context, (int) SystemClock.uptimeMillis(), intent, flags);

        } else {


            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(context, (int) SystemClock.uptimeMillis(), intent, flags);
        }
        mBuilder.setContentIntent(pendingIntent);
        Notification notification = mBuilder.build();
        // Each category uses a fixed tag and id, so a new notification replaces the previous one
        // of the same category rather than stacking.
        if (isOrderReceiveMsg()) {
            notificationManager.notify("order", 530, notification);
        } else {
            notificationManager.notify("im", 521, notification);
        }

    }

    /**
     * Parses ext as PushInfo JSON and returns true only for type 7; a parse exception or null
     * result gives false.
     */
    public boolean isOrderReceiveMsg() {
        if (getExt() == null) {
            return false;
        }
        try {
            PushInfo pushInfo = GsonUtils.fromJson(new String(getExt()), PushInfo.class);
            if (pushInfo == null) {
                return false;
            }
            return pushInfo.getType() == 7;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return "title: " + title + "|content: " + content + "|sid: "
                + conversationId + "|sender: " + senderIdentifier + "|senderNick: "
                + senderNickName + "|isValid: " + isValid;
    }
}
