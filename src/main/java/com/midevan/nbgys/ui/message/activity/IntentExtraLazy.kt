/*
 * Reads one Int extra from an activity's intent on the first access of value and keeps it, so it
 * can back a delegated property declared before the intent is available.
 */
package com.midevan.nbgys.ui.message.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

/**
 * 延迟读取 Activity intent 中 key 对应的 Int 参数
 */
class IntentExtraLazy(private val activity: FragmentActivity, private val key: String) : Lazy<Int> {

    /**
     * The sentinel tells "not read yet" apart from a read that found null.
     */
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Int
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                val extras = activity.intent?.extras
                cache = extras?.get(key)
            }
            // A missing key or missing extras throws on every access, and a non-Int value fails
            // the cast.
            return (cache ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")) as Int
        }

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
}
