/*
 * Holds a label name with a mutable selection flag, a label type and a brand domain.
 */
package com.midevan.nbgys.ui.addgoods.data

data class LabelType(val name: String,
                     var selected: Boolean = false,
                     val labelType: Int = 0,
                     val brandDomain: Int = 1)
