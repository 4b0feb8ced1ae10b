/*
 * One image slot: an optional caption plus a URL that is empty until an image is set.
 */
package com.midevan.nbgys.ui.widget

class AloneImageBean (var desc: String? = null, var url: String = "")
