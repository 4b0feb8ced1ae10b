// Stand-in for Qiyu user info.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId, data;
}
