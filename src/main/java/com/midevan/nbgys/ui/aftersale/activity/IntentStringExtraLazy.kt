/*
 * Lazily reads a String extra from the host activity's intent on the first access of value and
 * then returns that cached result on later reads.
 */
package com.midevan.nbgys.ui.aftersale.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

/** Reads a String extra from the activity's intent once and caches it. */
class IntentStringExtraLazy(
    private val activity: FragmentActivity,
    private val key: String
) : Lazy<String> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String
        get() {
            // A unique marker rather than null tells "not read yet" apart from a missing extra, so
            // the lookup runs at most once.
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key)
            }
            return cache as String
        }

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
}
