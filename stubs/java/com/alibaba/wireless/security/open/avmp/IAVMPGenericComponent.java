// Stand-in for Alibaba SecurityGuard AVMP component.
package com.alibaba.wireless.security.open.avmp;

import com.alibaba.wireless.security.open.SecException;

public interface IAVMPGenericComponent {
    IAVMPGenericInstance createAVMPInstance(String authCode, String name) throws SecException;

    interface IAVMPGenericInstance {
        Object invokeAVMP(String method, Class<?> returnType, Object... args) throws SecException;
    }
}
