package com.midevan.sms_verification.sms.utils

import java.security.MessageDigest

object MD5Util {
    /** MD5 of the UTF-8 text as 32 lower-case hex digits. */
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
