/*
 * Collects hashing, hex encoding and symmetric encryption helpers built on the JCA: an MD5 hex
 * digest, DES and AES byte-array ciphers keyed from strings, and a Base64 AES/ECB/PKCS5Padding
 * pair whose key is the raw bytes of the given string. md5Encode, encryptDES and AES_Decrypt catch
 * any exception and return an empty string or null, while decryptDES declares its exceptions to
 * the caller.
 */
package com.midevan.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecureUtils {
	public static String md5Encode(String inStr) {
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] byteArray = inStr.getBytes("UTF-8");
			byte[] md5Bytes = md5.digest(byteArray);
			StringBuilder hexValue = new StringBuilder();
			for (byte md5Byte : md5Bytes) {
				// Masking with 0xff turns a signed byte such as -1 into 255; values under 16 get a
				// leading zero, so 0x0A is written "0a" and a digest always yields 32 lowercase
				// hex characters.
				int val = ((int) md5Byte) & 0xff;
				if (val < 16) {
					hexValue.append("0");
				}
				hexValue.append(Integer.toHexString(val));
			}
			return hexValue.toString();
		} catch (Exception e) {
			System.out.println(e.toString());
			ALog.e(String.valueOf(e));
			return "";
		}
	}

	public static byte[] encryptDES(byte[] src, String key) {
		try {
			SecureRandom sr = new SecureRandom();
			// key.getBytes() uses the platform default charset; DESKeySpec reads the first 8 bytes
			// and throws InvalidKeyException when fewer are available, which here is logged and
			// becomes a null result.
			DESKeySpec dks = new DESKeySpec(key.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(dks);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
			return cipher.doFinal(src);
		} catch (Throwable ex) {
			ALog.e(String.valueOf(ex));
		}
		return null;
	}

	/**
	 * Uses the same key handling as encryptDES but lets exceptions such as a too-short key or bad
	 * padding reach the caller.
	 */
	public static byte[] decryptDES(byte[] src, String key) throws Exception {
		SecureRandom sr = new SecureRandom();
		DESKeySpec dks = new DESKeySpec(key.getBytes());
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey securekey = keyFactory.generateSecret(dks);
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
		return cipher.doFinal(src);
	}

	public static byte[] encryptAES(String content, String seed) {
		try {
			KeyGenerator kgen = KeyGenerator.getInstance("AES");
			kgen.init(128, new SecureRandom(seed.getBytes()));
			SecretKey secretKey = kgen.generateKey();
			byte[] enCodeFormat = secretKey.getEncoded();
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			byte[] byteContent = content.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			return cipher.doFinal(byteContent);
		} catch (NoSuchAlgorithmException ex) {
			ALog.e(String.valueOf(ex));
		} catch (NoSuchPaddingException ex) {
			ALog.e(String.valueOf(ex));
		} catch (InvalidKeyException ex) {
			ALog.e(String.valueOf(ex));
		} catch (UnsupportedEncodingException ex) {
			ALog.e(String.valueOf(ex));
		} catch (IllegalBlockSizeException ex) {
			ALog.e(String.valueOf(ex));
		} catch (BadPaddingException ex) {
			ALog.e(String.valueOf(ex));
		}
		return null;
	}

	public static byte[] decryptAES(byte[] content, String seed) {
		try {
			KeyGenerator kgen = KeyGenerator.getInstance("AES");
			kgen.init(128, new SecureRandom(seed.getBytes()));
			SecretKey secretKey = kgen.generateKey();
			byte[] enCodeFormat = secretKey.getEncoded();
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			return cipher.doFinal(content);
		} catch (NoSuchAlgorithmException ex) {
			ALog.e(String.valueOf(ex));
		} catch (NoSuchPaddingException ex) {
			ALog.e(String.valueOf(ex));
		} catch (InvalidKeyException ex) {
			ALog.e(String.valueOf(ex));
		} catch (IllegalBlockSizeException ex) {
			ALog.e(String.valueOf(ex));
		} catch (BadPaddingException ex) {
			ALog.e(String.valueOf(ex));
		}
		return null;
	}

	/**
	 * @param buf 要转换的字节数组
	 * @return 转换后的结果
	 */
	public static String parseByte2HexStr(byte buf[]) {
		StringBuilder sb = new StringBuilder();
		for (byte aBuf : buf) {
			String hex = Integer.toHexString(aBuf & 0xFF);
			if (hex.length() == 1) {
				// Single hex digits are padded and everything is upper-cased: bytes {5, -1} become
				// "05FF", two characters per byte.
				hex = '0' + hex;
			}
			sb.append(hex.toUpperCase());
		}
		return sb.toString();
	}

	private static final String AESTYPE = "AES/ECB/PKCS5Padding";

    /**
     * AES加密
     *
     * @param base64Key 密钥，按字节直接用作AES key
     * @param text      加密的明文
     * @return 返回base64后的密文
     */
    public static String AES_Encrypt(String base64Key, String text) {
        byte[] result = null;
        try {
            //生成Key
            Key key = generateKey(base64Key);
            Cipher cipher = Cipher.getInstance(AESTYPE);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // ECB with PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte text gives 16
            // bytes of ciphertext, which Base64 encodes as 24 characters.
            result = cipher.doFinal(text.getBytes());
        } catch (Exception ex) {
           ALog.e(String.valueOf(ex));
        }
        // Base64.DEFAULT wraps long output and ends with a newline; the decode in AES_Decrypt
        // accepts that form.
        return new String(Base64.encode(result, Base64.DEFAULT));
    }

    /**
     * AES解密
     *
     * @param base64Key  密钥，按字节直接用作AES key
     * @param cipherText base64后的密文
     * @return 解密后的明文
     */
    public static String AES_Decrypt(String base64Key, String cipherText) {
        byte[] result = null;
        try {
            Key key = generateKey(base64Key);
            Cipher cipher = Cipher.getInstance(AESTYPE);
            cipher.init(Cipher.DECRYPT_MODE, key);
            result = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        } catch (Exception ex) {
           ALog.e(String.valueOf(ex));
        }
        // A failed decryption yields "" rather than null; trim() also strips leading or trailing
        // whitespace that was part of the original plaintext.
        String HexMsg = (result != null ? new String(result) : "");
        return HexMsg.trim();
    }

    /**
     * 产生Key
     */
    private static Key generateKey(String base64Key) throws Exception {
        try {
            // Logs and rethrows, so the caller's own catch still sees the failure.
            return new SecretKeySpec(base64Key.getBytes(), "AES");
        } catch (Exception ex) {
            ALog.e(String.valueOf(ex));
            throw ex;
        }
    }
}
