/*
 * Lazily reads one activity intent extra as an ArrayList, falling back to a default, and caches
 * the first lookup so later reads reuse it.
 */
package com.midevan.nbgys.ui.order.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE
import kotlin.Lazy

class ArrayListArgumentDelegate(private val activity: FragmentActivity, private val key: String, private val defaultValue: Any?) :
    Lazy<ArrayList<*>?> {
    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: ArrayList<*>?
        get() =
            cache.let { if (it === UNINITIALIZED_VALUE) (activity.intent?.extras?.get(key) ?: defaultValue).also { newValue -> cache = newValue } else it } as? ArrayList<*>

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE

}
