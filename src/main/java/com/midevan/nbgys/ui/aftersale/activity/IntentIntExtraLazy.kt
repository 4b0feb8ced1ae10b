/*
 * Lazily reads an Int extra from the host activity's intent on the first access of value and then
 * returns that cached result on later reads.
 */
package com.midevan.nbgys.ui.aftersale.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

/** Reads an Int extra from the activity's intent once and caches it. */
class IntentIntExtraLazy(
    private val activity: FragmentActivity,
    private val key: String
) : Lazy<Int> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Int
        get() {
            // The marker object, not null, means "not read yet", so a null extra is also cached
            // and the intent is never queried again.
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key)
            }
            return cache as Int
        }

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE
}
