// Stand-in for mPaaS logging factory.
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LoggerFactory {
    private static final TraceLogger TRACE = new TraceLogger();

    public static TraceLogger getTraceLogger() { return TRACE; }
}
