// Stand-in for mPaaS remote config service.
package com.alipay.mobile.base.config;

public interface ConfigService {
    String getConfig(String key);
}
