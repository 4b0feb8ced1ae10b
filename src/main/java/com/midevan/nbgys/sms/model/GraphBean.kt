/*
 * Carries one puzzle challenge: base64 background and piece images, plus the key and token used
 * when answering.
 */
package com.midevan.nbgys.sms.model

data class GraphBean(
    val jigsawImageBase64: String,
    val originalImageBase64: String,
    val mobile: String,
    val pointJson: String,
    val scene: String,
    val secretKey: String,
    val wordList: List<String>?,
    val token: String
)
