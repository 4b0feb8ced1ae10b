// Stand-in for mPaaS RPC sign request.
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignRequest {
    public String appSec, content;
    public int signType;
}
