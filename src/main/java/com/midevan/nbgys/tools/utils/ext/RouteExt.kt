/*
 * Opens the goods detail web path in preview mode for a goods id; the JvmName wrapper gives Java a
 * distinct static name.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import com.midevan.nbgys.ui.webview.AnChuWebViewActivity

fun Context.goodsPreView(goodsId: String){
    AnChuWebViewActivity.openPath(this,"/goodsdetail?id=$goodsId&from_type=preview&entranType=3")
}

@JvmName("goodsPreViewOf")
fun goodsPreView(context: Context, goodsId: String) = context.goodsPreView(goodsId)
