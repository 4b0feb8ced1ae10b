/*
 * Returns the host activity's view-model store, so the resulting view models live as long as the
 * activity.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
