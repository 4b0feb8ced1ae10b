/*
 * Returns the stored user's default store id, or null when no user info is stored.
 */
package com.midevan.nbgys.ui.say.viewmodel

import com.midevan.nbgys.tools.room.DBUserManager

internal object StoreIdProvider : () -> String? {
    override fun invoke(): String? {
        return DBUserManager.getUserInfo()?.defaultStoreId
    }
}
