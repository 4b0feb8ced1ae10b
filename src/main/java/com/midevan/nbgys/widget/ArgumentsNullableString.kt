/*
 * Works as a Lazy delegate that reads the intent extra under key, or defaultValue when it is
 * absent. It caches the value on the first read, and later reads reuse the cache.
 */
package com.midevan.nbgys.widget

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

class ArgumentsNullableString(
    private val activity: FragmentActivity,
    private val key: String,
    private val defaultValue: Any? = null
) : Lazy<String?> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String?
        get() {
            if (cache == UNINITIALIZED_VALUE) {
                var value = defaultValue
                activity.intent?.extras?.get(key)?.let {
                    value = it
                }
                cache = value
            }
            // A cached value that is not a String gives null, and this includes a non-String
            // defaultValue.
            return cache as? String
        }

    override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
}
