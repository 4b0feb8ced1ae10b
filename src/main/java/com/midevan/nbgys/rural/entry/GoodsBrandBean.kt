/*
 * Holds a goods brand's name, logo and type; only the name may be null.
 */
package com.midevan.nbgys.rural.entry

data class GoodsBrandBean(
    val brandName: String?,
    val brandLogo:String,
    val brandType:Int
    )
