/*
 * Mutable holder for an uploaded file's id, URL and MIME type.
 */
package com.midevan.nbgys.entry.goods

data class UploadBean(
    var fileId: String? = null,
    var fileUrl: String? = null,
    var mimeType: String? = null
) {
    /**
     * The type code stays -1 until set.
     */
    data class Result(
        var type: Int = -1,
        var urlMap: MutableMap<String, String?>? = null
    )
}
