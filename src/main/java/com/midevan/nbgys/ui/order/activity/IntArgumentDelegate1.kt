package com.midevan.nbgys.ui.order.activity

import androidx.fragment.app.FragmentActivity
import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE
import kotlin.Lazy

class IntArgumentDelegate1(
    private val activity: FragmentActivity,
    private val key: String
) : Lazy<Int> {
    private var cache: Any? = UNINITIALIZED_VALUE

    /**
     * A missing extra caches null, and the hard cast then throws on every read.
     */
    override val value: Int get() = cache.let { if (it === UNINITIALIZED_VALUE) activity.intent?.extras?.get(key).also { newValue -> cache = newValue} else it} as Int

    override fun isInitialized(): Boolean = cache !== UNINITIALIZED_VALUE

}
