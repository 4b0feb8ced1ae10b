/*
 * Lazily reads a Boolean from a fragment's arguments under a fixed key, fetching it on the first
 * read of value and caching it for every later read.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

class BooleanArgumentLazy(private val thisArguments: Fragment, private val key: String) :
    Lazy<Boolean> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Boolean
        get() {
            val f: (thisRef: Fragment, key: String) -> Any? =
                { thisRef, property -> thisRef.arguments?.get(property) }
            // The argument must hold a Boolean by the first read, because the unchecked cast below
            // accepts nothing else.
            if (cache == UNINITIALIZED_VALUE) {
                cache = f(thisArguments, key)
            }
            return cache as Boolean
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
