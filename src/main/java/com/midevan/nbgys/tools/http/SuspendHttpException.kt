package com.midevan.nbgys.tools.http

/**
 * Carries the message in msg. The base Exception message stays null.
 */
class SuspendHttpException(val msg: String?) : Exception()
