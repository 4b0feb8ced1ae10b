/*
 * Builds a tel: URI from the phone number and starts either the dialer, which waits for the user,
 * or a direct call; both launch through the given Context.
 */
package com.midevan.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
	/**
	 * 拨打电话（跳转到拨号界面，用户手动点击拨打）
	 * @param phoneNum 电话号码
	 */
	public static void callPhoneDialing(Context context, String phoneNum){
		Uri uri = Uri.parse("tel:" + phoneNum);
		final Intent it = new Intent(Intent.ACTION_DIAL, uri);
		context.startActivity(it);
	}

	/**
	 * 拨打电话（直接拨打电话）
	 * @param phoneNum 电话号码
	 */
	public static void callPhone(Context context, String phoneNum){
		Uri uri = Uri.parse("tel:" + phoneNum);
		final Intent it = new Intent(Intent.ACTION_CALL, uri);
		context.startActivity(it);
	}
}
