/*
 * Produces a signature string for a given path by running the "sign" operation of a SecurityGuard
 * AVMP component instance, returning null on any failure instead of throwing. signWithAvmp first
 * calls initAvmp, which lazily builds the component and instance once and keeps them in static
 * fields. initAvmp takes its auth code from readAuthCode, which reads application meta-data once
 * and caches it. Both signWithAvmp and initAvmp are synchronized on the class, so the lazy setup
 * and each sign call run one at a time.
 */
package com.mpaas.security.android.sign;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.mpaas.security.android.api.util.EnvUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 基于 avmp 的签名
 */
public final class AvmpSignUtil {

    private static String authCode;
    private static IAVMPGenericComponent comp;
    private static IAVMPGenericComponent.IAVMPGenericInstance instance;

    public static synchronized String signWithAvmp(String path) {
        try {
            // Four-byte buffer handed to invokeAVMP to receive an inner error code; it is only
            // read when a SecException is thrown.
            byte[] ecode = new byte[4];
            try {
                if (!initAvmp()) {
                    return null;
                }
                // The path's UTF-8 bytes and their length are passed in, and the result is
                // requested as a byte array, which is decoded back to a UTF-8 string below.
                Object result = instance.invokeAVMP("sign", (new byte[0]).getClass(), 4, path.getBytes("UTF-8"), path.getBytes("UTF-8").length, null, ecode, 0);
                if (result != null) {
                    String sign = new String((byte[]) result, "UTF-8");
                    LoggerFactory.getTraceLogger().debug("CustomRpcSignUtil", "get vmp signature =" + sign);
                    return sign;
                }
                LoggerFactory.getTraceLogger().warn("CustomRpcSignUtil", "avmp sign return null with no exception");
                return null;
            } catch (SecException e) {
                // Reads the buffer as a little-endian int, so bytes {1, 0, 0, 0} give 1; an
                // untouched buffer reads as 0.
                int internalError = ByteBuffer.wrap(ecode).order(ByteOrder.LITTLE_ENDIAN).getInt();
                LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", "avmp sign normal failed with errorCode=" + e.getErrorCode() + " innerErrorCode=" + internalError, e);
                return null;
            }
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", e);
            return null;
        }
    }

    private static synchronized boolean initAvmp() {
        try {
            // Once an instance exists it is reused, so the component and auth code are fetched
            // only until the first success; a failed attempt leaves instance null and is retried
            // on the next call.
            if (instance != null) {
                LoggerFactory.getTraceLogger().debug("CustomRpcSignUtil", "AVMP instance has been initialized");
                return true;
            } else {
                SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(EnvUtil.getContext());
                comp = securityGuardManager.getInterface(IAVMPGenericComponent.class);
                String authCode = readAuthCode(EnvUtil.getContext());
                instance = comp.createAVMPInstance(authCode, "sgcipher");
                return true;
            }
        } catch (SecException e) {
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", "init failed with SecException errorCode=" + e.getErrorCode(), e);
            return false;
        } catch (Exception e) {
            LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", "init avmp failed with unknown exception: " + e.toString(), e);
            return false;
        }
    }

    private static String readAuthCode(Context context) {
        // The result is cached in the static field; a missing or empty value, or any error, caches
        // the empty string, so the lookup is not repeated either way.
        if (authCode == null) {
            try {
                PackageManager pm = context.getPackageManager();
                String tmpAuthCode = null;
                // 128 is the flag that makes getApplicationInfo include meta-data; if metaData is
                // null the call throws and the catch below stores the empty string.
                Object value = pm.getApplicationInfo(context.getPackageName(), 128).metaData.get("AuthCode");
                if (null != value) {
                    tmpAuthCode = value.toString();
                }
                if (!TextUtils.isEmpty(tmpAuthCode)) {
                    authCode = tmpAuthCode;
                } else {
                    authCode = "";
                }
            } catch (Throwable e) {
                LoggerFactory.getTraceLogger().error("CustomRpcSignUtil", e);
                authCode = "";
            }
        }
        return authCode;
    }
}
