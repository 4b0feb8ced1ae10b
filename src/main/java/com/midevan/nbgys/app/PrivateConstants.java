/*
 * Groups push notification settings for each channel as compile-time constants: string app IDs,
 * keys and secrets, a long ID per channel, and one further app ID string. Because these are static
 * final strings and primitives, the compiler inlines them into every class that reads them.
 * Changing a value therefore means recompiling those classes too.
 */
package com.midevan.nbgys.app;

/**
 * 放私密数据的配置类
 */
public class PrivateConstants
{
    /**
     * 小米消息推送
     */
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    public static final long  XM_PUSH_BUZID = 9710;

    /**
     * 华为消息推送
     */
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final long  HW_PUSH_BUZID = 9711;

    /**
     * 魅族消息推送
     */
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public static final long MZ_PUSH_BUZID = 9712;

    /**
     * GOOGLE消息推送
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /**
     * OPPO消息推送
     */
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final long OPPO_PUSH_BUZID = 9888;

    /**
     * VIVO消息推送
     */
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";

    public static final long VIVO_PUSH_BUZID = 10807;

    /**
     * BUGLY
     */
    public static final String BUGLY_APPID = "";

}
