/*
 * Computes a client-side request signature as a lowercase hex string and wraps it in a SignResult.
 * sign makes sure an app secret is present, falling back to the "mpaas_appsec" application
 * meta-data, then dispatches on signType to SHA-256, HMAC-SHA256, SM3 or, for any other value,
 * MD5. The three plain digests hash appSec + "&" + content, while HMAC uses appSec as key and
 * content as message. Each variant reports failure through setSuccess(false) rather than throwing,
 * most with their own error code. The digest variants share one lowercase hex encoder, while HMAC
 * formats its bytes inline.
 */
package com.mpaas.security.android.sign;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.netsdkextdependapi.security.SignRequest;
import com.alipay.mobile.common.netsdkextdependapi.security.SignResult;
import com.mpaas.security.android.api.util.EnvUtil;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SM3Digest;

public final class ClientSignUtil {

    /**
     * Lookup table for encodeHex, indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B',
            'C', 'D', 'E', 'F'};


    private static final String CHARSET_NAME = "UTF-8";

    public static SignResult sign(SignRequest signRequest) {
        // The fallback value is written back onto the request, so the caller's SignRequest keeps
        // it afterwards.
        if (TextUtils.isEmpty(signRequest.appSec)) {
            signRequest.appSec = readAppSecFromMetaData(EnvUtil.getContext());
        }
        // readAppSecFromMetaData returns an empty string when nothing is found, so this second
        // check stops signing without a secret and reports error code 7014.4 with no sign or
        // signType set.
        if (TextUtils.isEmpty(signRequest.appSec)) {
            SignResult signResult = new SignResult();
            signResult.setErrorCode("7014.4");
            signResult.setSuccess(false);
            return signResult;
        }
        // 3: hmacSha256, 4: sha256, 5: sm3, 其余: md5
        switch (signRequest.signType) {
            case 4:
                return signSha256(signRequest);
            case 3:
                return signHmacSha256(signRequest);
            case 5:
                return signSm3(signRequest);
            default:
               return signMd5(signRequest);

        }
    }

    private static SignResult signSha256(SignRequest request) {
        // For appSec "k" and content "a=1" the hashed text is "k&a=1"; MD5 and SM3 build the same
        // layout.
        StringBuilder sb = new StringBuilder();
        sb.append(request.appSec);
        sb.append("&");
        sb.append(request.content);
        String signContent = sb.toString();
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);
        String signature = null;
        boolean isSuc = true;
        try {
            signature = toHexString(sha256Digest(signContent));
        } catch (UnsupportedEncodingException e) {
            isSuc = false;
            e.printStackTrace();
        }
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        signResult.sign = signature;
        signResult.setSuccess(isSuc);
        return signResult;
    }

    private static SignResult signMd5(SignRequest request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.appSec);
        sb.append("&");
        sb.append(request.content);
        String signContent = sb.toString();
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);
        String signature = null;
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        boolean isSuc = true;
        try {
            // A new MessageDigest is obtained on each call, so no digest state is carried between
            // requests.
            MessageDigest messageDigest =
                    MessageDigest.getInstance("MD5");
            signature = toHexString(
                    messageDigest.digest(
                            signContent.getBytes("utf-8")));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e1) {
            e1.printStackTrace();
            signResult.setErrorCode("704");
            isSuc = false;
        }
        signResult.sign = signature;
        signResult.setSuccess(isSuc);
        return signResult;
    }

    /**
     * sm3 签名，采用十六进制字符串格式
     */
    private static SignResult signSm3(SignRequest request) {
        StringBuilder sb = new StringBuilder(request.appSec);
        sb.append("&").append(request.content);
        String signContent = sb.toString();
        LoggerFactory.getTraceLogger().debug("ClientSignUtil", request.content);

        SignResult signResult = new SignResult();
        signResult.signType = request.signType;

        try {
            signResult.sign = sm3Hex(signContent);
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            signResult.setErrorCode("702");
            signResult.setSuccess(false);
        }
        return signResult;
    }

    /**
     * hmacSha256签名
     */
    private static SignResult signHmacSha256(SignRequest request) {
        SignResult signResult = new SignResult();
        signResult.signType = request.signType;
        try {
            // Unlike the other types, the secret is the HMAC key and the content alone is the
            // message, so no "&" join is done.
            signResult.sign = hmacSha256Hex(request.content, request.appSec);
            signResult.setSuccess(true);
        } catch (Exception e) {
            e.printStackTrace();
            signResult.setErrorCode("701");
            signResult.setSuccess(false);
        }
        return signResult;
    }

    private static String sm3Hex(String content) {
        byte[] msg = content.getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(msg, 0, msg.length);
        // SM3 yields a 32-byte digest, which becomes 64 hex characters.
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return toHexString(out);
    }

    private static String hmacSha256Hex(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("hmacsha256");
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "hmacsha256");
        mac.init(secretKey);
        byte[] out = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        // For byte 0x0A the expression gives "10a" and keeps "0a"; for a negative byte, & 0xFF
        // first drops the sign extension.
        for (byte b : out) {
            // | 0x100 保证得到三位十六进制，取后两位即补零后的字节值
            sb.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
        }
        // The digits are already lowercase, so this only matches the output form of toHexString.
        return sb.toString().toLowerCase();
    }

    private static String toHexString(byte[] data) {
        return new String(toHexChars(data));
    }

    private static char[] toHexChars(byte[] data) {
        return toLowerHexChars(data);
    }

    private static char[] toLowerHexChars(byte[] data) {
        return encodeHex(data, HEX_LOWER);
    }

    private static char[] encodeHex(byte[] data, char[] hex) {
        int l = data.length;
        // Each byte becomes two chars, so the output is twice the input length; an empty array
        // gives an empty result.
        char[] out = new char[l << 1];

        for (int i = 0, j = 0; i < l; ++i) {
            // 240 & data[i] keeps the high nibble and >>> 4 moves it to 0..15; for byte -1 (0xFF)
            // this gives 240 >>> 4 = 15, so both chars are 'f'.
            out[j++] = hex[(240 & data[i]) >>> 4];
            out[j++] = hex[15 & data[i]];
        }
        return out;
    }


    private static byte[] sha256Digest(String content) throws UnsupportedEncodingException {
        return sha256Digest(content.getBytes("utf-8"));
    }

    private static byte[] sha256Digest(byte[] data) {
        return sha256Instance().digest(data);
    }

    private static MessageDigest sha256Instance() {
        return getDigest("SHA-256");
    }

    /**
     * A missing algorithm is rethrown unchecked, so sha256Digest callers need not declare
     * NoSuchAlgorithmException.
     */
    private static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String readAppSecFromMetaData(Context context) {
        String appSec = null;
        try {
            PackageManager pm = context.getPackageManager();
            // If the application has no meta-data bundle, metaData is null and the resulting
            // exception is caught below, leading to the empty-string return.
            Object value = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("mpaas_appsec");
            if (null != value) {
                appSec = value.toString();
            }
            if (!TextUtils.isEmpty(appSec)) {
                LoggerFactory.getTraceLogger().info("ClientSignUtil", "getAppKeyFromMetaData. appsec found");
                return appSec;
            }

        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().warn("ClientSignUtil", "getAppKeyFromMetaData get appsec fail", e);
        }
        // Empty rather than null is returned on every failure path, and sign checks it with
        // TextUtils.isEmpty.
        return "";
    }
}
