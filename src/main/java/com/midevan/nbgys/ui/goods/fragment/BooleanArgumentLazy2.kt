/*
 * Defers reading a Boolean fragment argument until value is first accessed, then keeps the fetched
 * object so the arguments bundle is consulted only once.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

import com.midevan.nbgys.tools.utils.ext.UNINITIALIZED_VALUE

class BooleanArgumentLazy2(private val thisArguments: Fragment, private val key: String) :
    Lazy<Boolean> {

    private var cache: Any? = UNINITIALIZED_VALUE

    override val value: Boolean
        get() {
            val f: (thisRef: Fragment, key: String) -> Any? =
                { thisRef, property -> thisRef.arguments?.get(property) }
            // The sentinel marks "not yet read"; once anything is stored, even null, isInitialized
            // reports true and the bundle is not read again.
            if (cache == UNINITIALIZED_VALUE) {
                cache = f(thisArguments, key)
            }
            return cache as Boolean
        }

    override fun isInitialized(): Boolean {
        return cache != UNINITIALIZED_VALUE
    }
}
