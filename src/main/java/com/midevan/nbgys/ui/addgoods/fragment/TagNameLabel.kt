/*
 * Maps a tag entry to its name, for use as a label function.
 */
package com.midevan.nbgys.ui.addgoods.fragment

import com.midevan.nbgys.entry.goods.TagList

internal object TagNameLabel : (TagList) -> CharSequence {
    override fun invoke(it: TagList): CharSequence = it.name
}
