/*
 * Exposes a fragment as a producer that returns it on every call.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
