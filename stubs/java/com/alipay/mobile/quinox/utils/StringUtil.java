// Stand-in for mPaaS quinox string helper.
package com.alipay.mobile.quinox.utils;

import java.util.Collection;

public class StringUtil {
    public static String collection2String(Collection<?> c) {
        StringBuilder sb = new StringBuilder();
        if (c != null) for (Object o : c) sb.append(sb.length() == 0 ? "" : ",").append(o);
        return sb.toString();
    }
}
