/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws
 * while the fragment is unattached.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
