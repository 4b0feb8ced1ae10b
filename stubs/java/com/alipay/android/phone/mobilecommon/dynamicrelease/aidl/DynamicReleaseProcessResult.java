// Stand-in for mPaaS dynamic-release result.
package com.alipay.android.phone.mobilecommon.dynamicrelease.aidl;

public enum DynamicReleaseProcessResult { SUCCESS, FAILED, SUCCESS_NEED_RESTART }
