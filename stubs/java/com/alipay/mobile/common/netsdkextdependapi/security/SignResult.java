// Stand-in for mPaaS RPC sign result.
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignResult {
    public String sign;
    public int signType;
    private boolean success;
    private String errorCode;

    public void setSuccess(boolean success) { this.success = success; }

    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
}
