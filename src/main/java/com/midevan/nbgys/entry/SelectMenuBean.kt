/*
 * Menu entry with a fixed title and a mutable isSelect flag.
 */
package com.midevan.nbgys.entry

data class SelectMenuBean(val title: String, var isSelect: Boolean)
