// Stand-in for AliHa (EMAS APM / crash report): keeps plugins and config; nothing is reported anywhere.
package com.alibaba.ha.adapter;

import java.util.EnumSet;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final EnumSet<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private boolean openHttp;
    private AliHaConfig config;

    public static AliHaAdapter getInstance() { return INSTANCE; }

    public void openHttp(boolean open) { openHttp = open; }

    public void addPlugin(Plugin plugin) { plugins.add(plugin); }

    public boolean start(AliHaConfig config) {
        this.config = config;
        return config != null && config.application != null;
    }
}
