/*
 * Holds one process-wide WeChat SDK handle and routes the results of share and login requests back
 * to callers. init must run first: it builds the instance, registers the app with WeChat and
 * registers a non-exported broadcast receiver. share and authLogin start requests and store their
 * listeners, with shares keyed by transaction id and a single auth listener. WXEntryActivity later
 * broadcasts ACTION_SHARE or ACTION_AUTH, and the receiver picks a listener callback by errCode.
 * Every static entry point dereferences instance, so calling one before init throws a
 * NullPointerException.
 */
package com.midevan.nbgys.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 微信API的管理类
 */
public class WXApiManager {

    /**
     * Both action strings must match the ones WXEntryActivity puts on its broadcasts.
     */
    public static final String ACTION_AUTH = "auth_action";

    public static final String ACTION_SHARE = "share_action";
    private static WXApiManager instance;

    private Context context;

    private IWXAPI api;

    /**
     * Static so WXEntryActivity can read them when it builds the token request; the constructor
     * sets them, so the latest init call wins.
     */
    public static String APP_ID;

    public static String APP_SECRET;

    private OnAuthListener onAuthListener;

    /**
     * Pending share callbacks keyed by transaction string; an entry is removed when its result
     * arrives, so each stored listener fires at most once.
     */
    private ConcurrentHashMap<String, OnShareListener> shares;


    public static void init(Context context, String APP_ID, String APP_SECRET) {
        // Each call builds a fresh instance, and later static calls use the newest one.
        instance = new WXApiManager(context, APP_ID, APP_SECRET);
    }


    private WXApiManager(Context context, String app_id, String app_secret) {

        this.APP_ID = app_id;

        this.context = context;

        this.APP_SECRET = app_secret;

        shares = new ConcurrentHashMap<>();

        // regToWx reads context and APP_ID, so it runs after they are assigned.
        regToWx();
    }

    /**
     * APP注册到微信客户端
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);

        // 将该app注册到微信
        api.registerApp(APP_ID);

        IntentFilter filter = new IntentFilter();
        // When this action arrives, the receiver registers the app with WeChat again.
        filter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        filter.addAction(ACTION_SHARE);
        filter.addAction(ACTION_AUTH);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, matching the package
        // WXEntryActivity sets on its intents.
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (TextUtils.isEmpty(action)) {
                    return;
                }
                switch (action) {
                    case "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP":
                        //将该app注册到微信
                        api.registerApp(APP_ID);
                        break;
                    case ACTION_SHARE:
                        String transaction = intent.getStringExtra("transaction");
                        // A missing errCode defaults to user-cancel, so a broadcast without one
                        // resolves as onCancel, never as success.
                        int errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
                        String errStr = intent.getStringExtra("errStr");
                        if (errStr == null) {
                            errStr = "分享失败";
                        }
                        // Removing the entry rather than reading it drops the listener once its
                        // result is delivered; a transaction with no stored listener is ignored.
                        OnShareListener shareListener = shares.remove(transaction);
                        if (shareListener != null) {
                            switch (errCode) {
                                case BaseResp.ErrCode.ERR_OK:
                                    //-2:用户取消   0:用户同意
                                    shareListener.onSuccess();
                                    break;
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    shareListener.onCancel();
                                    break;
                                default:
                                    //-4:用户拒绝出错       -5:微信不支持   -1:失败
                                    shareListener.onError(errCode, errStr);
                                    break;
                            }
                        }
                        break;
                    // Auth results go to the listener most recently set by authLogin; it is not
                    // cleared after it fires.
                    case ACTION_AUTH:
                        if (onAuthListener != null) {
                            String data = intent.getStringExtra("data");
                            // errCode and errStr reuse the variables declared in the share case,
                            // because all cases share one switch scope; unlike the share case,
                            // errStr may stay null here.
                            errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
                            errStr = intent.getStringExtra("errStr");
                            switch (errCode) {
                                case BaseResp.ErrCode.ERR_OK:
                                    // On success, data holds the user-info JSON that
                                    // WXEntryActivity fetched.
                                    onAuthListener.onSuccess(data);
                                    break;
                                case BaseResp.ErrCode.ERR_USER_CANCEL:
                                    onAuthListener.onCancel();
                                    break;
                                default:
                                    onAuthListener.onError(errCode, errStr);
                                    break;
                            }
                        }
                        break;
                }
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * 使用Intent才调起本应用的第一时间通话此方法
     *
     * @param intent   intent
     * @param handleCB handleCB
     */
    public static void handleIntent(Intent intent, IWXAPIEventHandler handleCB) {
        // The SDK parses the intent and calls onReq or onResp on handleCB.
        instance.api.handleIntent(intent, handleCB);
    }

    /**
     * 微信分享，记得{@link #handleIntent(Intent, IWXAPIEventHandler)}
     *
     * @param info   分享内容
     * @param target 目标对象(建议传WxApiShare.WXSceneSession,WXSceneTimeline,WXSceneFavorite)
     */
    public static void share(int target, WxApiShare.ShareInfo info, OnShareListener listener) {
        // WxApiShare returns "-1" or "0" as failure markers, and otherwise a transaction id of the
        // form type_millis.
        String transaction = new WxApiShare(instance.api, instance.context).share(target, info);
        if ("-1".equals(transaction)) {
            if (listener != null) {
                // -10 and -11 are local codes reported synchronously, before any round trip to
                // WeChat.
                listener.onError(-10, "未安装微信");
            }
        } else if ("0".equals(transaction)) {
            if (listener != null) {
                listener.onError(-11, "该分享暂不支持");
            }
        } else {
            // The transaction id links the later ACTION_SHARE broadcast back to this listener.
            instance.shares.put(transaction, listener);
        }
    }

    /**
     * 授权微信登录，请记住{@link #handleIntent(Intent, IWXAPIEventHandler)}
     */
    public static void authLogin(OnAuthListener onAuthListener) {
        WxApiAuth auth = new WxApiAuth(instance.api, instance.context);
        // Stored before the request starts so the receiver can find it; a newer authLogin call
        // replaces it.
        instance.onAuthListener = onAuthListener;
        // "login" and "bind" are the same strings WXEntryActivity switches on in the response
        // transaction.
        auth.wxAuth("login");
    }

    /**
     * 绑定微信，请记住{@link #handleIntent(Intent, IWXAPIEventHandler)}
     */
    public static void bindWx() {
        WxApiAuth auth = new WxApiAuth(instance.api, instance.context);
        // No listener is set here: a successful bind is handed to MessageSettingActivity by
        // WXEntryActivity instead of being broadcast, while failures still reach whichever auth
        // listener was last set.
        auth.wxAuth("bind");
    }

    public interface OnShareListener {
        void onSuccess();

        void onCancel();

        void onError(int code, String errMsg);
    }

    public interface OnAuthListener {
        void onSuccess(String data);

        void onCancel();

        void onError(int code, String errMsg);
    }
}
