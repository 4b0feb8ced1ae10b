package com.midevan.common.retrofit;

/** Outcome of a request: whether it succeeded and the server's message. */
public class BaseRequestBody {
    private final boolean success;
    private final String msg;

    public BaseRequestBody(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
