package com.midevan.sms_verification.sms.model

/** A point on the puzzle's original image, sent to the server as JSON. */
data class Point(val x: Double, val y: Double)
