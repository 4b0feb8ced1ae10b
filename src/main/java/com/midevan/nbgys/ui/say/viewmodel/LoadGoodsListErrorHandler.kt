/*
 * Any goods list error is dropped and reported to the result callback as false.
 */
package com.midevan.nbgys.ui.say.viewmodel

/**
 * 处理商品列表异常
 */
private class LoadGoodsListErrorHandler(private val result: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        result(false)
    }
}
