/*
 * Exposes a Boolean fragment argument as a Lazy, pulling it from the arguments bundle on first
 * access and reusing the cached object after that.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

class BooleanArgumentLazy3(private val thisArguments: Fragment, private val key: String) :
    Lazy<Boolean> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Boolean
        get() {
            val f: (thisRef: Fragment, key: String) -> Any? =
                { thisRef, property -> thisRef.arguments?.get(property) }
            if (cache == UNINITIALIZED_VALUE) {
                cache = f(thisArguments, key)
            }
            // The key must map to a Boolean when value is first read, since the cast that follows
            // admits no other type.
            return cache as Boolean
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
