/*
 * Describes one goods certificate, whose images share one comma-separated string.
 */
package com.midevan.nbgys.rural.entry

data class GoodsCertificates(
    val id: String,
    val certificateType: Int,
    val certificateName: String,
    val certificateCode: String,
    val certificate: String
){
    /**
     * Splits on commas only, so an empty string gives one empty entry rather than an empty list.
     */
    fun getCertImageList():List<String>{
        return certificate.split(",")
    }
}
