package com.midevan.nbgys.ui.supply.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

/**
 * Lazily reads a String extra from the activity's intent; fails if it is absent.
 */
class ArgumentLazy(private val activity: FragmentActivity, private val key: String?): Lazy<String> {

    /**
     * This sentinel tells "not read yet" apart from a stored null, so the intent is read at most
     * once.
     */
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: String
        get() {
            if (cache === UNINITIALIZED_VALUE) {
                cache = activity.intent?.extras?.get(key)
            }
            // The cast throws when the extra was absent (null) or is not a String.
            return cache as String
        }

    override fun isInitialized() = cache !== UNINITIALIZED_VALUE
}
