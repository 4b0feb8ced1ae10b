/*
 * Reads a text file from the app's assets through the app singleton's asset manager and returns
 * its whole content as one UTF-8 string.
 */
package com.midevan.nbgys.tools

import com.midevan.nbgys.app.AnChuApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object AppUtils {

    fun readAssetsFile(fileName: String): String {
        val sb = StringBuilder()
        var inputStream: InputStream? = null;
        var bufferedReader: BufferedReader? = null;
        try {
            inputStream = AnChuApp.app.assets.open(fileName)
            bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            var line: String? = null
            // Lines are appended with no separator, so line breaks are dropped: a file holding
            // "a\nb" comes back as "ab".
            line = bufferedReader.readLine()
            while (line != null) {
                sb.append(line)
                line = bufferedReader.readLine()
            }
        } catch (e: IOException) {
            // On a read or open failure the text read so far is returned, which may be empty.
            e.printStackTrace()
        } finally {
            try {
                // Both may still be null if open() failed, hence the safe calls.
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

}
