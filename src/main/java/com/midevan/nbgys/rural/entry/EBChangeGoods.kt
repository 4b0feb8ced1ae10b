/*
 * Wraps a list of goods id strings; the var lets the list be replaced after creation.
 */
package com.midevan.nbgys.rural.entry

data class EBChangeGoods(var ids: List<String>)
