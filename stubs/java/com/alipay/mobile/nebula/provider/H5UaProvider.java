// Stand-in for mPaaS Nebula user-agent hook.
package com.alipay.mobile.nebula.provider;

public interface H5UaProvider {
    String getUa(String defaultUa);
}
