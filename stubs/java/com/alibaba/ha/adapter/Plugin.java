// Stand-in for AliHa (EMAS APM) plugin names.
package com.alibaba.ha.adapter;

public enum Plugin { apm, networkmonitor, crashreporter, tlog }
