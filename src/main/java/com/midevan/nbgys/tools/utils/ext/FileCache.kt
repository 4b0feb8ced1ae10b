/*
 * Measures and clears the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. onCalculationCache sums file lengths with a recursive walk and
 * formats the total as a two-decimal string, while clearCache runs a recursive delete over the
 * same directories. Each recursive helper catches its own exceptions, so a failure ends that walk
 * early instead of propagating. The JvmName wrappers expose both operations to Java as static
 * calls taking a Context.
 */
package com.midevan.nbgys.tools.utils.ext

import android.content.Context
import android.os.Environment
import com.midevan.common.utils.ALog
import java.io.File
import java.math.BigDecimal

fun Context.onCalculationCache(): String {
    var fileSize: Long = 0
    fileSize += onCalculationFileSize(this.cacheDir)
    ALog.e("cacheDir size:$fileSize")
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        fileSize += onCalculationFileSize(this.externalCacheDir)
        ALog.e("externalCacheDir size:$fileSize")
    }
    // The unit is chosen by integer division. For example, 1536 bytes gives 1536/1024 = 1, which
    // is not below 1, but 1536/1024/1024 = 0, so the total becomes 1536/1024.0 = 1.5, rounded
    // half-up to "1.50KB". A total of zero or less returns an empty string.
    return if (fileSize <= 0) {
        ""
    } else if (fileSize / 1024 < 1) {
        fileSize.toString() + "B"
    } else if (fileSize / 1024 / 1024 < 1) {
        BigDecimal(java.lang.Double.toString(fileSize / 1024.toDouble())).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
    } else if (fileSize / 1024 / 1024 / 1024 < 1) {
        BigDecimal(java.lang.Double.toString(fileSize / 1024.0 / 1024.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    } else if (fileSize / 1024 / 1024 / 1024 / 1024 < 1) {
        BigDecimal(java.lang.Double.toString(fileSize / 1024.0 / 1024.0 / 1024.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    } else BigDecimal(java.lang.Double.toString(fileSize / 1024.0 / 1024.0 / 1024.0 / 1024.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"

}

/**
 * JvmName is needed because this wrapper and the extension would otherwise compile to the same
 * static JVM signature.
 */
@JvmName("onCalculationCacheOf")
fun onCalculationCache(context: Context) = context.onCalculationCache()

/**
 * 循环计算指定目录的大小
 */
private fun onCalculationFileSize(parent: File?): Long {
    // Directories add the recursive total of their contents and files add length(); a null or
    // non-directory argument yields 0.
    var dirSize: Long = 0
    ALog.e("onCalculationFileSize:${parent?.absoluteFile}")
    try{
        if (parent != null && parent.isDirectory) {
            // If listFiles() returns null, the !! throws and the catch below swallows it, so the
            // bytes counted so far are still returned.
            for (file in parent.listFiles()!!) {
                if (file.isDirectory) {
                    dirSize += onCalculationFileSize(file)// 递归调用继续统计
                } else {// 累加计算到的文件大小
                    dirSize += file.length()
                }
            }
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
    return dirSize
}

/**
 * 清除缓存文件
 */
fun Context.clearCache(): Boolean {
    // The returned value comes from the last deleteFile call made, so when storage is mounted the
    // external result replaces the internal one.
    var result = false
    //1. 设备cache缓存区域的文件
    result = deleteFile(this.cacheDir)
    //2. 外部储存区域的缓存文件
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        result = deleteFile(this.externalCacheDir!!)
    }
    return result
}

@JvmName("clearCacheOf")
fun clearCache(context: Context) = context.clearCache()

/**
 * 循环删除指定目录下的文件和空目录；指定目录本身为空时也会被删除。
 */
private fun deleteFile(parent: File): Boolean {
    try{
        if (parent.isDirectory) { // 判断是否是目录
            val files = parent.listFiles()
            if (files!!.size == 0) {// 判断是否是空目录
                parent.delete()// 删除当前空目录
            }
            for (file in files) {
                if (file.isDirectory) {
                    if (file.listFiles()!!.size == 0) {// 空目录，则删除当前空目录
                        file.delete()
                    } else {// 不是空目录，递归，删除目录里面内容
                        deleteFile(file)
                    }
                } else { // 删除文件
                    file.delete()
                }
            }
        } else {// 删除文件
            parent.delete()
        }
        // True means the walk finished without an exception; the results of the individual
        // delete() calls are not checked.
        return true
    }catch (e: Exception){
        e.printStackTrace()
    }
    return false
}
