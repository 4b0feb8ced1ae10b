/*
 * Lazily reads a nullable Int from a fragment's arguments, substituting a default when the
 * arguments or the key are absent, and caches the outcome after the first read.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

class NullableIntArgumentLazy(
    private val thisArgumentsNullable: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : Lazy<Int?> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Int?
        get() {
            val f: (thisRef: Fragment, key: String, default: Any?) -> Any? =
                { thisRef, property, default ->
                    thisRef.arguments?.get(property) ?: default
                }
            if (cache == UNINITIALIZED_VALUE) {
                cache = f(thisArgumentsNullable, key, defaultValue)
            }
            // The safe cast yields null for any non-Int object, so a default of "5" ends as null
            // instead of throwing.
            return cache as? Int
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
