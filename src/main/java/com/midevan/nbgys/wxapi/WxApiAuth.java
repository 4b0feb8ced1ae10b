package com.midevan.nbgys.wxapi;

import android.content.Context;

import com.midevan.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信授权的封装类: asks WeChat for an auth code; the answer comes back to WXEntryActivity, whose
 * transaction ("login" or "bind") tells what the code is for.
 */
public class WxApiAuth {
    private final IWXAPI api;

    private final Context context;

    public WxApiAuth(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void wxAuth(String transaction) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        req.transaction = transaction;
        api.sendReq(req);
    }
}
