/*
 * Splits an HTML detail string on closing p tags into an ordered list that holds a BitmapBean for
 * each image paragraph and plain text for the others, then posts that list to resolveHtmlResult.
 * Glide's submit().get() blocks until each image loads, and Glide rejects that call on the main
 * thread, so this must run on a background thread.
 */
package com.midevan.nbgys.ui.addgoods.mvvm

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.midevan.nbgys.app.AnChuApp
import com.midevan.nbgys.entry.goods.BitmapBean

internal fun AddGoodsVM.restoreHtmlDetail(htmlDetail: String) {
    val pElementsList = htmlDetail.split("</p>")
    val bitmapDescList = arrayListOf<Any>()
    pElementsList.forEach {
        if(it.contains("src=")){
            var urlStart = 0
            var urlEnd = 0
            urlStart = if (it.contains("https://")){
                it.indexOf("https://")
            }else{
                if (it.contains("http://")){
                    it.indexOf("http://")
                }else{
                    0
                }
            }
            // The end is just past an extension, for example .png at index 20 gives 24. .jpeg is
            // checked first, so it wins even when a .png appears earlier in the paragraph.
            urlEnd = if (it.contains(".jpeg")){
                it.indexOf(".jpeg") + 5
            }else{
                if (it.contains(".png")){
                    it.indexOf(".png") + 4
                }else{
                    if (it.contains(".jpg")){
                        it.indexOf(".jpg") + 4
                    }else{
                        if (it.contains(".gif")){
                            it.indexOf(".gif") + 4
                        }else{
                            if (it.contains(".webp")){
                                it.indexOf(".webp") + 5
                            }else{
                                0
                            }
                        }
                    }
                }
            }
            // A URL without a listed extension ends where its src attribute ends.
            if (urlStart > 0 && urlEnd <= urlStart) urlEnd = it.indexOfAny(charArrayOf('"', '\'', ' ', '>'), urlStart)
            // Paragraphs with no http URL are skipped, and so are those whose end isn't found,
            // where indexOfAny gives -1.
            if (urlEnd <= urlStart) return@forEach
            val imageUrl = it.substring(urlStart,urlEnd)
            // A failed load still adds a BitmapBean with a null bitmap, so the image keeps its
            // place in the list.
            val bitmap = try {
                Glide.with(AnChuApp.app.applicationContext)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
            } catch (e: Exception) {
                LogUtils.e("图片加载失败: $imageUrl", e)
                null
            }
            bitmapDescList.add(
                BitmapBean(
                    bitmap,
                    imageUrl
                )
            )
        }else{
            // Keeps the text after the first '>'; with no '>', indexOf gives -1 and the whole
            // chunk is kept. Any tags after that point stay in the text.
            val descText = it.substring(it.indexOf(">") + 1)
            bitmapDescList.add(descText)
        }
    }
    // postValue is used because this code runs off the main thread.
    resolveHtmlResult.postValue(bitmapDescList)
    LogUtils.d("最终的解析: $bitmapDescList")
}
