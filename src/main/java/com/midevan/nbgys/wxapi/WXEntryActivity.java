/*
 * Activity that WeChat launches with the outcome of a share or auth request. Each incoming intent
 * goes to WXApiManager.handleIntent, and onResp routes the result by type. Share results are
 * rebroadcast as ACTION_SHARE. Auth errors are rebroadcast as ACTION_AUTH; a bind forwards the
 * code to MessageSettingActivity. A login runs a two-step HTTP chain, exchanging the code for an
 * access token and then the token for user info, and broadcasts the final JSON. Sending a result
 * or starting the bind screen finishes the activity.
 */
package com.midevan.nbgys.wxapi;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.midevan.nbgys.ui.mine.activity.MessageSettingActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * Created only on the login path by initClient and null otherwise, hence the null check in
     * onDestroy.
     */
    private OkHttpClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent instead of the one that
        // created the activity.
        setIntent(intent);
        WXApiManager.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq", "transaction:" + baseReq.transaction
                + " openId:" + baseReq.openId
                + " type:" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "transaction:" + baseResp.transaction
                + " openId:" + baseResp.openId
                + " type:" + baseResp.getType()
                + " errCode:" + baseResp.errCode
                + " errStr:" + baseResp.errStr);
        // Responses of any other type are only logged and leave the activity open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                //授权调用
                onAuthLogin(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //分享后调用
                onShareResp(baseResp);
                break;
        }
    }

    /**
     * 微信授权登录后调用
     */
    private void onAuthLogin(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL://-2
                sendAuthMsg(BaseResp.ErrCode.ERR_USER_CANCEL, "授权取消", null);
                break;
            case BaseResp.ErrCode.ERR_OK://0产生了实质性数据的交换 同意
                // The transaction string tells a login from a bind; any other value sends no
                // result and leaves the activity open.
                switch (baseResp.transaction) {
                    case "login":
                        getAccessToken(baseResp);
                        break;
                    case "bind":
                        bindWx(baseResp);
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://-4可能是用户不同意或者给APP权限的问题
                sendAuthMsg(BaseResp.ErrCode.ERR_AUTH_DENIED,"授权被拒绝了",null);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://-5,发生的错误(不支持错误) 微信不支持
                sendAuthMsg(BaseResp.ErrCode.ERR_UNSUPPORT,"不支持错误",null);
                break;
            default://未知错误
                // Every unlisted code is reported as -6, the same value the network and API
                // failures below use.
                sendAuthMsg(-6, "未知错误", null);
                break;
        }
    }

    private void getAccessToken(BaseResp baseResp) {
        // The cast holds because this method is only reached for COMMAND_SENDAUTH responses.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        //获取授权用户信息
        initClient();
        // Exchanges the one-time authorization code for an access token and openid at WeChat's
        // OAuth endpoint.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WXApiManager.APP_ID
                + "&secret=" + WXApiManager.APP_SECRET
                + "&code=" + resp.code
                + "&grant_type=authorization_code";
        get(url, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                sendAuthMsg(-6, handleException(e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String s = response.body().string();
                    // The API can answer HTTP 200 with an error body, so the text is checked for
                    // both errcode and errmsg keys, and the raw body is passed on as data.
                    if (s.contains("errcode") && s.contains("errmsg")) {
                        sendAuthMsg(-6, "access_token", s);
                    } else {
                        // getUserInfo parses the token response and issues the second request from
                        // this OkHttp callback thread.
                        getUserInfo(s);
                    }

                } else {
                    // A non-2xx status puts the HTTP code into errStr and sends an empty string as
                    // data.
                    sendAuthMsg(-6, "服务器请求失败,错误码:" + response.code(), "");
                }
            }
        });
    }

    private void getUserInfo(String json) {
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        // Uses the access_token and openid from the first response to fetch the user profile.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + jsonObject.get("access_token").getAsString()
                + "&openid=" + jsonObject.get("openid").getAsString();
        get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendAuthMsg(-6, handleException(e), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String s = response.body().string();
                    if (s.contains("errcode") && s.contains("errmsg")) {
                        sendAuthMsg(-6, "user_info", s);
                    } else {
                        // Only this path reports errCode 0; the profile JSON becomes the argument
                        // to OnAuthListener.onSuccess.
                        sendAuthMsg(0, "success", s);
                    }
                } else {
                    sendAuthMsg(-6, "服务器请求失败,错误码:" + response.code(), "");
                }
            }
        });


    }

    /**
     * Only the onFailure callbacks call this, passing OkHttp IOExceptions. Types are checked in
     * order and the first match wins; anything unmatched falls back to the exception's own
     * message.
     */
    private String handleException(Throwable e) {
        String data = null;
        if (e instanceof HttpException) {
            data = "服务器请求失败,错误码:" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer
                || e instanceof NotSerializableException
                || e instanceof ParseException) {
            data = "数据解析错误";
        } else if (e instanceof ClassCastException) {
            data = "类型转换错误";
        } else if (e instanceof ConnectException) {
            data = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            data = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            data = "网络连接超时";
        } else if (e instanceof SocketTimeoutException) {
            data = "网络连接超时";
        } else if (e instanceof UnknownHostException) {
            data = "无法解析该域名";
        } else if (e instanceof NullPointerException) {
            data = "数据为空";
        } else {
            data = "未知错误：" + e.getMessage();
        }
        return data;
    }

    private void get(String url, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue runs the call asynchronously, so the callbacks arrive on an OkHttp worker
        // thread, not the main thread.
        client.newCall(request).enqueue(callback);
    }

    /**
     * Called once per getAccessToken before the first request; getUserInfo reuses the same client
     * and its 10-second read and write timeouts.
     */
    private void initClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // 请求地址中含有secret和code，不写入日志
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * 在这里进行广播授权，广播接收处理在{@link WXApiManager}
     *
     * @param errCode errCode
     * @param errStr  errStr
     * @param data    data
     */
    public void sendAuthMsg(int errCode, String errStr, String data) {
        Intent intent = new Intent(WXApiManager.ACTION_AUTH);
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", errCode);
        intent.putExtra("errStr", errStr);
        intent.putExtra("data", data);
        // setPackage keeps the broadcast inside this app, pairing with the non-exported receiver
        // in WXApiManager; in the login chain this runs on an OkHttp thread.
        sendBroadcast(intent);
        finish();
    }

    private void onShareResp(BaseResp baseResp) {
        // errStr may be null here; the receiver substitutes a default failure message.
        Intent intent = new Intent(WXApiManager.ACTION_SHARE);
        intent.setPackage(getPackageName());
        intent.putExtra("transaction", baseResp.transaction);//请求唯一标识
        intent.putExtra("errCode", baseResp.errCode);//微信的错误码
        intent.putExtra("errStr", baseResp.errStr);//微信的错误
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (client != null) {
            // cancelAll aborts queued and running token or user-info calls; in OkHttp a cancelled
            // enqueued call reports through its onFailure callback.
            client.dispatcher().cancelAll();
        }
    }

    /**
     * The code is not exchanged here: the raw authorization code goes to MessageSettingActivity,
     * and no broadcast is sent.
     */
    private void bindWx(BaseResp baseResp) {

        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        String code = resp.code;
        Intent intent = new Intent(this, MessageSettingActivity.class);
        intent.putExtra("code", code);
        startActivity(intent);
        finish();

    }
}
