package com.midevan.nbgys.ui.order.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE
import kotlin.Lazy

/**
 * Reads a String intent extra once, falling back to the default when missing.
 */
class StringArgumentDelegate3(
    private val activity: FragmentActivity,
    private val key: String,
    private val defaultValue: Any?
) : Lazy<String?> {

    private var cache: Any? = UNINITIALIZED_VALUE

    /**
     * A cached value that is not a String reads as null instead of throwing.
     */
    override val value: String?
        get() = cache.let { if (it === UNINITIALIZED_VALUE) (activity.intent?.extras?.get(key) ?: defaultValue).also { newValue -> cache = newValue } else it } as? String

    override fun isInitialized(): Boolean {
        return cache !== UNINITIALIZED_VALUE
    }

}
