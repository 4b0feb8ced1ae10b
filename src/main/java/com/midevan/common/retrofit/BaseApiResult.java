package com.midevan.common.retrofit;

import com.midevan.common.utils.ToastUtils;

/** The server's reply envelope; code 0 means success. */
public class BaseApiResult<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getResponseData() {
        return data;
    }

    public void showMessage() {
        ToastUtils.showShort(msg);
    }
}
