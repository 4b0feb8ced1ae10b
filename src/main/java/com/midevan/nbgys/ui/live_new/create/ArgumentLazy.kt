/*
 * Reads one value from the fragment's argument Bundle on first access and caches it. If the key is
 * missing or its value is null, that null is cached and every read throws NullPointerException.
 */
package com.midevan.nbgys.ui.live_new.create

import androidx.fragment.app.Fragment
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

/**
 * Fragment Bundle参数Lazy
 */
class ArgumentLazy<out T>(private val fragment: Fragment, private val key: String) : Lazy<T> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                val bundle = fragment.arguments
                // Runs only once, because a null result still differs from the sentinel.
                cache = bundle?.get(key)
            }
            @Suppress("UNCHECKED_CAST")
            return (cache ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")) as T
        }

    override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
}
