/*
 * Implements Kotlin's Lazy<String> over an activity's intent extras, using a sentinel so an extra
 * that was never read can be told apart from one that was read as null.
 */
package com.midevan.nbgys.ui.mine.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

// Reads an intent extra on first access and caches it
class ArgumentLazy(private val activity: FragmentActivity, private val key: String) : Lazy<String> {
    private var cache: Any? = UNINITIALIZED_VALUE
    override val value: String
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key)
            }
            // The extra must be a non-null String: a missing one caches null and this cast then
            // throws on every read.
            return cache as String
        }

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
}
