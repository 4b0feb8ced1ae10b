package com.midevan.common.retrofit;

/** The server's reply envelope; code 0 means success. */
public class BaseApiResult<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
