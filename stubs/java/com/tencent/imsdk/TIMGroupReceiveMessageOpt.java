// Stand-in for Tencent IM SDK group receive option.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify(0), NotReceive(1), ReceiveNotNotify(2);
    private final long value;

    TIMGroupReceiveMessageOpt(long value) { this.value = value; }

    public long getValue() { return value; }
}
