// Stand-in for the mPaaS service registry: services are present once the framework is initialised.
package com.alipay.mobile.framework;

import java.util.HashMap;
import java.util.Map;

public class MicroApplicationContext {
    private final Map<String, Object> services = new HashMap<>();

    public Object findServiceByInterface(String name) { return services.get(name); }

    public void registerService(String name, Object service) { services.put(name, service); }

    /** The stand-in ships no bundles, so there is nothing to load. */
    public void loadBundle(String bundleName) { }
}
