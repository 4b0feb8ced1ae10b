/*
 * Reacts to a security guard SecException by asking, once per process, for the security guard
 * native libraries to be extracted again. A lazily created singleton holds a flag so that the
 * request is written to the default shared preferences at most once.
 */
package com.alipay.android.phone.security.recovery;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.SecException;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;

import java.util.HashSet;
import java.util.Set;

public class SecurityGuardRecovery {
	/**
	 * volatile together with the double-checked lock in getInstance, so other threads see a fully
	 * built instance.
	 */
	private static volatile SecurityGuardRecovery instance;
	private volatile boolean recoveryRequested;
	private SecurityGuardRecovery() {
	}

	public static SecurityGuardRecovery getInstance() {
		if (instance == null) {
			synchronized (SecurityGuardRecovery.class) {
				if (instance == null) {
					instance = new SecurityGuardRecovery();
				}
			}
		}
		return instance;
	}

	/**
	 * handle the SecException
	 */
	public final void handleSecException(Context context, SecException scex) {
		if (context == null) {
			return;
		}
		// Only error code 199 triggers extraction; scex must be non-null because it is
		// dereferenced.
		if (199 == scex.getErrorCode()) {
			forceExtractSoLibs(context);
		}
	}

	/**
	 * 表示需要强制释放secruityguard所需要的so
	 */
	private void forceExtractSoLibs(Context context) {
		// The volatile flag is checked twice so that concurrent callers pass at most once; it is
		// set before the preference write and is never reset.
		if (!recoveryRequested) {
			synchronized(this){
				if(recoveryRequested){
					return;
				}
				recoveryRequested = true;
			}
		} else {
			return;
		}

		SharedPreferences sp = SharedPreferenceUtil.getInstance()
				.getDefaultSharedPreference(context);

		// Defaults to true when the preference is absent, so extraction is requested unless it is
		// turned off.
		boolean isForce = sp.getBoolean("config_force_extract_sg_so", true);
		if (isForce) {
			int i = 5;
			Set<String> set = new HashSet<String>(i);
			set.add("libsgavmp.so");
			set.add("libsgmain.so");
			set.add("libsgmisc.so");
			set.add("libsgnocaptcha.so");
			set.add("libsgsecuritybody.so");
			// apply writes asynchronously, and the set of five library names replaces any earlier
			// value under this key.
			sp.edit()
					.putStringSet("force_extract_native_so_set",
							set).apply();// 同时加入到框架配置中去

			LoggerFactory.getTraceLogger().info("SecurityGuardRecoveryUtil",
					"notify framework to force extract security guard so");
		} else {
			LoggerFactory.getTraceLogger().info("SecurityGuardRecoveryUtil",
					"config_force_extract_sg_so = false");
		}
	}
	
}
