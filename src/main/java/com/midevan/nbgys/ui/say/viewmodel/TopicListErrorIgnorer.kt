/*
 * Swallows every topic list error and does nothing with the throwable.
 */
package com.midevan.nbgys.ui.say.viewmodel

/**
 * 忽略话题列表异常
 */
private object TopicListErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
