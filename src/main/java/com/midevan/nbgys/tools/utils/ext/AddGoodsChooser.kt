/*
 * Maps a chosen Int to an action. Choices 0 and 2 open the category dialog with that choice.
 * Choice 1 opens AddGoodsActivity with type 1, choice 3 opens it with type 3, and any other value
 * does nothing.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import com.midevan.nbgys.ui.addgoods.activity.AddGoodsActivity
import com.midevan.nbgys.ui.home.dialog.AddGoodsCategoryChooseDialog

private class AddGoodsChooser(private val context: Context) : (
    Int
) -> Unit {
    override fun invoke(choice: Int) {
        val type = if (choice == 1) 1 else 3
        when (choice) {
            0, 2 -> AddGoodsCategoryChooseDialog.show(context, choice)
            1, 3 -> AddGoodsActivity.go(context, "", "99", type)
        }
    }
}
