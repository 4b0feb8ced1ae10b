// Stand-in for AliHa (EMAS APM) start configuration.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey, appVersion, appSecret, channel, userNick, rsaPublicKey;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
