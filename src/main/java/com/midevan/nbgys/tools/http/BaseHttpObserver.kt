package com.midevan.nbgys.tools.http

import androidx.lifecycle.Observer
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.nbgys.common.CommonHelper

/**
 * 封装一层Retrofit回调
 */
abstract class BaseHttpObserver<T> : Observer<T> {

    /**
     * 请求成功
     */
    abstract fun onSuccess(t: T)

    /**
     * 请求失败
     */
    abstract fun onError(t: T)

    override fun onChanged(t: T) {
        if (t is BaseApiResult<*>) {
            when (t.code) {
                0 -> {
                    onSuccess(t)
                }
                // Code 703 runs the empty hook, then onError, then logs out, so onError sees the
                // result before logout.
                703 -> {
                    onLoginNoCallBack()
                    onError(t)
                    CommonHelper.logout()
                }
                // Code 1202 is handled the same as any other non-zero code.
                1202 -> {
                    onError(t)
                }
                else -> {
                    onError(t)
                }
            }
        } else {
            onSuccess(t)
        }
    }
    /**
     * 用户未登录时回调
     */
    private fun onLoginNoCallBack() {

    }

}
