/*
 * Wraps a fragment as a function returning that same fragment.
 */
package com.midevan.nbgys.ui.goods.fragment

import androidx.fragment.app.Fragment

class FragmentReceiverProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
