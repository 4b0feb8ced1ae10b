/*
 * Lazily reads one value by key from the Fragment's arguments Bundle, or uses defaultValue when
 * the arguments or the value are missing. The first read of value fills cache, and later reads
 * return the cached value.
 */
package com.midevan.nbgys.tools.utils.ext

import androidx.fragment.app.Fragment

class FragmentArgumentLazy<T>(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lazy<T> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() = cache.run {
            if (this == UNINITIALIZED_VALUE) {
                var result = defaultValue
                val arguments = fragment.arguments
                if (arguments != null) {
                    val extra = arguments[key]
                    if (extra != null) {
                        result = extra
                    }
                }
                // Storing even a null result moves cache off the sentinel, so arguments are read
                // only once.
                cache = result
                return@run result
            }
            return@run this
        }.let {
            // The cast is unchecked under erasure, so a stored value of the wrong type fails where
            // the caller uses it.
            @Suppress("UNCHECKED_CAST")
            return@let it as T
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
