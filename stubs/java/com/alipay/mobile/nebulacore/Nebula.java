// Stand-in for mPaaS Nebula core entry.
package com.alipay.mobile.nebulacore;

import com.alipay.mobile.nebula.provider.H5ProviderManager;

public class Nebula {
    private static final H5ProviderManager PROVIDERS = new H5ProviderManager();

    public static H5ProviderManager getProviderManager() { return PROVIDERS; }
}
