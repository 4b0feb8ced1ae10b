// Stand-in for mPaaS VM type.
package com.alipay.mobileappcommon.biz.rpc.dynamic.model.wrapper;

public enum AndroidVmType {
    ALL(0), AOC(1), Lemur(2);
    private final int value;

    AndroidVmType(int value) { this.value = value; }

    public int getValue() { return value; }
}
