/*
 * Any topic list error is dropped and reported to the result callback as false.
 */
package com.midevan.nbgys.ui.say.viewmodel

/**
 * 处理话题列表异常
 */
private class LoadTopicListErrorHandler(private val result: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        result(false)
    }
}
